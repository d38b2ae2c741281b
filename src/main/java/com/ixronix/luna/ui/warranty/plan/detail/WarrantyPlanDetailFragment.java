package com.ixronix.luna.ui.warranty.plan.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WarrantyPlan;
import com.ixronix.luna.databinding.FragmentWarrantyPlanDetailBinding;
import com.ixronix.luna.ui.warranty.WarrantyActivity;
import com.ixronix.luna.util.CommonUtilsKt;

import java.util.Collections;
import java.util.List;

/**
 * One warranty plan: photo banner, title, subtitle, prices and included items. Buying opens the
 * plant list of the warranty reservation for the car and the plan; a finished reservation closes this screen with RESULT_OK.
 */
public final class WarrantyPlanDetailFragment extends BaseFragment {

    private static final int RC_WARRANTY = 0;

    private WarrantyPlan plan;
    private int userCarId = -1;

    public static WarrantyPlanDetailFragment newInstance(WarrantyPlan plan, int userCarId) {
        Bundle args = new Bundle();
        args.putParcelable("warrantyPlan", plan);
        args.putInt("userCarId", userCarId);
        WarrantyPlanDetailFragment fragment = new WarrantyPlanDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_warranty_plan_detail;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle extra) {
        Bundle args = getArguments();
        if (args != null) {
            plan = args.getParcelable("warrantyPlan");
            userCarId = args.getInt("userCarId", -1);
        }
        FragmentWarrantyPlanDetailBinding binding = FragmentWarrantyPlanDetailBinding.bind(view);
        binding.loadingPage.getRoot().setVisibility(View.GONE);
        binding.ivWarrantyPlanDetailLocationIcon.setVisibility(View.GONE);
        binding.tvWarrantyPlanDetailLocation.setVisibility(View.GONE);
        if (plan != null) {
            showPlan(binding, plan);
        }
        binding.btnWarrantyPlanDetailBuy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WarrantyActivity.class);
            if (userCarId > 0) {
                intent.putExtra("userCarId", userCarId);
            }
            // The plant list hands the plan on to CreateWarrantyActivity (WARRANTY_PLAN), which then
            // takes the plan's payment step.
            intent.putExtra("WARRANTY_PLAN", plan);
            startActivityForResult(intent, RC_WARRANTY);
        });
    }

    private void showPlan(FragmentWarrantyPlanDetailBinding binding, WarrantyPlan plan) {
        binding.tvWarrantyPlanDetailTitle.setText(plan.getTitle() != null ? plan.getTitle() : "");
        binding.tvWarrantyPlanDetailDesc.setText(plan.getSubtitle() != null ? plan.getSubtitle() : "");
        TextView originalPrice = binding.tvWarrantyPlanDetailOriginalPrice;
        originalPrice.setText(priceText(plan.getOriginal_price()));
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvWarrantyPlanDetailPrice.setText(priceText(plan.getPrice()));

        List<WarrantyPlan.Photo> photos = plan.getWarranty_set_photos() != null
                ? plan.getWarranty_set_photos() : Collections.<WarrantyPlan.Photo>emptyList();
        binding.vpWarrantyPlanDetailBanner.setAdapter(new BannerAdapter(photos));
        binding.indicatorWarrantyPlanDetail.setViewPager(binding.vpWarrantyPlanDetailBanner);

        binding.llWarrantyPlanDetailContent.removeAllViews();
        if (plan.getWarranty_items() != null) {
            for (WarrantyPlan.Item item : plan.getWarranty_items()) {
                TextView itemView = new TextView(getContext());
                itemView.setText(item.getName());
                binding.llWarrantyPlanDetailContent.addView(itemView);
            }
        }
    }

    private String priceText(Integer price) {
        return getString(R.string.warrantyPlanDetail_price,
                price != null ? CommonUtilsKt.formatPrice(String.valueOf(price)) : "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (requestCode == RC_WARRANTY && resultCode == Activity.RESULT_OK && activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    private static final class BannerAdapter extends PagerAdapter {
        private final List<WarrantyPlan.Photo> photos;

        BannerAdapter(List<WarrantyPlan.Photo> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Same image location as the plan list rows.
            Glide.with(imageView).load("https://images.example/web/" + photos.get(position).getFilename()).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
