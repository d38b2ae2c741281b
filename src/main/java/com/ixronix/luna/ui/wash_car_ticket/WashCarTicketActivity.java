/*
 * Hosts the wash car ticket screen. It sets up a toolbar with a close icon as the up button and,
 * on first creation, adds WashCarTicketFragment with a starting tab index read from the launch
 * intent. Callers build that intent through Companion, which stores the index under the same extra
 * key the activity reads back.
 */
package com.ixronix.luna.ui.wash_car_ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class WashCarTicketActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    /**
     * Shared by createIntent and initAfterCreate. It holds the same text as the fragment's
     * argument key but is a separate constant.
     */
    private static final String KEY_INIT_INDEX = "KEY_INIT_INDEX";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wash_car_ticket;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar), R.string.washCarTicket_title, true);
        ActionBar actionBar = getSupportActionBar();
        // With no action bar the method returns before adding the fragment, so the container stays
        // empty.
        if (actionBar == null) {
            return;
        }
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_close_red);
        // Only on first creation, because after a recreation the fragment manager restores the
        // fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // Missing extras give 0, the first tab.
            int initIndex = extras == null ? 0 : extras.getInt(KEY_INIT_INDEX);
            addFragment(R.id.washCarTicket_container, WashCarTicketFragment.Companion.newInstance(initIndex));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button, shown as a close icon, behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            // Opens on the first tab, index 0.
            return createIntent(context, 0);
        }

        public final Intent createIntent(Context context, int initIndex) {
            Intent intent = new Intent(context, WashCarTicketActivity.class);
            intent.putExtra(KEY_INIT_INDEX, initIndex);
            return intent;
        }
    }
}
