/*
 * Binds the activity_redeem_gift_voucher layout and exposes its redeemCoupon_container child as
 * redeemCouponContainer. Both inflate overloads funnel into bind, which either returns an instance
 * with the container set or throws a NullPointerException naming the ID it could not find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

@SuppressWarnings("unused")
public final class ActivityRedeemGiftVoucherBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The field name follows the view ID redeemCoupon_container, not the layout name.
     */
    @NonNull
    public final ConstraintLayout redeemCouponContainer;

    private ActivityRedeemGiftVoucherBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout redeemCouponContainer
    ) {
        this.rootView = rootView;
        this.redeemCouponContainer = redeemCouponContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedeemGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedeemGiftVoucherBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the returned view as the layout root that bind searches, while a
        // non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.activity_redeem_gift_voucher, parent, false);
        // addView is called on parent unchecked, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedeemGiftVoucherBinding bind(@NonNull View rootView) {
        int id;
        // Failing the single lookup jumps past the return to the throw that follows the block.
        missingId: {
            id = R.id.redeemCoupon_container;
            ConstraintLayout redeemCouponContainer = rootView.findViewById(id);
            if (redeemCouponContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
            return new ActivityRedeemGiftVoucherBinding((CoordinatorLayout) rootView,
                    redeemCouponContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
