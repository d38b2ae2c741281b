/*
 * Hosts the "more" screen. It shows a toolbar with an up arrow and adds a MoreTabFragment on first
 * creation, routing the up button to the back action. The toolbar title is filled in later by the
 * fragment when the options menu is prepared.
 */
package com.ixronix.luna.ui.more_tabs;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

public final class MoreTabActivity extends BaseActivity {

    public MoreTabActivity() {
        // Leftover view cache map; it is created but never kept.
        new LinkedHashMap<>();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home, which is handled as a back press; every other
        // item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        this.setupToolbarTitle(this.findViewById(R.id.toolbar), "", true);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
            // The fragment is added only on a fresh start, since after recreation the
            // FragmentManager restores it. The add is nested in the action-bar check, so without
            // an action bar no fragment is added.
            if (savedInstanceState == null) {
                this.addFragment(R.id.moreTab_container, MoreTabFragment.Companion.newInstance());
            }

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_tab;
    }
}
