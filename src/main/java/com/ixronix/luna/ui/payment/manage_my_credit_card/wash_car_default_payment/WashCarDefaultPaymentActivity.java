/*
 * Hosts the wash-car plant default-payment screen. It sets up the toolbar with a title and a
 * custom back arrow, adds WashCarDefaultPaymentFragment to its container on first creation, and
 * sends the toolbar home button to onBackPressed. Callers build the launch intent through
 * Companion.newIntent.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WashCarDefaultPaymentActivity extends BaseActivity {

    public static final WashCarDefaultPaymentActivity.Companion Companion = new WashCarDefaultPaymentActivity.Companion(null);

    public WashCarDefaultPaymentActivity() {
        // View cache that is created but never kept.
        new LinkedHashMap<>();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        /**
         * Inflate the toolbar menu
         */
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only android.R.id.home is handled here, and it is reported as consumed; any other item
        // falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, R.string.washCarPlantDefaultPayment_title, true);
        ActionBar action = getSupportActionBar();
        // When there is no support action bar the method returns early, so the fragment is not
        // added either.
        if (action == null) {
            return;
        } else {
            action.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        }

        // The fragment is added only when savedInstanceState is null. On recreation the fragment
        // manager restores the existing fragment, and adding again would put a second copy on
        // screen.
        if (savedInstanceState == null) {
            addFragment(R.id.washCarCreditCards_container,WashCarDefaultPaymentFragment.Companion.newInstance());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wash_car_plant_default_payment;
    }

    public static final class Companion {
        
        public final Intent newIntent(Context context) {
            return new Intent(context, WashCarDefaultPaymentActivity.class);
        }

        private Companion() {
            super();
        }

        /**
         * The marker is ignored and the call goes to the private constructor; the static Companion
         * field is created through this constructor with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
