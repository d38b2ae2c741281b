/*
 * Lists a tour package's points of interest grouped by day, one row per distinct day. Each row
 * shows a two-digit day number and that day's point names joined by arrows. setData sorts the
 * points by day and then by order, and stores the count of distinct days, which getItemCount
 * returns. Rows map to days as position plus one, both when binding and when tapped. A tap sends
 * all of that day's points to the PoiClickListener.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.TourPackage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TourPoiAdapter extends BaseAdapter<TourPackage.Poi> {
    /**
     * Number of distinct days in the last list given to setData, and zero before any call.
     */
    private int itemCount;
    private final PoiClickListener listener;


    @Override
    public int getItemCount() {
        // Not the number of points: five points spread over days 1 and 2 give two rows.
        return this.itemCount;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        PoiViewHolder vh =
            holder instanceof TourPoiAdapter.PoiViewHolder ? (TourPoiAdapter.PoiViewHolder) holder : null;
        DecimalFormat formatter = new DecimalFormat("00");
        TextView lengthView;
        if (vh == null) {
            lengthView = null;
        } else {
            lengthView = vh.getLengthView();
        }

        if (lengthView != null) {
            // Position 0 shows "01" and position 9 shows "10", while day 100 and above print in
            // full.
            lengthView.setText(formatter.format((double) (position + 1)));
        }

        // The pois of the day shown at this position
        Collection<TourPackage.Poi> dayPois = new ArrayList<>();
        // Scans every point on each bind. Names come out in visit order because setData already
        // sorted the list by day and order.
        for (TourPackage.Poi poi : this.data) {
            if (poi.getDay() == position + 1) {
                dayPois.add(poi);
            }
        }

        // No limit is applied, so "..." never appears. Points named A and B give "A → B", and a
        // day with no points gives an empty string.
        String content = CollectionsKt.joinToString(dayPois, " → ",
            "", "", -1, "...",
            PoiNameMapper.INSTANCE);
        TextView progressView;
        if (vh != null) {
            progressView = vh.getProgressView();
        } else {
            progressView = null;
        }

        if (progressView != null) {
            progressView.setText(content);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(final View view) {
        Intrinsics.checkNotNull(view);
        return new PoiViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_tour_package_detail;
    }

    public TourPoiAdapter(final PoiClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Sorts by day, then by order within the same day, using the difference of the two values. For
     * example, (day 2, order 1) sorts after (day 1, order 5) because 2 - 1 is positive.
     */
    private static final int comparePois(TourPackage.Poi a, TourPackage.Poi b) {
        int result;
        if (a.getDay() != b.getDay()) {
            result = a.getDay() - b.getDay();
        } else {
            result = a.getOrder() - b.getOrder();
        }

        return result;
    }

    @Override
    public void setData(final List<TourPackage.Poi> data) {
        // A null list leaves both the current points and the row count unchanged.
        if (data == null) {
            return;
        }

        List<TourPackage.Poi> currentData = this.data;
        // The existing list is emptied and refilled in place, not replaced.
        currentData.clear();
        List<TourPackage.Poi> sortedData =
            CollectionsKt.sortedWith(data, (TourPackage.Poi first, TourPackage.Poi second) -> comparePois(first, second));
        currentData.addAll(sortedData);
        // Collects every point's day, duplicates included. The set below removes the duplicates,
        // so days 1, 1, 2 give a count of 2.
        Collection<Integer> days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedData, 10));
        Iterator<TourPackage.Poi> iterator = sortedData.iterator();

        while (iterator.hasNext()) {
            days.add(iterator.next().getDay());
        }

        // One row per distinct day
        this.itemCount = CollectionsKt.toSet(days).size();
    }

    public interface PoiClickListener {

        void onDayPoisSelected(List<? extends TourPackage.Poi> pois);

    }

    private final class PoiViewHolder extends RecyclerView.ViewHolder {

        private final TextView lengthView;

        private final TextView progressView;


        public final TextView getLengthView() {
            return this.lengthView;
        }


        public final TextView getProgressView() {
            return this.progressView;
        }

        /**
         * Gathers the tapped row's day points in sorted order at click time. The list is new, so
         * the listener can keep or change it without touching the adapter's data.
         */
        private static final void handleClick(TourPoiAdapter adapter, PoiViewHolder holder, View it) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            ArrayList<TourPackage.Poi> dayPois = new ArrayList<>();
            for (TourPackage.Poi poi : adapter.data) {
                if (poi.getDay() == holder.getAdapterPosition() + 1) {
                    dayPois.add(poi);
                }
            }

            adapter.listener.onDayPoisSelected(dayPois);
        }

        public PoiViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(TourPoiAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            TourPoiAdapter adapter = TourPoiAdapter.this;
            // Both text views are looked up once per holder and reused on every bind. The checks
            // fail at once if the item layout lacks either id.
            this.lengthView = itemView.findViewById(ViewIds.tv_tourPackageDetail_length);
            Intrinsics.checkNotNullExpressionValue(this.lengthView, "itemView.tv_tourPackageDetail_length");
            this.progressView = itemView.findViewById(ViewIds.tv_tourPackageDetail_progress);
            Intrinsics.checkNotNullExpressionValue(this.progressView, "itemView.tv_tourPackageDetail_progress");
            // The lambda captures this holder, so the row's position is read at click time.
            itemView.setOnClickListener((e -> handleClick(adapter, this, e)));
        }
    }
}
