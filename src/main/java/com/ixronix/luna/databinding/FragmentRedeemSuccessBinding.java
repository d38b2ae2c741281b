/*
 * Binds the two buttons of the redeem success layout, whose root is a LinearLayout. inflate builds
 * R.layout.fragment_redeem_success, can attach it, and bind checks both button ids before
 * constructing the object.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentRedeemSuccessBinding implements ViewBinding {
    public final MaterialButton btnCheckBonusPoints;
    public final MaterialButton btnCheckMyGiftVoucher;
    private final LinearLayout rootView;

    private FragmentRedeemSuccessBinding(LinearLayout rootView, MaterialButton btnCheckBonusPoints, MaterialButton btnCheckMyGiftVoucher) {
        this.rootView = rootView;
        this.btnCheckBonusPoints = btnCheckBonusPoints;
        this.btnCheckMyGiftVoucher = btnCheckMyGiftVoucher;
    }

    /**
     * Checks btn_check_bonus_points first, then btn_check_my_gift_voucher. If only the second is
     * absent, i has already moved to its id and the exception names it. A missing first button
     * stops the search before the second is looked up.
     */
    public static FragmentRedeemSuccessBinding bind(View rootView) {
        int i = R.id.btn_check_bonus_points;
        MaterialButton btnCheckBonusPoints = (MaterialButton) rootView.findViewById(R.id.btn_check_bonus_points);
        if (btnCheckBonusPoints != null) {
            i = R.id.btn_check_my_gift_voucher;
            MaterialButton btnCheckMyGiftVoucher = (MaterialButton) rootView.findViewById(R.id.btn_check_my_gift_voucher);
            if (btnCheckMyGiftVoucher != null) {
                return new FragmentRedeemSuccessBinding((LinearLayout) rootView, btnCheckBonusPoints, btnCheckMyGiftVoucher);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static FragmentRedeemSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only after inflating without attaching, and parent must be
     * non-null when attachToParent is true.
     */
    public static FragmentRedeemSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_redeem_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
