package com.ixronix.luna.ui.wash_car.subscription.step;

import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

/**
 * Subscribe to a wash plan step by step (car, profile, plan, card, preview, result); hosts
 * {@link WashCarSubscriptionStepFragment}.
 */
public class WashCarSubscriptionStepActivity extends BaseActivity implements WashCarSubscriptionStepFragment.StepListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wash_car_subscription_step;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(R.id.washCarSubscriptionStep_activity_container,
                    WashCarSubscriptionStepFragment.companion.newInstance());
        }
    }
}
