/*
 * Hosts the redeemable voucher list and acts as the presenter's view, turning its callbacks into
 * UI: list updates, a progress overlay, a bottom sheet, a confirm dialog, a toast or a success
 * screen. A row tap makes the presenter fetch that voucher and the user's bonus, which returns as
 * showRedeemBottomSheet. deleteGiftVoucherAt then sends the redeem request, and a successful
 * result closes the sheet and opens the success activity. When that activity returns RESULT_OK,
 * the host activity gets RESULT_OK too and the list reloads. Views are looked up through a cache
 * that is emptied in onDestroyView.
 */
package com.ixronix.luna.ui.bonus.redeem_gift_voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.GiftVoucher;
import com.ixronix.luna.ui.bonus.my_gift_vouchers.MyGiftVouchersActivity;
import com.ixronix.luna.ui.bonus.redeem_gift_voucher.redeem_success.RedeemSuccessActivity;
import com.ixronix.luna.util.ToastUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RedeemGiftVoucherFragment extends BaseFragment
        implements RedeemGiftVoucherView, RedeemGiftVoucherBottomSheetDialogFragment.Callback,
        ConfirmRedeemGiftVoucherDialog.Callback {

    public static final Companion companion = new Companion();

    /**
     * Matched in onActivityResult to recognise the return from the redeem success screen.
     */
    private static final int REDEEM_SUCCESS_REQUEST_CODE = 1;

    public static final class Companion {
        private Companion() {}

        /**
         * The argument bundle is empty, and the fragment's code here never reads arguments.
         */
        public final RedeemGiftVoucherFragment newInstance() {
            Bundle args = new Bundle();
            RedeemGiftVoucherFragment fragment = new RedeemGiftVoucherFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_redeem_gift_voucher;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    private RedeemGiftVoucherPresenter presenter;
    private GiftVoucherAdapter adapter;
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter is built once per fragment instance and kept until onDestroy detaches it.
        if (presenter == null) {
            presenter = new RedeemGiftVoucherPresenter(this);
        }
    }

    @Override
    public void showGiftVouchers(List<GiftVoucher> giftVoucherList) {
        // A list that arrives before initViews has created the adapter is dropped rather than
        // queued.
        if (adapter != null) {
            adapter.submitList(giftVoucherList);
        }
    }

    @Override
    public void showLoading() {
        // Pairs with hideLoading, which checks this overlay's visibility before turning window
        // touch back on.
        findCachedView(ViewIds.layout_transparent_progress_bar).setVisibility(View.VISIBLE);
        setWindowTouchable(false);
    }

    @Override
    public void showRedeemResult(boolean success) {
        if (success) {
            // The lookup uses the same simple-class-name tag that showRedeemBottomSheet shows the
            // sheet under. If the sheet is already gone, the success screen still opens.
            Fragment fragment = findChildFragment(RedeemGiftVoucherBottomSheetDialogFragment.class.getSimpleName());
            RedeemGiftVoucherBottomSheetDialogFragment bottomSheet =
                    fragment instanceof RedeemGiftVoucherBottomSheetDialogFragment
                            ? (RedeemGiftVoucherBottomSheetDialogFragment) fragment
                            : null;
            if (bottomSheet != null) {
                bottomSheet.dismiss();
            }
            startActivityForResult(RedeemSuccessActivity.Companion.createIntent(requireContext()), REDEEM_SUCCESS_REQUEST_CODE);
        } else {
            // A failed redeem leaves the bottom sheet open and only shows a short custom toast.
            ToastUtils.showToast(
                    getContext(),
                    R.layout.view_custom_toast,
                    R.drawable.img_indicate_alert_caution,
                    getString(R.string.redeemGiftVoucher_redeem_error),
                    Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showConfirmRedeemDialog(int id, int points, String title) {
        ConfirmRedeemGiftVoucherDialog.companion.newInstance(
                id,
                points,
                title).show(getChildFragmentManager(), ConfirmRedeemGiftVoucherDialog.class.getSimpleName());
    }

    @Override
    public void hideLoading() {
        // Covers both loading styles. A pull-to-refresh spinner is stopped, and the overlay and
        // touch lock are undone only while the overlay is showing, so a refresh that never showed
        // the overlay leaves the window flag alone.
        if (((SwipeRefreshLayout) findCachedView(ViewIds.srl_gift_voucher)).isRefreshing()) {
            ((SwipeRefreshLayout) findCachedView(ViewIds.srl_gift_voucher)).setRefreshing(false);
        }
        if (findCachedView(ViewIds.layout_transparent_progress_bar).getVisibility() == View.VISIBLE) {
            setWindowTouchable(true);
            findCachedView(ViewIds.layout_transparent_progress_bar).setVisibility(View.GONE);
        }
    }

    @Override
    public void showRedeemBottomSheet(double userBonus, GiftVoucher giftVoucher) {
        // showNow commits the dialog at once, so the tag lookup in showRedeemResult can find it
        // even when the redeem answer comes back quickly.
        RedeemGiftVoucherBottomSheetDialogFragment.companion.newInstance(
                giftVoucher,
                userBonus).showNow(getChildFragmentManager(), RedeemGiftVoucherBottomSheetDialogFragment.class.getSimpleName());
    }

    @Override
    public void deleteGiftVoucherAt(int voucherId) {
        if (presenter != null) {
            presenter.deleteGiftVoucher(voucherId);
        }
    }

    @Override
    protected void initViews(View parent, Bundle savedBundle) {
        // A row tap only fetches the voucher and the user's bonus for the bottom sheet; nothing is
        // redeemed at this step.
        Function1<Integer, Unit> giftVoucherClickHandler = voucherId -> {
            if (presenter != null) {
                presenter.redeemGiftVoucher(voucherId);
            }
            return Unit.INSTANCE;
        };
        // The adapter is set before the first load, so the list delivered to showGiftVouchers is
        // not dropped.
        adapter = new GiftVoucherAdapter(giftVoucherClickHandler);
        ((RecyclerView) findCachedView(ViewIds.rv_gift_voucher)).setAdapter(adapter);
        ((SwipeRefreshLayout) findCachedView(ViewIds.srl_gift_voucher)).setOnRefreshListener(() -> {
            if (presenter != null) {
                // Passing true skips the presenter's overlay, because the swipe spinner is already
                // showing.
                presenter.loadGiftVouchers(true);
            }
        });
        if (presenter != null) {
            // The first load uses the full overlay and turns window touch off until the list
            // arrives.
            presenter.loadGiftVouchers(false);
        }
        ((TextView) findCachedView(ViewIds.tv_check_gift_voucher)).setOnClickListener(view ->
                startActivity(MyGiftVouchersActivity.Companion.createIntent(requireContext())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled returns get nothing beyond the super call.
        if (requestCode == REDEEM_SUCCESS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
            }
            if (presenter != null) {
                presenter.loadGiftVouchers(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    public void clearCachedViews() {
        cachedViews.clear();
    }

    // Looks a view up once and keeps it until the fragment's view is destroyed.
    public View findCachedView(int id) {
        // Returns null when the fragment has no view yet or the id is not in the layout. Misses
        // are not cached, so a later call tries the lookup again.
        Map<Integer, View> views = cachedViews;
        View view = views.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    views.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy. Clearing them makes a new view
        // hierarchy's views get looked up fresh instead of reusing stale ones.
        clearCachedViews();
    }
}
