/*
 * Binds the Tour items held in BaseAdapter's data field into tour card rows. getLayoutResId and
 * createViewHolder supply the row layout and holder to the base class, and this class binds each
 * row and forwards taps as the tour's plan id. Glide loads the cover image, crops it to fill and
 * rounds its corners. The fragment replaces the data through setData and then triggers the redraw
 * itself.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.Tour;
import com.ixronix.luna.util.UiUtils;

public final class TourAdapter extends BaseAdapter<Tour> {

    private final TourClickListener listener;

    public interface TourClickListener {
        void onTourClick(String planId);
    }

    public TourAdapter(TourClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_tour_package;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new TourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final Context context = holder.itemView.getContext();
        final TourViewHolder vHolder = (holder instanceof TourViewHolder) ?
                (TourViewHolder) holder : null;

        final Tour tour = data.get(position);

        // The 8 dp radius is converted to pixels and cast to int, which drops any fractional part.
        int radius = (int) UiUtils.dpToPx(context, 8);
        // Each view is checked for null because the holder may not be a TourViewHolder, and
        // findViewById may not have found the id.
        if ((vHolder == null ? null : vHolder.getCoverView()) != null) {
            // MultiTransformation applies its transformations in order, so the image is
            // center-cropped first and the rounded corners are cut from the cropped result.
            Glide.with(context)
                    .load(tour.getPlanImageUrl())
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))))
                    .into(vHolder.getCoverView());
        }

        if ((vHolder == null ? null : vHolder.getTourLengthView()) != null) {
            vHolder.getTourLengthView().setText(String.valueOf(tour.getPlanDays()));
        }

        if ((vHolder == null ? null : vHolder.getTitleView()) != null) {
            vHolder.getTitleView().setText(tour.getName());
        }

        if ((vHolder == null ? null : vHolder.getBookmarkView()) != null) {
            vHolder.getBookmarkView().setText(String.valueOf(tour.getCopies()));
        }
    }

    private final class TourViewHolder extends RecyclerView.ViewHolder {

        private final ImageView coverView;
        private final TextView tourLengthView;
        private final TextView titleView;
        private final TextView bookmarkView;

        public TourViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(ViewIds.iv_tourPackage_cover);
            tourLengthView = itemView.findViewById(ViewIds.tv_tourPackage_tourLength);
            titleView = itemView.findViewById(ViewIds.tv_tourPackage_title);
            bookmarkView = itemView.findViewById(ViewIds.tv_tourPackage_bookmark);

            // The position is read at click time rather than captured at bind time, so it follows
            // later inserts and removals. The NO_POSITION check keeps the code from reading data
            // with -1.
            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onTourClick(data.get(pos).getPlanId());
                }
            });
        }

        public ImageView getCoverView() {
            return coverView;
        }

        public TextView getTourLengthView() {
            return tourLengthView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getBookmarkView() {
            return bookmarkView;
        }
    }

}
