/*
 * Binds a list of Attraction records into rows of the item_attraction_list layout and turns row
 * taps into listener calls. BaseAdapter holds the items in data and calls getLayoutResId and
 * createViewHolder to inflate rows. onBindViewHolder then fills each AttractionViewHolder from the
 * item at that position. The latitude and longitude given at construction are the origin for each
 * row's distance figure. Taps on the row or its info icon report the item through
 * onAttractionSelected, and the navigation icon passes the item's address to openNavigation.
 */
package com.ixronix.luna.ui.maintenance_service.attraction.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.AttractionRatingView;

import java.util.List;

import kotlin.text.StringsKt;

public final class AttractionListAdapter extends BaseAdapter<Attraction> {

    /**
     * Callbacks the hosting screen implements; the view holder's click handlers are their only
     * callers here.
     */
    public interface AttractionItemListener {

        void onAttractionSelected(Attraction attraction_);
        void openNavigation(String address_);

    }

    private final AttractionItemListener listener;
    /**
     * Origin for the distance calculation, passed as is to DateLocationUtils.distanceKm for every
     * row; either value may be null.
     */
    private Double latitude;
    private Double longitude;

    public AttractionListAdapter(
            final Double latitude_, final Double longitude_,
            @NonNull final AttractionItemListener listener_
    ) {
        this.latitude = latitude_;
        this.longitude = longitude_;
        this.listener = listener_;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_attraction_list;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(final View view_) {
        return new AttractionViewHolder(view_);
    }

    /**
     * Non-static so its click handlers can read the adapter's current items and listener when
     * tapped, instead of capturing an item at bind time.
     */
    private final class AttractionViewHolder extends RecyclerView.ViewHolder {

        private ImageView photoView;
        private TextView nameView;
        private AttractionRatingView ratingView;
        private TextView addressView;
        private TextView categoryView;

        public AttractionViewHolder(final View view_) {
            super(view_);

            // The item is looked up on each tap from getAdapterPosition, so a holder rebound to
            // another position reports the item it now shows.
            view_.setOnClickListener(__ -> {
                final int position = getAdapterPosition();
                // NO_POSITION (-1) means the holder is not currently tied to an adapter position,
                // such as during removal; indexing the list with it would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                final Attraction attraction_ = getItems().get(position);
                getListener().onAttractionSelected(attraction_);
            });

            photoView = view_.findViewById(ViewIds.iv_attraction_list_photo);
            nameView = view_.findViewById(ViewIds.tv_attraction_list_name);

            final ImageView infoView = view_.findViewById(ViewIds.iv_attraction_list_info);
            // The info icon has the same effect as tapping the whole row.
            infoView.setOnClickListener(__ -> {
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                final Attraction attraction_ = getItems().get(position);
                getListener().onAttractionSelected(attraction_);
            });

            final ImageView navigationView = view_.findViewById(ViewIds.iv_attraction_list_navigation);
            navigationView.setOnClickListener(__ -> {
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                final Attraction attraction_ = getItems().get(position);
                // Only the address reaches the listener; the fragment turns it into a navigation
                // intent.
                final String address = attraction_.getAddress();
                getListener().openNavigation(address);
            });

            ratingView = view_.findViewById(ViewIds.attractionRatingView_attraction_list);
            categoryView = view_.findViewById(ViewIds.tv_attraction_list_categoryAndDistance);
            addressView = view_.findViewById(ViewIds.tv_attraction_list_address);
        }

        public final ImageView getPhotoView() {
            return photoView;
        }

        public final TextView getAddressView() {
            return addressView;
        }

        public final TextView getCategoryView() {
            return categoryView;
        }

        public final TextView getNameView() {
            return nameView;
        }

        public final AttractionRatingView getRatingView() {
            return ratingView;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder_, final int position_) {
        final Context context = holder_.itemView.getContext();
        RecyclerView.ViewHolder holder_1 = holder_;
        // Casts only when the holder came from createViewHolder; any other holder type is left
        // unbound.
        final AttractionViewHolder holder = (holder_1 instanceof AttractionViewHolder) ? (AttractionViewHolder) holder_1 : null;

        if (holder == null) {
            return;
        }
        Attraction item_ = getItems().get(position_);
        // The 8 dp corner radius is converted to pixels because RoundedCorners works in pixels.
        final int cornerRadiusPx = (int) UiUtils.dpToPx(context, 8);
        String url_ = (item_ != null ? item_.getPicUrl() : null);
        // The transformations run in order: CenterCrop fills the image view's bounds, and
        // RoundedCorners then rounds the cropped bitmap.
        Glide.with(holder.getPhotoView())
             .load(url_)
             .apply(RequestOptions.bitmapTransform(
                     new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadiusPx))))
             .into(holder.getPhotoView());

        // Without a subbranch, the plain name is shown, or an empty string if the name is null.
        // With a subbranch, the name and subbranch go into the attraction_bottomSheet_name format
        // string.
        final String name = ((item_ == null || TextUtils.isEmpty(item_.getSubbranch()))
                             ? ((item_ != null && item_.getName() != null) ? item_.getName() : "") : context.getString(
                R.string.attraction_bottomSheet_name, ((item_ != null) ? item_.getName() : null),
                ((item_ != null) ? item_.getSubbranch() : null)));
        if (holder.getNameView() != null) {
            holder.getNameView().setText(name);
        }

        if (holder.getRatingView() != null) {
            // The rating falls back to 0.0 when level is missing or not a number. For example,
            // "4.5" gives 4.5 stars, and "abc" or null gives 0.0.
            double rating = 0.0;
            if (item_ != null) {
                final String level = item_.getLevel();
                if (level != null) {
                    final Double parsedLevel = StringsKt.toDoubleOrNull(level);
                    if (parsedLevel != null) {
                        rating = parsedLevel;
                    }
                }
            }
            holder.getRatingView().setStar(rating);
        }

        // The coordinate is read as [latitude, longitude] and measured from the adapter's origin;
        // with no coordinate, the distance stays null.
        final double[] latLng = item_.getCoordinate();
        final Double distance = (latLng == null ? null : DateLocationUtils.distanceKm(
                this.latitude, this.longitude, latLng[0], latLng[1]));

        if (holder.getCategoryView() != null) {
            // The distance goes in through Double.toString, so it appears unrounded (2.3456 shows
            // as "2.3456"). A missing distance or subcategory becomes an empty string.
            holder.getCategoryView().setText(context.getString(
                    R.string.attraction_bottomSheet_categoryAndDistance,
                    (item_ != null && item_.getSubcatename() != null) ? item_.getSubcatename() : "",
                    distance == null ? "" : distance.toString())
            );
        }

        if (holder.getAddressView() != null) {
            holder.getAddressView().setText(item_ != null ? item_.getAddress() : null);
        }
    }

    /**
     * The list held by BaseAdapter, which the fragment replaces through setData.
     */
    private List<Attraction> getItems() {
        return data;
    }

    private AttractionItemListener getListener() {
        return listener;
    }
}
