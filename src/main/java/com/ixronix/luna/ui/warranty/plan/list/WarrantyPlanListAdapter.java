/*
 * Binds warranty plans into list rows and reports taps. onBindViewHolder reads each plan from the
 * base adapter's data list, loads its first photo through Glide with a center crop and rounded
 * corners or clears the image, and fills title, subtitle, struck-through original price and
 * current price. The inner holder finds its views once and looks up the tapped plan in that same
 * data list.
 */
package com.ixronix.luna.ui.warranty.plan.list;

import android.content.Context;
import android.graphics.Paint;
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
import com.ixronix.luna.data.model.response.WarrantyPlan;
import com.ixronix.luna.util.CommonUtilsKt;
import kotlin.collections.CollectionsKt;

public final class WarrantyPlanListAdapter extends BaseAdapter<WarrantyPlan> {

    /**
     * Receives the plan found at the tapped row's position at the moment of the tap.
     */
    public interface OnPlanClickListener {
        void onPlanClick(WarrantyPlan item);
    }

    /**
     * May be null; both click handlers check it and then do nothing.
     */
    private final OnPlanClickListener listener;

    public WarrantyPlanListAdapter(OnPlanClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new WarrantyPlanViewHolder(itemView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_warranty_plan_list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        final WarrantyPlanViewHolder planViewHolder = (WarrantyPlanViewHolder) holder;
        final WarrantyPlan item = data.get(position);
        // Only the first photo is shown; a null item or a null photo list gives no photo.
        final WarrantyPlan.Photo photo = item != null
                && item.getWarranty_set_photos() != null
                ? CollectionsKt.firstOrNull(item.getWarranty_set_photos()) : null;
        // A missing photo or filename collapses to the empty string, which selects the clear
        // branch below.
        final String photoFilename = photo != null && photo.getFilename() != null
                ? photo.getFilename() : "";
        if (!photoFilename.isEmpty()) {
            // 8 dp converted to pixels for this context, the corners' radius.
            final int px = CommonUtilsKt.dpToPx(8, context);
            // MultiTransformation applies its steps in order: the bitmap is cropped to fill the
            // view first, then its corners are rounded, so the radius lands on the visible edges.
            RequestOptions options = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(
                            new CenterCrop()
                            , new RoundedCorners(px)));
            // The URL is the fixed base with the filename appended, e.g. filename a.jpg is
            // requested at the base path followed by a.jpg.
            Glide.with(context)
                    .load("https://images.example/web/" + photoFilename)
                    .apply(options)
                    .into(((WarrantyPlanViewHolder) holder).getImageView());
        } else {
            // Holders are recycled, so clearing cancels any load still pending for this view and
            // removes the previous row's image.
            Glide.with(context).clear(((WarrantyPlanViewHolder) holder).getImageView());
        }
        planViewHolder.getTitleView().setText((item.getTitle() != null
                ? item.getTitle() : ""));
        planViewHolder.getDescView().setText((item.getSubtitle() != null
                ? item.getSubtitle() : ""));
        // Prices are whole numbers passed to formatPrice as decimal strings; a null price leaves
        // the format argument empty.
        final Integer originalPrice = item.getOriginal_price();
        final String originalPriceText = originalPrice != null
                ? CommonUtilsKt.formatPrice(String.valueOf(originalPrice)) : null;
        planViewHolder.getOriginalPriceView().setText(context.getString(R.string.warrantyPlanDetail_price,
                originalPriceText != null ? originalPriceText : ""));
        final Integer price = item.getPrice();
        final String priceText = price != null
                ? CommonUtilsKt.formatPrice(String.valueOf(price)) : null;
        planViewHolder.getPriceView().setText(context.getString(R.string.warrantyPlanDetail_price,
                priceText != null ? priceText : ""));
    }

    /**
     * Inner, not static, so its click handlers can read the adapter's data and listener.
     */
    private final class WarrantyPlanViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView titleView;
        private final TextView descView;
        private final TextView originalPriceView;
        private final TextView priceView;

        WarrantyPlanViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIds.iv_warrantyPlanList_image);
            titleView = itemView.findViewById(ViewIds.tv_warrantyPlanList_title);
            descView = itemView.findViewById(ViewIds.tv_warrantyPlanList_desc);
            // Paint flags are set once per holder and persist across rebinds; the OR keeps the
            // flags already on the view.
            originalPriceView = itemView.findViewById(ViewIds.tv_warrantyPlanList_originalPrice);
            // Original price is shown struck through
            originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
            priceView = itemView.findViewById(ViewIds.tv_warrantyPlanList_price);
            // The position is read at tap time, not captured at bind, because the holder is
            // rebound to other rows; NO_POSITION is ignored.
            itemView.setOnClickListener((v) -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    WarrantyPlan item = data.get(position);
                    listener.onPlanClick(item);
                }
            });
            // The image gets the same handler, so a tap on it reports the same plan as a tap
            // elsewhere on the row.
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    WarrantyPlan item = data.get(position);
                    listener.onPlanClick(item);
                }
            });

        }

        public ImageView getImageView() {
            return imageView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getOriginalPriceView() {
            return originalPriceView;
        }

        public TextView getPriceView() {
            return priceView;
        }
    }
}
