/*
 * Shows a tour day's points of interest as a vertical timeline, one row per entry of the adapter's
 * data list. onBindViewHolder fills each DayViewHolder from the Poi at that position: connector
 * lines, 1-based number, rounded cover image, name and address. Row and navigate-button taps go
 * through static handlers in the holder, which reach the adapter's list and listener via the
 * static accessors and pass the tapped Poi's ukcode or address to PoiAdapterListener.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.TourPackage;
import com.ixronix.luna.util.UiUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class PoiAdapter extends BaseAdapter<TourPackage.Poi> {
    /**
     * Receives both kinds of row tap. The constructor rejects null, so the click handlers can call
     * it without a check.
     */
    private final PoiAdapterListener listener;

    public PoiAdapter(final PoiAdapterListener listener) {
        super();
        // Kotlin's runtime check throws a NullPointerException right away if listener is null,
        // rather than at the first tap.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    // Accessors used by the view holder's click handlers
    public static final List getPois(final PoiAdapter adapter) {
        return adapter.data;
    }

    public static final PoiAdapterListener getListener(final PoiAdapter adapter) {
        return adapter.listener;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(final View view) {
        // Throws if the base adapter hands over a null inflated view.
        Intrinsics.checkNotNull(view);
        return new DayViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        // Each row is inflated from this layout, and DayViewHolder looks up all of its child views
        // in it.
        return R.layout.item_tour_package_day;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Context context = holder.itemView.getContext();
        DayViewHolder pDayViewHolder;
        // Holders of any other type leave every view reference null, so only the data lookup below
        // runs for them.
        if (holder instanceof DayViewHolder) {
            pDayViewHolder = (DayViewHolder) holder;
        } else {
            pDayViewHolder = null;
        }
        final TourPackage.Poi poi = data.get(position);

        if (pDayViewHolder != null) {
            final View topHalfLine = pDayViewHolder.getTopHalfLine();
            if (topHalfLine != null) {
                // The first row hides its upper connector so the timeline does not start above the
                // first stop.
                topHalfLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        }

        final View bottomHalfLine;
        final TextView dayText;
        if (pDayViewHolder != null) {
            dayText = pDayViewHolder.getDayText();
        } else {
            dayText = null;
        }
        if (dayText != null) {
            final StringBuilder sb = new StringBuilder();
            // Numbers are 1-based, so the row at position 0 shows "1" and position 2 shows "3".
            sb.append(position + 1);
            dayText.setText(sb.toString());
        }

        if (pDayViewHolder != null) {
            bottomHalfLine = pDayViewHolder.getBottomHalfLine();
        } else {
            bottomHalfLine = null;
        }
        if (bottomHalfLine != null) {
            // The last row hides its lower connector; with 5 items, position 4 is the one that
            // ends the line.
            bottomHalfLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }


        final ImageView cover;
        if (pDayViewHolder != null) {
            cover = pDayViewHolder.getCover();
        } else {
            cover = null;
        }
        if (cover != null) {
            // The corner radius is 4 dp turned into pixels; the int cast drops any fractional
            // part.
            final int dp = (int) UiUtils.dpToPx(context, 4);
            // Center-crop runs before rounding, so the corners are cut from the cropped bitmap
            // that fills the view rather than from the source image.
            Glide.with(context)
                    .load(poi.getPoiImage())
                    .apply(RequestOptions
                            .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dp))))
                    .into(pDayViewHolder.getCover());
        }

        if (pDayViewHolder != null) {
            final TextView titleText = pDayViewHolder.getTitleText();
            if (titleText != null) {
                titleText.setText(poi.getPoiName());
            }
        }

        if (pDayViewHolder != null) {
            final TextView locationText = pDayViewHolder.getLocationText();
            if (locationText != null) {
                locationText.setText(poi.getAddress());
            }
        }

    }

    /**
     * Looks up its child views once and wires both click listeners, so binding only sets content
     * and never registers listeners again.
     */
    private final class DayViewHolder extends
            RecyclerView.ViewHolder {
        private final View bottomHalfLine;
        private final View topHalfLine;
        private final ImageView cover;
        private final TextView dayText;
        private final TextView locationText;
        private final ImageButton navigateButton;
        private final TextView titleText;

        public DayViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(PoiAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            final View topLine;
            final View bottomLine;
            final ImageView coverImage;
            final TextView dayTextView;
            final TextView titleTextView;
            final TextView locationTextView;
            final ImageButton navigateImageButton;
            // Each lookup is checked at once: a layout without one of these ids fails here with
            // the id in the message, not later during binding.
            topLine = itemView.findViewById(ViewIds.v_tourPackageDay_topHalfLine);
            Intrinsics.checkNotNullExpressionValue(topLine, "itemView.v_tourPackageDay_topHalfLine");
            topHalfLine = topLine;
            bottomLine = itemView.findViewById(ViewIds.v_tourPackageDay_bottomHalfLine);
            Intrinsics.checkNotNullExpressionValue(bottomLine, "itemView.v_tourPackageDay_bottomHalfLine");
            bottomHalfLine = bottomLine;
            coverImage = ((ImageView) (itemView.findViewById(ViewIds.iv_tourPackageDay_cover)));
            Intrinsics.checkNotNullExpressionValue(coverImage, "itemView.iv_tourPackageDay_cover");
            cover = coverImage;
            dayTextView = ((TextView) (itemView.findViewById(ViewIds.tv_tourPackageDay_day)));
            Intrinsics.checkNotNullExpressionValue(dayTextView, "itemView.tv_tourPackageDay_day");
            dayText = dayTextView;
            titleTextView = ((TextView) (itemView.findViewById(ViewIds.tv_tourPackageDay_title)));
            Intrinsics.checkNotNullExpressionValue(titleTextView, "itemView.tv_tourPackageDay_title");
            titleText = titleTextView;
            locationTextView = ((TextView) (itemView.findViewById(ViewIds.tv_tourPackageDay_location)));
            Intrinsics.checkNotNullExpressionValue(locationTextView, "itemView.tv_tourPackageDay_location");
            locationText = locationTextView;
            navigateImageButton = ((ImageButton) (itemView.findViewById(ViewIds.ib_tourPackageDay_navigate)));
            Intrinsics.checkNotNullExpressionValue(navigateImageButton, "itemView.ib_tourPackageDay_navigate");
            navigateButton = navigateImageButton;
            // A tap anywhere on the row opens the detail; the navigate button has its own listener
            // below, so a tap on the button goes to navigation instead.
            itemView.setOnClickListener(view -> {

                onItemClick(PoiAdapter.this, DayViewHolder.this, view);
            });
            navigateButton.setOnClickListener(view -> {

                onNavigateClick(PoiAdapter.this, DayViewHolder.this, view);
            });

        }

        private static void onItemClick(final PoiAdapter adapter, final DayViewHolder holder,
                                        final View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // The position is read at tap time, not stored at bind time, so it follows later
            // moves. It is NO_POSITION while the holder is being removed or an update is pending,
            // and the tap is then ignored.
            final int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final TourPackage.Poi poi = (TourPackage.Poi) getPois(adapter).get(position);
            // The detail is identified by the Poi's ukcode, not by its position.
            getListener(adapter).openDetail(poi.getUkcode());
        }

        private static void onNavigateClick(final PoiAdapter adapter, final DayViewHolder holder,
                                            final View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // Same guard as for row taps: an unresolved position drops the tap instead of indexing
            // the list with -1.
            final int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final TourPackage.Poi poi = (TourPackage.Poi) getPois(adapter).get(position);
            // Navigation gets the same address text that the row shows as its location.
            getListener(adapter).openNavigation(poi.getAddress());
        }

        public final ImageView getCover() {
            return cover;
        }

        public final TextView getDayText() {
            return dayText;
        }

        public final TextView getLocationText() {
            return locationText;
        }

        public final TextView getTitleText() {
            return titleText;
        }

        public final View getBottomHalfLine() {
            return bottomHalfLine;
        }

        public final View getTopHalfLine() {
            return topHalfLine;
        }

    }


    /**
     * Implemented by the host screen; the adapter only forwards a Poi's value and takes no other
     * action.
     */
    public interface PoiAdapterListener {
        void openDetail(final String ukcode);

        void openNavigation(final String address);
    }

}
