package com.ixronix.luna.ui.coupon;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseDialogFragment;
import com.ixronix.luna.data.model.response.Coupon;

/**
 * Asks whether to keep a coupon worth more than the amount to pay. The answer goes to the parent
 * fragment or the host activity, whichever implements ValueMismatchListener, together with the
 * coupon.
 */
public final class ValueMismatchedDialogFragment extends BaseDialogFragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ValueMismatchedDialogFragment newInstance(Coupon coupon) {
            Bundle args = new Bundle();
            args.putParcelable("coupon", coupon);
            ValueMismatchedDialogFragment fragment = new ValueMismatchedDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public interface ValueMismatchListener {
        void onCouponConfirmed(boolean isSucceed, Coupon replacedCoupon);
    }

    private Coupon coupon;
    private ValueMismatchListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            coupon = args.getParcelable("coupon");
            args.putString("MESSAGE", getString(R.string.coupon_valueMismatched_message));
            args.putString("POS_BUTTON", getString(R.string.coupon_valueMismatched_use));
            args.putString("NEG_BUTTON", getString(R.string.cancel));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parent = getParentFragment();
        if (parent instanceof ValueMismatchListener) {
            listener = (ValueMismatchListener) parent;
        } else if (activity instanceof ValueMismatchListener) {
            listener = (ValueMismatchListener) activity;
        }
    }

    @Override
    protected void onDialogConfirmed(int requestCode) {
        dismiss();
        if (listener != null) {
            listener.onCouponConfirmed(true, coupon);
        }
    }

    @Override
    protected void onDialogDismissed(int requestCode) {
        dismiss();
        if (listener != null) {
            listener.onCouponConfirmed(false, coupon);
        }
    }
}
