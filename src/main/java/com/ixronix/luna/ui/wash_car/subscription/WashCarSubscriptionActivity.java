package com.ixronix.luna.ui.wash_car.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;


import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.wash_car.subscription.step.WashCarSubscriptionStepActivity;
import com.ixronix.luna.ui.wash_car.subscription.subscription.SubscriptionPagerFragment;

/**
 * The user's wash subscriptions; subscribing opens the subscription steps.
 */
public final class WashCarSubscriptionActivity extends BaseActivity implements SubscriptionPagerFragment.Host {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wash_car_subscription;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar), R.string.washCarSubscription_title, true);
        if (savedInstanceState == null) {
            addFragment(R.id.washCarSubscription_container, SubscriptionPagerFragment.FACTORY.create());
        }
    }

    @Override
    public void onSubscribeRequested() {
        startActivity(new Intent(this, WashCarSubscriptionStepActivity.class));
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
