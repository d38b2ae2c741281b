/*
 * Host screen for the transfer notice. It sets an untitled toolbar with a back-arrow up indicator
 * and, on first creation only, adds TransferNoticeFragment to its container. The toolbar's home
 * item acts as back navigation, and createIntent gives callers the launch intent.
 */
package com.ixronix.luna.ui.transfer.transfer_notice;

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

public final class TransferNoticeActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    public TransferNoticeActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home (up) item is handled here; any other item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Treats up as back, then returns true to mark the item consumed.
        onBackPressed();
        return true;
    }

    @Override
    protected void initAfterCreate(Bundle bundle) {
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        ActionBar supportActionBar = getSupportActionBar();
        // Without a support action bar the method returns early, so the fragment is not added
        // either.
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // Skipped when a saved state exists, so the restored fragment is not added a second time.
        if (bundle == null) {
            addFragment(R.id.transferNotice_container, TransferNoticeFragment.Companion.newInstance());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_notice;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Plain explicit intent carrying no extras.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, TransferNoticeActivity.class);
        }
    }
}
