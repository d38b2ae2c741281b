package com.ixronix.luna.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.databinding.FragmentCouponBinding;
import com.ixronix.luna.ui.transfer.TransferActivity;

import java.util.List;

/**
 * The member's coupons in three tabs (valid, used, expired) and a field to add one by its code.
 * Opened with extra SELECT_TYPE (WASH, PARKING or WARRANTY) it picks one valid coupon of that
 * category, filtered by LIMITATION, and returns it as SELECTED_COUPON.
 */
public final class CouponActivity extends BaseActivity
        implements CouponListView, CouponAdapter.CouponActionListener {

    private FragmentCouponBinding binding;
    private CouponListPresenter presenter;
    private CouponPagerAdapter pagerAdapter;
    private String selectType;
    private CouponFilter limitation;
    private int threshold;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        selectType = intent.getStringExtra("SELECT_TYPE");
        limitation = intent.getParcelableExtra("LIMITATION");
        threshold = intent.getIntExtra("COUPON_THRESHOLD", 0);
        Coupon presetCoupon = intent.getParcelableExtra("PRESET_COUPON");

        ViewGroup container = findViewById(R.id.coupon_container);
        binding = FragmentCouponBinding.inflate(LayoutInflater.from(this), container, true);
        pagerAdapter = new CouponPagerAdapter(this, getSupportFragmentManager(), selectType, limitation,
                threshold, presetCoupon);
        binding.vpCoupon.setAdapter(pagerAdapter);
        binding.tlCouponType.setupWithViewPager(binding.vpCoupon);
        binding.slCoupon.setOnRefreshListener(() -> presenter.loadCoupons());
        binding.btnCouponReceive.setOnClickListener(v -> {
            String code = binding.etCouponInput.getText() == null ? "" : binding.etCouponInput.getText().toString().trim();
            if (!code.isEmpty()) {
                presenter.addCoupon(code, selectType, threshold,
                        limitation == null ? null : limitation.getLocationId(),
                        limitation == null ? null : limitation.getWarrantySetId());
            }
        });

        presenter = new CouponListPresenter(this);
        presenter.loadCoupons();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        binding.loadingPage.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.slCoupon.setRefreshing(false);
        binding.loadingPage.getRoot().setVisibility(View.GONE);
        binding.transparentLoadingPage.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showAddCouponLoading() {
        binding.transparentLoadingPage.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddCouponLoading() {
        binding.transparentLoadingPage.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showUserNotVerified() {
        Toast.makeText(this, R.string.coupon_error_userNotVerified, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCoupons(List<Coupon> validList, List<Coupon> expiredList, List<Coupon> usedList) {
        pagerAdapter.setCoupons(validList, expiredList, usedList);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCouponDetail(Coupon coupon) {
        binding.etCouponInput.setText("");
        pagerAdapter.addCoupon(coupon);
        pagerAdapter.notifyDataSetChanged();
        binding.vpCoupon.setCurrentItem(0);
    }

    @Override
    public void onThresholdNotMet() {
        Toast.makeText(this, R.string.coupon_error_thresholdLimited, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onValueExceedsBalance(Coupon coupon) {
        Toast.makeText(this, R.string.coupon_error_notEnough, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfirmCoupon(Coupon coupon) {
        setResult(RESULT_OK, new Intent().putExtra("SELECTED_COUPON", coupon));
        finish();
    }

    @Override
    public void onTransferCoupon(Coupon coupon) {
        startActivity(TransferActivity.Companion.couponIntent(this, coupon.getId()));
    }
}
