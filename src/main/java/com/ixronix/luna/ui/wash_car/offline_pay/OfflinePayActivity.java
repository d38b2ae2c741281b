/*
 * Runs the on-site payment flow in one container. It starts with a waiting fragment for the order,
 * then swaps in a success or cancel fragment when the waiting fragment calls back. Each result
 * fragment gets the brand style read from the launch intent. Success leads to the order record,
 * cancel closes with a cancelled result, and the back button acts according to which fragment is
 * visible.
 */
package com.ixronix.luna.ui.wash_car.offline_pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.order_record.OrderRecordActivity;
import com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_cancel.OfflinePayCancelFragment;
import com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_success.OfflinePaySuccessFragment;
import com.ixronix.luna.ui.wash_car.offline_pay.offline_pay_waiting.OfflinePayWaitingFragment;
import com.ixronix.luna.util.BrandStyle;

/**
 * 現場付款，主要包含待付款(offline_pay_waiting)、付款成功(offline_pay_success)、付款取消(offline_pay_cancel)
 * 三個 Fragments
 */
public final class OfflinePayActivity extends BaseActivity implements OfflinePayWaitingFragment.PaymentResultListener,
        OfflinePayCancelFragment.CancelListener, OfflinePaySuccessFragment.SuccessListener {

    public static final Companion Companion = new Companion();

    /**
     * Holds the default until initAfterCreate parses the intent extra; this is the value every
     * result fragment receives.
     */
    private BrandStyle brandStyle = BrandStyle.CARGURU;

    @Override
    public void onPaymentSucceeded() {
        showFragment(R.id.offlinePay_container, OfflinePaySuccessFragment.Companion.newInstance(brandStyle), false);
    }

    @Override
    public void onPaymentFailed() {
        showFragment(R.id.offlinePay_container, OfflinePayCancelFragment.Companion.newInstance(brandStyle), false);
    }

    @Override
    public void onCancelPayment() {
        finishCancelled();
    }

    @Override
    public void onShowOrderRecord() {
        Intent intent = new Intent(this, OrderRecordActivity.class);
        // CLEAR_TOP brings an existing order record screen forward and closes the activities above
        // it. The finish call then removes this screen, so back does not return to the payment
        // flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // SORT_BY carries the wash-car tab label and STATUS the literal PAID. These keys must
        // match what the order record screen reads.
        intent.putExtra("SORT_BY", getString(R.string.orderRecord_tab_washCar));
        intent.putExtra("STATUS", "PAID");
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Fragment visibleFragment = getVisibleFragment();
        if (visibleFragment instanceof OfflinePayCancelFragment) {
            finishCancelled();
            return;
        }
        // Back is swallowed while the result is pending, so the waiting screen cannot be left this
        // way.
        if (visibleFragment instanceof OfflinePayWaitingFragment) {
            // do nothing
            return;
        }
        // From the success screen, back opens the main screen with the stack above it cleared.
        // Control then still reaches the default handling below, as it does for any other fragment
        // or none.
        if (visibleFragment instanceof OfflinePaySuccessFragment) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_offline_pay;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // ---- init variables ---- //
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        String brandTypeName = extras != null ? extras.getString("ARG_BRAND_TYPE") : null;
        BrandStyle parsedStyle = null;
        if (brandTypeName != null) {
            try {
                // valueOf throws for a name that matches no constant. The catch leaves parsedStyle
                // null, so the default is used.
                parsedStyle = BrandStyle.valueOf(brandTypeName);
            } catch (Exception ignored) {
                // unknown brand type falls back to the default style
            }
        }
        brandStyle = parsedStyle == null ? BrandStyle.CARGURU : parsedStyle;
        // On recreation, the fragment manager restores the existing fragment. Adding only on first
        // creation avoids a second waiting screen in the container.
        if (savedInstanceState == null) {
            // With no extras the order id is -1. With extras but no key, Bundle.getInt yields 0.
            int orderId = extras == null ? -1 : extras.getInt("ARG_ORDER_ID");
            addFragment(R.id.offlinePay_container, OfflinePayWaitingFragment.Companion.newInstance(orderId));
        }
    }

    private void finishCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Writes the two keys that initAfterCreate reads. The style travels as its enum name, so a
         * null brandStyle throws NullPointerException here.
         */
        public final Intent createIntent(Context context, int orderId, BrandStyle brandStyle) {
            Intent intent = new Intent(context, OfflinePayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("ARG_ORDER_ID", orderId);
            bundle.putString("ARG_BRAND_TYPE", brandStyle.name());
            intent.putExtras(bundle);
            return intent;
        }
    }
}
