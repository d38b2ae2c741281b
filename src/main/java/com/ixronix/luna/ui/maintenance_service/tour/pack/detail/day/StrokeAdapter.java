/*
 * Binds the stops of a private tour day into a timeline list. Each row shows its 1-based order
 * number, a rounded cover image, the stop's name and its address. The connector lines are hidden
 * at the two ends of the list. Clicks go to a PoiAdapter.PoiAdapterListener supplied by the host:
 * a tap on the row opens the stop's detail by its ukcode, and the navigate button opens navigation
 * to its address. Rows are read from BaseAdapter's data list both when binding and when clicked.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail.day;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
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
import com.ixronix.luna.data.model.response.PrivateTourPackageDetail;
import com.ixronix.luna.util.UiUtils;

public final class StrokeAdapter extends BaseAdapter<PrivateTourPackageDetail.Detail.Stroke> {

    /**
     * This is the same listener type PoiAdapter uses, so one host can serve both adapters.
     */
    private final PoiAdapter.PoiAdapterListener listener;

    public StrokeAdapter(PoiAdapter.PoiAdapterListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_tour_package_day;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new StrokeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // A holder not made by createViewHolder leaves h null, and every view update below is
        // skipped. The stroke is still read, so position must be a valid index into data.
        final StrokeViewHolder h = holder instanceof StrokeViewHolder ? (StrokeViewHolder) holder : null;
        final PrivateTourPackageDetail.Detail.Stroke stroke = data.get(position);
        // The top half-line is hidden on the first row and the bottom one on the last. With 3
        // stops, row 0 shows only a bottom line, row 1 shows both and row 2 shows only a top line;
        // a single stop shows neither. INVISIBLE keeps the space, so the row layout does not
        // shift.
        if (h != null && h.getTopHalfLine() != null) {
            h.getTopHalfLine().setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        }
        // The number shown is position + 1, so the first stop reads 1.
        if (h != null && h.getDayText() != null) {
            h.getDayText().setText(String.valueOf(position + 1));
        }
        if (h != null && h.getBottomHalfLine() != null) {
            h.getBottomHalfLine().setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
        if (h != null && h.getCoverImage() != null) {
            // 4dp is converted to pixels for the screen density. MultiTransformation applies
            // CenterCrop first, so the corners are rounded on the already cropped image.
            int radius = (int) UiUtils.dpToPx(context, 4);
            Glide.with(context)
                    .load(stroke.getCoverImage())
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))))
                    .into(h.getCoverImage());
        }
        if (h != null && h.getTitleText() != null) {
            h.getTitleText().setText(stroke.getName());
        }
        if (h != null && h.getLocationText() != null) {
            h.getLocationText().setText(stroke.getAddress());
        }
    }

    /**
     * This is an inner (non-static) class so its click handlers can reach the adapter's data and
     * listener.
     */
    private final class StrokeViewHolder extends RecyclerView.ViewHolder {

        private final View topHalfLine;
        private final View bottomHalfLine;
        private final ImageView coverImage;
        private final TextView dayText;
        private final TextView titleText;
        private final TextView locationText;
        private final ImageButton navigateButton;

        public StrokeViewHolder(View itemView) {
            super(itemView);
            topHalfLine = itemView.findViewById(ViewIds.v_tourPackageDay_topHalfLine);
            bottomHalfLine = itemView.findViewById(ViewIds.v_tourPackageDay_bottomHalfLine);
            coverImage = itemView.findViewById(ViewIds.iv_tourPackageDay_cover);
            dayText = itemView.findViewById(ViewIds.tv_tourPackageDay_day);
            titleText = itemView.findViewById(ViewIds.tv_tourPackageDay_title);
            locationText = itemView.findViewById(ViewIds.tv_tourPackageDay_location);
            navigateButton = itemView.findViewById(ViewIds.ib_tourPackageDay_navigate);
            // The listeners are set once per holder and look up the row at click time, because a
            // recycled holder may now show a different stroke.
            itemView.setOnClickListener(this::onItemClick);
            navigateButton.setOnClickListener(this::onNavigateClick);
        }

        private void onItemClick(View view) {
            final int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer bound to a row, so the click is ignored
            // instead of indexing data with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final PrivateTourPackageDetail.Detail.Stroke stroke = data.get(position);
            listener.openDetail(stroke.getUkcode());
        }

        private void onNavigateClick(View view) {
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Navigation uses the stop's address text, the same value shown in locationText.
            final PrivateTourPackageDetail.Detail.Stroke stroke = data.get(position);
            listener.openNavigation(stroke.getAddress());
        }

        public View getTopHalfLine() {
            return topHalfLine;
        }

        public View getBottomHalfLine() {
            return bottomHalfLine;
        }

        public ImageView getCoverImage() {
            return coverImage;
        }

        public TextView getDayText() {
            return dayText;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getLocationText() {
            return locationText;
        }

    }

}
