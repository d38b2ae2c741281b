/*
 * Presents the redeem success content, where two buttons open the user's gift voucher list and the
 * bonus points screen. A RedeemSuccessPresenter is created in onCreate and detached in onDestroy.
 * Nothing is loaded here, so the loading callbacks do nothing. View lookups go through a
 * per-fragment cache that is emptied when the view is destroyed.
 */
package com.ixronix.luna.ui.bonus.redeem_gift_voucher.redeem_success;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.bonus.BonusActivity;
import com.ixronix.luna.ui.bonus.my_gift_vouchers.MyGiftVouchersActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RedeemSuccessFragment extends BaseFragment implements RedeemSuccessView {

    public static final Companion Companion = new Companion();

    private RedeemSuccessPresenter presenter;

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        ((MaterialButton) findCachedView(ViewIds.btn_check_my_gift_voucher)).setOnClickListener(view -> {
            startActivity(MyGiftVouchersActivity.Companion.createIntent(requireContext()));
        });

        ((MaterialButton) findCachedView(ViewIds.btn_check_bonus_points)).setOnClickListener(view -> {
            startActivity(new Intent(requireContext(), BonusActivity.class));
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the fragment take part in the options-menu callbacks.
        setHasOptionsMenu(true);

        // The null check keeps an existing presenter instead of replacing it.
        if (presenter == null) {
            presenter = new RedeemSuccessPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // detach is skipped when the presenter already reports no attached view.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_redeem_success;
    }

    public static final class Companion {

        private Companion() { }

        public final RedeemSuccessFragment newInstance() {
            // The arguments bundle is empty; it is set so that getArguments returns a bundle
            // rather than null.
            Bundle args = new Bundle();

            RedeemSuccessFragment fragment = new RedeemSuccessFragment();
            fragment.setArguments(args);
            return fragment;
        }

    }

    public void clearViewCache() {
        cachedViews.clear();
    }

    /**
     * Returns the cached view for resId if there is one. Otherwise it looks the id up under
     * getView() and caches the result only when found. It returns null when the fragment has no
     * view yet or the id is absent, so a later call tries the lookup again.
     */
    public View findCachedView(int resId) {
        View view;

        if (cachedViews.get(resId) != null) {
            return cachedViews.get(resId);
        } else {
            View findView;

            View v = getView();
            if (v == null) {
                view = null;
            } else {
                view = v.findViewById(resId);
            }
            findView = view;

            if (findView != null) {
                cachedViews.put(resId, findView);
            }

            return findView;
        }
    }

    /**
     * Keyed by view id and cleared in onDestroyView, so views from a destroyed hierarchy are not
     * returned once the view is rebuilt.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void showLoading() { }

    @Override
    public void hideLoading() { }

}
