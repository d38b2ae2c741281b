/*
 * Binds the gift voucher redeem layout: a progress bar view wrapped in its own binding, a
 * RecyclerView, a SwipeRefreshLayout and a TextView. inflate builds
 * R.layout.fragment_redeem_gift_voucher, can attach it, and passes the root to bind. bind checks
 * the four ids in order and throws for the first missing one. The root must be a ConstraintLayout.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentRedeemGiftVoucherBinding implements ViewBinding {
    /**
     * Built by LayoutTransparentProgressBarBinding.bind from the view with id
     * layout_transparent_progress_bar, so that view's contents are reached through this binding.
     */
    public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;
    public final RecyclerView rvGiftVoucher;
    private final ConstraintLayout rootView;
    public final SwipeRefreshLayout srlGiftVoucher;
    public final TextView tvCheckGiftVoucher;

    private FragmentRedeemGiftVoucherBinding(ConstraintLayout rootView, LayoutTransparentProgressBarBinding layoutTransparentProgressBar, RecyclerView rvGiftVoucher, SwipeRefreshLayout srlGiftVoucher, TextView tvCheckGiftVoucher) {
        this.rootView = rootView;
        this.layoutTransparentProgressBar = layoutTransparentProgressBar;
        this.rvGiftVoucher = rvGiftVoucher;
        this.srlGiftVoucher = srlGiftVoucher;
        this.tvCheckGiftVoucher = tvCheckGiftVoucher;
    }

    public static FragmentRedeemGiftVoucherBinding bind(View rootView) {
        int i = R.id.layout_transparent_progress_bar;
        View layoutTransparentProgressBar = rootView.findViewById(R.id.layout_transparent_progress_bar);
        if (layoutTransparentProgressBar != null) {
            // Wrapped only after the null check, so the nested bind call never receives null.
            LayoutTransparentProgressBarBinding layoutTransparentProgressBarBind = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);
            i = R.id.rv_gift_voucher;
            RecyclerView rvGiftVoucher = (RecyclerView) rootView.findViewById(R.id.rv_gift_voucher);
            if (rvGiftVoucher != null) {
                i = R.id.srl_gift_voucher;
                SwipeRefreshLayout srlGiftVoucher = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_gift_voucher);
                if (srlGiftVoucher != null) {
                    i = R.id.tv_check_gift_voucher;
                    TextView tvCheckGiftVoucher = (TextView) rootView.findViewById(R.id.tv_check_gift_voucher);
                    if (tvCheckGiftVoucher != null) {
                        return new FragmentRedeemGiftVoucherBinding((ConstraintLayout) rootView, layoutTransparentProgressBarBind, rvGiftVoucher, srlGiftVoucher, tvCheckGiftVoucher);
                    }
                }
            }
        }
        // i still holds the id whose lookup returned null. For example, a missing srl_gift_voucher
        // lets the first two checks pass, and the message names srl_gift_voucher's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static FragmentRedeemGiftVoucherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView on it throws. The
     * inflater never attaches, so the layout's own root is what gets bound.
     */
    public static FragmentRedeemGiftVoucherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_redeem_gift_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
