/*
 * Fills a RecyclerView with one row per wash-car intro feature item, showing an icon fetched by
 * Glide, a title and a subtitle. The base adapter supplies the layout and the holder through
 * getLayoutResId and createViewHolder. onBindViewHolder then casts the holder back to its own row
 * type to reach the three views.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.feature;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.WashCarIntro;

import java.util.Objects;

public final class FeatureAdapter extends BaseAdapter<WashCarIntro.Feature.Item> {

    /**
     * Looks up the row's three views once when the holder is built, so binding a recycled row only
     * sets content.
     */
    private final class FeatureViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;

        private TextView titleView;

        private TextView subtitleView;

        public FeatureViewHolder(View view) {
            super(view);
            iconView = view.findViewById(ViewIds.iv_washCarIntro_feature_icon);
            titleView = view.findViewById(ViewIds.tv_washCarIntro_feature_title);
            subtitleView = view.findViewById(ViewIds.tv_washCarIntro_feature_content);
        }

        public final ImageView getIconView() {
            return iconView;
        }

        public final TextView getSubtitleView() {
            return subtitleView;
        }

        public final TextView getTitleView() {
            return titleView;
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_wash_car_intro_feature;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new FeatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeatureViewHolder viewHolder = (FeatureViewHolder) holder;
        WashCarIntro.Feature.Item item = data.get(position);
        // A null item returns before anything is set, so a recycled row keeps whatever the
        // previous item put into it.
        if (item == null) {
            return;
        }

        // The icon address is a fixed web base address followed by the item's icon name; a null
        // icon name becomes the text "null" in the address.
        RequestBuilder<Drawable> request = Glide.with(holder.itemView.getContext())
                .load("https://static-images.example/web/" + item.getIcon());
        ImageView iconView = viewHolder.getIconView();
        // Unlike the two text views, the icon view is required, and a row layout without it throws
        // NullPointerException here.
        Objects.requireNonNull(iconView);
        // Glide ties the load to the row's context and, on a reused view, replaces the earlier
        // request for that view.
        request.into(iconView);

        TextView titleView = viewHolder.getTitleView();
        if (titleView != null) {
            titleView.setText(item.getTitle());
        }
        TextView subtitleView = viewHolder.getSubtitleView();
        if (subtitleView != null) {
            subtitleView.setText(item.getSubtitle());
        }
    }

}
