package com.ixronix.luna.ui.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.databinding.FragmentCouponPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the coupon screen. The tab mode picks CouponAdapter's view type; the host activity
 * hears the coupon actions.
 */
public class CouponPagerFragment extends BaseFragment {

    private static final String ARG_TAB_MODE = "TAB_MODE";
    private static final String ARG_MODE = "MODE";
    private static final String ARG_SELECTED_COUPON = "SELECTED_COUPON";
    private static final String ARG_COUPONS = "COUPONS";

    private FragmentCouponPagerBinding binding;
    private CouponAdapter adapter;
    private CouponAdapter.CouponActionListener listener;

    public static CouponPagerFragment newInstance(String tabMode, int mode, Coupon selectedCoupon, ArrayList<Coupon> coupons) {
        Bundle args = new Bundle();
        args.putString(ARG_TAB_MODE, tabMode);
        args.putInt(ARG_MODE, mode);
        args.putParcelable(ARG_SELECTED_COUPON, selectedCoupon);
        args.putParcelableArrayList(ARG_COUPONS, coupons);
        CouponPagerFragment fragment = new CouponPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getTabMode() {
        return getArguments() == null ? null : getArguments().getString(ARG_TAB_MODE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_coupon_pager;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof CouponAdapter.CouponActionListener) {
            listener = (CouponAdapter.CouponActionListener) activity;
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        binding = FragmentCouponPagerBinding.bind(view);
        adapter = new CouponAdapter(viewType(args.getString(ARG_TAB_MODE)), args.getInt(ARG_MODE),
                args.getParcelable(ARG_SELECTED_COUPON), listener);
        binding.rvCouponPager.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCouponPager.setAdapter(adapter);
        setCoupons(args.getParcelableArrayList(ARG_COUPONS));
    }

    public void setCoupons(List<Coupon> coupons) {
        if (adapter == null) {
            return;
        }
        adapter.setData(coupons);
        adapter.notifyDataSetChanged();
        showEmptyHint();
    }

    public void addCoupon(Coupon coupon) {
        if (adapter == null) {
            return;
        }
        adapter.addCoupon(coupon);
        showEmptyHint();
    }

    private void showEmptyHint() {
        binding.clCouponPagerEmptyHint.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private static int viewType(String tabMode) {
        if (tabMode == null) {
            return 0;
        }
        switch (tabMode) {
            case "VALID_SELECTING_WASHING":
                return 1;
            case "VALID_SELECTING_PARKING":
                return 2;
            case "VALID_SELECTING_WARRANTY":
                return 3;
            case "USED":
                return 4;
            case "EXPIRED":
                return 5;
            default:
                return 0;
        }
    }
}
