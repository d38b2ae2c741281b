/*
 * Fills one page with a single warranty plan (image, title, struck-through original price, price
 * and subtitle) and reports clicks on the whole page. onCreate reads the plan and its position
 * from saved state or the arguments, and onSaveInstanceState writes them back. initViews looks up
 * the child views through findCachedView, then bindPlan fills them. The click listener is resolved
 * in onAttachActivity, and the view cache is cleared in onDestroyView.
 */
package com.ixronix.luna.ui.home.warrant_plan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WarrantyPlan;
import com.ixronix.luna.util.CommonUtilsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class HomeWarrantyPlanPagerFragment extends BaseFragment {
    /**
     * Stays null when neither the parent fragment nor the activity implements OnPlanClickListener,
     * and clicks are then ignored.
     */
    private OnPlanClickListener listener;

    private Integer position;
    private WarrantyPlan plan;
    private ImageView imageView;
    private TextView titleView;
    private TextView originalPriceView;
    private TextView priceView;
    private TextView descView;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Returns without touching the views when plan is null; missing text fields become empty
     * strings instead.
     */
    private void bindPlan(WarrantyPlan plan) {
        if (plan == null) {
            return;
        }

        final List<WarrantyPlan.Photo> photos = plan.getWarranty_set_photos();
        // Only the first photo is used; a null or empty list gives an empty filename, so the image
        // request uses the bare base path.
        final WarrantyPlan.Photo primaryPhoto = photos == null ? null : kotlin.collections.CollectionsKt.firstOrNull(photos);
        final String photoFilename = primaryPhoto == null ? null : primaryPhoto.getFilename();
        final String filename = photoFilename == null ? "" : photoFilename;
        // requireNonNull throws if the fragment has no context when binding.
        final Context context = Objects.requireNonNull(getContext());
        // The 8 dp corner radius, converted to pixels for the current screen density.
        final int roundedRadius = CommonUtilsKt.dpToPx(8, context);
        Glide
            .with(this)
            .load("https://images.example/web/" + filename)
            .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(
                    new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(roundedRadius))))
            .into(Objects.requireNonNull(imageView));

        if (titleView != null) {
            titleView.setText(plan.getTitle() == null ? "" : plan.getTitle());
        }

        if (originalPriceView != null) {
            Integer originalPriceInteger = plan.getOriginal_price();
            // A null original_price becomes "", so the label shows the warrantyPlanDetail_price
            // format with an empty amount; prices go through String.valueOf before formatAmount.
            String originalPrice = originalPriceInteger == null ? null : CommonUtilsKt.formatAmount(String.valueOf(originalPriceInteger));
            if (originalPrice == null) {
                originalPrice = "";
            }
            originalPriceView.setText(getString(R.string.warrantyPlanDetail_price, originalPrice));
        }

        if (priceView != null) {
            Integer priceInteger = plan.getPrice();
            String price = priceInteger == null ? null : CommonUtilsKt.formatAmount(String.valueOf(priceInteger));
            if (price == null) {
                price = "";
            }
            priceView.setText(getString(R.string.warrantyPlanDetail_price, price));
        }

        if (descView != null) {
            descView.setText(plan.getSubtitle() == null ? "" : plan.getSubtitle());
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {

        // The parent fragment takes precedence over the activity as the listener.
        Object parentFragment = getParentFragment();
        OnPlanClickListener newListener;
        if (parentFragment instanceof OnPlanClickListener) {
            newListener = (OnPlanClickListener) parentFragment;
        } else {
            newListener = null;
        }
        if (newListener == null) {
            newListener = activity instanceof OnPlanClickListener ? (OnPlanClickListener) activity : null;
        }
        listener = newListener;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        if (parent != null) {
            // The plan field is read at click time, so the listener gets whatever plan is current,
            // possibly null.
            parent.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPlanClick(plan);
                }
            });
        }

        imageView = (ImageView) findCachedView(ViewIds.iv_home_warrantyPlan_image);
        titleView = (TextView) findCachedView(ViewIds.tv_home_warrantyPlan_title);
        originalPriceView = (TextView) findCachedView(ViewIds.tv_home_warrantyPlan_originalPrice);
        // ORing in the strike-through flag keeps the view's other paint flags.
        originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        priceView = (TextView) findCachedView(ViewIds.tv_home_warrantyPlan_price);
        descView = (TextView) findCachedView(ViewIds.tv_home_warrantyPlan_desc);

        // Runs after all lookups so that bindPlan sees the found views.
        bindPlan(plan);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, saved state takes precedence over the original arguments; getInt
        // yields 0 when "position" is absent.
        Bundle args = savedInstanceState == null ? fragmentArgs : savedInstanceState;
        position = args.getInt("position");
        plan = args.getParcelable("warrantyPlan");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null position is saved as 0.
        outState.putInt("position", position == null ? 0 : position);
        outState.putParcelable("warrantyPlan", plan);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    // Finds a view in the fragment's layout, caching it until the view is destroyed.
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // Misses are not cached, so a later call retries the lookup; with no root view or no
        // matching id the result is null.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_home_warranty_plan;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public interface OnPlanClickListener {
        void onPlanClick(WarrantyPlan plan);
    }

}
