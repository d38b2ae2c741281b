/*
 * Hosts the ticket detail fragment for one order. IntentBuilder packs the order id, the guarantee
 * text and the remaining count into extras. initAfterCreate reads those extras back with defaults
 * and passes them to the fragment's factory. The extra keys here must match the ones the fragment
 * reads from its arguments.
 */
package com.ixronix.luna.ui.wash_car_ticket.my_ticket.ticket_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyWashCarTicketInfoActivity extends BaseActivity {
    /**
     * Kotlin-style companion, so callers use
     * MyWashCarTicketInfoActivity.Companion.createIntent(...).
     */
    public static final IntentBuilder Companion = new IntentBuilder(null);

    public MyWashCarTicketInfoActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_wash_car_ticket_info;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar), R.string.myWashCarTicketInfo_title, true);
        ActionBar supportActionBar = getSupportActionBar();
        // Without an action bar the method returns early, so no fragment is added.
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // Only a fresh start adds the fragment. After recreation the fragment manager restores the
        // existing one, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // With no extras the defaults are -1, an empty string and 0. If extras exist but a key
            // is missing, Bundle.getInt gives 0.
            int selectedId = extras == null ? -1 : extras.getInt("KEY_ID");
            String guarantee;
            if (extras == null || (guarantee = extras.getString("KEY_GUARANTEE")) == null) {
                guarantee = "";
            }
            int remainingCount = extras == null ? 0 : extras.getInt("KEY_REMAINING_COUNT");
            addFragment(R.id.myWashCarTicketInfo_container, MyWashCarTicketInfoFragment.Companion.newInstance(selectedId, guarantee,remainingCount));
        }
    }

    public static final class IntentBuilder {
        private IntentBuilder() {}

        public final Intent createIntent(Context context, int id, String guarantee,int remainingCount) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(guarantee, "guarantee");
            Intent intent = new Intent(context, MyWashCarTicketInfoActivity.class);
            Bundle extras = new Bundle();
            extras.putInt("KEY_ID", id);
            extras.putString("KEY_GUARANTEE", guarantee);
            extras.putInt("KEY_REMAINING_COUNT", remainingCount);
            intent.putExtras(extras);
            return intent;
        }

        /**
         * Constructor with a Kotlin marker, used with null to build the Companion instance.
         */
        public IntentBuilder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
