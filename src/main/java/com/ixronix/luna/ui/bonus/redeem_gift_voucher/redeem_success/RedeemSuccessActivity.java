/*
 * Shows the gift-voucher redeem success screen by hosting RedeemSuccessFragment under a toolbar
 * with an empty title and a custom up arrow. It reports RESULT_OK to its caller when the user
 * leaves. Both the system back key and the toolbar up button go through onBackPressed, so the
 * result is set on either path.
 */
package com.ixronix.luna.ui.bonus.redeem_gift_voucher.redeem_success;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class RedeemSuccessActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);

        ActionBar actionBar = getSupportActionBar();
        // Returning here also skips adding the fragment, so the container is filled only when an
        // action bar exists.
        if (actionBar == null)
            return;
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // After recreation the fragment manager restores the existing fragment, so it is added
        // only on a fresh start to avoid a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.redeemSuccess_container, RedeemSuccessFragment.Companion.newInstance());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_redeem_success;
    }

    public static final class Companion {

        private Companion() { }

        /**
         * Builds an explicit intent with no extras, since the screen takes no input.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, RedeemSuccessActivity.class);
        }

    }

}
