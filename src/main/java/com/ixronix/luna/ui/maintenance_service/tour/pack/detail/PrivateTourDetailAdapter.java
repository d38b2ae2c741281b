/*
 * Binds private tour package day details into list rows, one row per trip day, each showing a
 * two-digit day number and that day's stroke names joined by arrows. A row's position maps to trip
 * day as position plus one. Binding and clicks both look the detail up by that day rather than by
 * list index, so the data need not be in day order. A tapped row's detail goes to the
 * DetailClickListener given at construction.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.PrivateTourPackageDetail;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PrivateTourDetailAdapter extends BaseAdapter<PrivateTourPackageDetail.Detail> {

    /**
     * Receives the detail of a tapped row. It is set once in the constructor and called only from
     * the view holder's click handler.
     */
    private final PrivateTourDetailAdapter.DetailClickListener listener;

    @Override
    protected int getLayoutResId() {
        return R.layout.item_tour_package_detail;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(final View view) {
        Intrinsics.checkNotNull(view);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DetailViewHolder vh =
            holder instanceof PrivateTourDetailAdapter.DetailViewHolder ? (PrivateTourDetailAdapter.DetailViewHolder) holder : null;
        // Pads to at least two digits: position 0 shows "01" and position 11 shows "12", while day
        // 100 and above print in full.
        DecimalFormat formatter = new DecimalFormat("00");
        TextView lengthView;
        if (vh == null) {
            lengthView = null;
        } else {
            lengthView = vh.getLengthView();
        }

        if (lengthView != null) {
            lengthView.setText(formatter.format((double) (position + 1)));
        }

        // The detail of the day shown at this position
        PrivateTourPackageDetail.Detail detail = null;
        // Takes the first detail whose trip day equals position + 1. With no match, detail stays
        // null and the row's progress text is empty.
        for (PrivateTourPackageDetail.Detail item : this.data) {
            if (item.getTripDay() == position + 1) {
                detail = item;
                break;
            }
        }

        List<PrivateTourPackageDetail.Detail.Stroke> strokes;
        if (detail == null) {
            strokes = null;
        } else {
            strokes = detail.getStroke();
        }

        String progress = "";
        if (strokes != null) {
            // Uses no prefix, no postfix and a limit of -1, meaning no limit, so the "..."
            // truncation text is never used. For example, strokes A, B and C give "A → B → C", and
            // an empty stroke list gives "".
            String joined = CollectionsKt.joinToString(strokes, " → ",
                "", "", -1, "...",
                StrokeNameMapper.INSTANCE);
            if (joined != null) {
                progress = joined;
            }
        }

        TextView progressView;
        if (vh != null) {
            progressView = vh.getProgressView();
        } else {
            progressView = null;
        }

        if (progressView != null) {
            progressView.setText(progress);
        }
    }

    public PrivateTourDetailAdapter(final PrivateTourDetailAdapter.DetailClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public interface DetailClickListener {

        void onDetailClicked(PrivateTourPackageDetail.Detail detail);

    }

    private final class DetailViewHolder extends RecyclerView.ViewHolder {

        private final TextView lengthView;

        private final TextView progressView;

        public final TextView getLengthView() {
            return this.lengthView;
        }

        public final TextView getProgressView() {
            return this.progressView;
        }

        /**
         * Reads getAdapterPosition() when the click happens, so the day follows the row even after
         * the list shifts. The listener receives null when no detail has that trip day.
         */
        private static final void handleClick(PrivateTourDetailAdapter adapter, PrivateTourDetailAdapter.DetailViewHolder holder, View it) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            PrivateTourPackageDetail.Detail detail = null;
            for (PrivateTourPackageDetail.Detail item : adapter.data) {
                if (item.getTripDay() == holder.getAdapterPosition() + 1) {
                    detail = item;
                    break;
                }
            }

            adapter.listener.onDetailClicked(detail);
        }

        public DetailViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(PrivateTourDetailAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            PrivateTourDetailAdapter adapter = PrivateTourDetailAdapter.this;
            // Both text views are looked up once per holder and reused on every bind. The checks
            // fail at once if the item layout lacks either id.
            this.lengthView = itemView.findViewById(ViewIds.tv_tourPackageDetail_length);
            Intrinsics.checkNotNullExpressionValue(this.lengthView, "itemView.tv_tourPackageDetail_length");
            this.progressView = itemView.findViewById(ViewIds.tv_tourPackageDetail_progress);
            Intrinsics.checkNotNullExpressionValue(this.progressView, "itemView.tv_tourPackageDetail_progress");
            // The lambda captures this holder, so the position is read at click time, not when the
            // holder is built.
            itemView.setOnClickListener((e -> handleClick(adapter, this, e)));
        }
    }
}
