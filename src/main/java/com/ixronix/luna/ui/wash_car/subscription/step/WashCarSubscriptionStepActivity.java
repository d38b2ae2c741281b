package com.ixronix.luna.ui.wash_car.subscription.step;

import android.os.Bundle;
import android.view.MenuItem;


import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

/**
 * Hosts the subscription steps (car, profile, plan, card, preview, result).
 */
public final class WashCarSubscriptionStepActivity extends BaseActivity implements WashCarSubscriptionStepFragment.StepListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wash_car_subscription_step;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar), R.string.washCarSubscription_title, true);
        if (savedInstanceState == null) {
            addFragment(R.id.washCarSubscriptionStep_activity_container, WashCarSubscriptionStepFragment.companion.newInstance());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
