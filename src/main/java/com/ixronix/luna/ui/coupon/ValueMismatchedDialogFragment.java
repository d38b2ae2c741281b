package com.ixronix.luna.ui.coupon;

import android.app.Activity;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

/**
 * Dialog shown when a coupon is worth more than the amount to pay. Using it anyway reports the
 * coupon back to the listener; cancelling reports a failure.
 */
public class ValueMismatchedDialogFragment extends SimpleDialogFragment {

    public static final Companion Companion = new Companion();

    private Coupon coupon;
    private ValueMismatchListener listener;

    // The parent fragment is preferred as listener, the hosting activity is the fallback.
    @Override
    protected void onAttachActivity(Activity activity) {
        if (getParentFragment() instanceof ValueMismatchListener) {
            listener = (ValueMismatchListener) getParentFragment();
        } else if (activity instanceof ValueMismatchListener) {
            listener = (ValueMismatchListener) activity;
        }
    }

    @Override
    protected void onDialogDismissed(int which) {
        if (listener != null) {
            listener.onCouponConfirmed(false, coupon);
        }
    }

    @Override
    protected void onDialogConfirmed(int which) {
        if (listener != null) {
            listener.onCouponConfirmed(true, coupon);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coupon = getArguments() != null ? getArguments().getParcelable("COUPON") : null;

        this.title = getString(R.string.coupon_valueMismatched_title);
        this.message = getString(R.string.coupon_valueMismatched_message, coupon != null ? coupon.getValue() : 0);
        this.posButtonText = getString(R.string.coupon_valueMismatched_btn_use);
        this.negButtonText = getString(R.string.coupon_valueMismatched_btn_cancel);
    }

    public static final class Companion {
        private Companion() {}

        public final ValueMismatchedDialogFragment newInstance(Coupon coupon) {
            Bundle args = new Bundle();
            args.putParcelable("COUPON", coupon);
            ValueMismatchedDialogFragment fragment = new ValueMismatchedDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public interface ValueMismatchListener {
        void onCouponConfirmed(boolean isSucceed, Coupon replacedCoupon);
    }
}
