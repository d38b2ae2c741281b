package com.ixronix.luna.ui.wash_car;

import android.content.Intent;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.order_record.OrderRecordActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.ManageMyCreditCardActivity;
import com.ixronix.luna.ui.wash_car.confirm_wash_car.ConfirmWashCarFragment;
import com.ixronix.luna.ui.wash_car.wash_car_result.WashCarResultFragment;
import com.ixronix.luna.util.BrandStyle;

/**
 * Opened when a car reaches a wash plant (push "washCar") or when a wash payment finished. With
 * "resultReason" or "WASH_CAR_TIMEOUT" it shows the result; otherwise it confirms and pays the
 * wash for "USER_CAR_ID" at "WASH_CAR_PLANT_ID", then shows its result. "THIRD_PARTY_PARTNER" picks the brand look.
 */
public class WashCarActivity extends BaseActivity implements WashCarResultFragment.WashCarResultListener,
        ConfirmWashCarFragment.WashCarActivityHost {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wash_car;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            showContent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Back from the LINE Pay page (LinePayResultRedirectActivity): the confirm screen checks its order.
        String linePayResult = intent.getStringExtra("LINE_PAY_RESULT");
        if (linePayResult != null) {
            if (getVisibleFragment() instanceof ConfirmWashCarFragment) {
                ((ConfirmWashCarFragment) getVisibleFragment()).onLinePayResult("LINE_PAY_RESULT_SUCCESS".equals(linePayResult));
            }
            return;
        }
        setIntent(intent);
        showContent(intent);
    }

    @Override
    public void showResult(WashCarResultFragment result) {
        showFragment(R.id.washCar_container, result, false);
    }

    private void showContent(Intent intent) {
        BrandStyle brandStyle = brandStyleOf(intent.getStringExtra("THIRD_PARTY_PARTNER"));
        int orderId = intent.getIntExtra("ORDER_ID", -1);
        String resultReason = intent.getStringExtra("resultReason");
        if (intent.getBooleanExtra("WASH_CAR_TIMEOUT", false)) {
            showFragment(R.id.washCar_container, WashCarResultFragment.newInstance("RESULT_TIMEOUT", brandStyle), false);
        } else if ("resultReasonDefaultSuccess".equals(resultReason)) {
            showFragment(R.id.washCar_container, WashCarResultFragment.newInstance("RESULT_SUCCESS_DEFAULT", orderId, brandStyle), false);
        } else if ("resultReasonSubscriptionSuccess".equals(resultReason)) {
            showFragment(R.id.washCar_container, WashCarResultFragment.newInstance("RESULT_SUCCESS_SUBSCRIPTION", orderId, brandStyle), false);
        } else if ("resultReasonDefaultFailure".equals(resultReason)) {
            showFragment(R.id.washCar_container, WashCarResultFragment.newInstance("RESULT_FAILURE", orderId, brandStyle), false);
        } else {
            showFragment(R.id.washCar_container, ConfirmWashCarFragment.factory.newInstance(
                    intent.getIntExtra("USER_CAR_ID", -1), intent.getIntExtra("WASH_CAR_PLANT_ID", -1), brandStyle), false);
        }
    }

    private static BrandStyle brandStyleOf(String partner) {
        for (BrandStyle style : BrandStyle.values()) {
            if (style.name().equalsIgnoreCase(partner)) {
                return style;
            }
        }
        return BrandStyle.CARGURU;
    }

    @Override
    public void onCheckPaymentRecordClick() {
        Intent intent = new Intent(this, OrderRecordActivity.class);
        intent.putExtra("SORT_BY", getString(R.string.orderRecord_tab_washCar));
        startActivity(intent);
        finish();
    }

    @Override
    public void onChangePaymentConfigClick() {
        startActivity(new Intent(this, ManageMyCreditCardActivity.class));
        finish();
    }

    @Override
    public void onBackToHomeClick() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
