package com.ixronix.luna.ui.wash_car.wash_car_step;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.payment.add_credit_card.AddCreditCardActivity;
import com.ixronix.luna.ui.wash_car.wash_car_plant.WashCarPlantListActivity;
import com.ixronix.luna.ui.wash_car.wash_car_step.payment_hint.PaymentHintFragment;
import com.ixronix.luna.ui.wash_car.wash_car_step.pick_wash_car_service.PickWashCarServiceFragment;
import com.ixronix.luna.ui.wash_car.wash_car_step.simple_profile.SimpleProfileFragment;
import com.ixronix.luna.ui.wash_car.wash_car_step.wash_car_guide.WashCarGuideFragment;

/**
 * Getting ready for the first wash: profile, then plant and program, then the payment card, then
 * the guide. Finishing the guide returns RESULT_OK.
 */
public class WashCarStepActivity extends BaseActivity implements SimpleProfileFragment.Listener,
        PickWashCarServiceFragment.Listener, PaymentHintFragment.PaymentHintListener, WashCarGuideFragment.Listener {

    private static final int REQUEST_ADD_CARD = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wash_car_step;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(R.id.washCarStep_activity_container, SimpleProfileFragment.Companion.newInstance());
        }
    }

    @Override
    public void onProfileSaved() {
        showFragment(R.id.washCarStep_activity_container, PickWashCarServiceFragment.Companion.newInstance(
                "fromWashCarStep", null, null, null), true);
    }

    @Override
    public void onServicesUpdated() {
        showPaymentHint();
    }

    @Override
    public void onSaveCompleted() {
        showPaymentHint();
    }

    @Override
    public void onIgnored() {
        if (getVisibleFragment() instanceof PaymentHintFragment) {
            showFragment(R.id.washCarStep_activity_container, WashCarGuideFragment.Companion.newInstance(), true);
        } else {
            showPaymentHint();
        }
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onAddCard() {
        startActivityForResult(AddCreditCardActivity.Companion.createIntent(this, true, null), REQUEST_ADD_CARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_CARD && resultCode == Activity.RESULT_OK) {
            showFragment(R.id.washCarStep_activity_container, WashCarGuideFragment.Companion.newInstance(), true);
        }
    }

    @Override
    public void onShowPlantListRequested() {
        startActivity(new Intent(this, WashCarPlantListActivity.class));
    }

    @Override
    public void onFinishAndBackRequested() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void showPaymentHint() {
        showFragment(R.id.washCarStep_activity_container, PaymentHintFragment.FACTORY.newInstance(), true);
    }
}
