package com.ixronix.luna.ui.wash_car.subscription;

import android.content.Intent;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.wash_car.subscription.step.WashCarSubscriptionStepActivity;
import com.ixronix.luna.ui.wash_car.subscription.subscription.SubscriptionPagerFragment;

/**
 * The user's wash subscriptions (active and expired); a new subscription opens
 * {@link WashCarSubscriptionStepActivity}.
 */
public class WashCarSubscriptionActivity extends BaseActivity implements SubscriptionPagerFragment.Host {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wash_car_subscription;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(R.id.washCarSubscription_container, SubscriptionPagerFragment.FACTORY.create());
        }
    }

    @Override
    public void onSubscribeRequested() {
        startActivity(new Intent(this, WashCarSubscriptionStepActivity.class));
    }
}
