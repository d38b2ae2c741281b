/*
 * Hosts the member card screen: sets up the toolbar with a back arrow, adds a MemberCardFragment
 * into its container, and maps the toolbar home button to back navigation.
 */
package com.ixronix.luna.ui.member.member_card;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MemberCardActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_card;
    }

    public MemberCardActivity() {
        new LinkedHashMap<>();
    }

    @Override
    protected void initAfterCreate(Bundle bundle) {
        setupToolbar(findViewById(R.id.toolbar), R.string.memberCard_title, true);
        ActionBar supportActionBar = getSupportActionBar();
        // Without a support action bar the method returns here, before the fragment is added.
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // Adding only when there is no saved state avoids stacking a second fragment over the one
        // the fragment manager restores after recreation.
        if (bundle == null) {
            addFragment(R.id.memberCard_container, MemberCardFragment.Companion.newInstance());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The home item is the toolbar's up arrow; it behaves like the back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
