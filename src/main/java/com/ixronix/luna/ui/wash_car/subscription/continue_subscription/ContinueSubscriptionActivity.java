/*
 * Hosts the flow that cancels a subscription order or reverts an earlier cancellation. It reads
 * the order, plate and mode from the launching intent, titles the toolbar by mode and places the
 * form fragment in the container. When the form reports success through ResultListener, it marks
 * the result OK and swaps in the result fragment. Back on the result screen, the close menu item
 * and home then decide whether the activity closes or steps back.
 */
package com.ixronix.luna.ui.wash_car.subscription.continue_subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.SubscriptionOrder;

public final class ContinueSubscriptionActivity extends BaseActivity implements ContinueSubscriptionFragment.ResultListener {
    private SubscriptionOrder subscriptionOrder;
    private String licensePlate;
    private boolean revertCancellation;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_continue_subscription;
    }

    @Override
    protected void initAfterCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();

        // Extras use the same three keys the form fragment factory writes into its arguments. A
        // missing order or plate comes back null, and a missing mode defaults to false, which
        // means cancelling.
        subscriptionOrder = intent.getParcelableExtra("subscriptionOrder");
        licensePlate = intent.getStringExtra("licensePlate");
        revertCancellation = intent.getBooleanExtra("revertCancellation", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, revertCancellation ?
                R.string.continueSubscription_revertCancellation_title :
                R.string.continueSubscription_cancelSubscription_title, false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing form fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.continueSubscription_container,
                    ContinueSubscriptionFragment.factory.newInstance(subscriptionOrder, licensePlate, revertCancellation));
        }
    }

    @Override
    public void onResult(boolean revertCancellation) { // ContinueSubscriptionFragment.ResultListener
        // The result is set before the screen switches, so the caller sees OK however the user
        // then leaves.
        setResult(RESULT_OK);
        showFragmentTagged(R.id.continueSubscription_container,
                ContinueSubscriptionResultFragment.factory.newInstance(revertCancellation), true,
                ContinueSubscriptionResultFragment.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // Once the result screen is showing, back closes the activity rather than returning to the
        // form that already submitted.
        if (getVisibleFragment() instanceof ContinueSubscriptionResultFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared toolbar menu's first item serves here as a red close button.
        MenuItem menuItem = menu.findItem(R.id.menuItem_0);
        if (menuItem != null) {
            menuItem.setIcon(R.drawable.icon_btn_close_red);
            menuItem.setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menuItem_0:
                // Close finishes at once, skipping the back logic above.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
