/*
 * Hosts CampaignListFragment under a toolbar with an empty title and a custom up arrow; the
 * fragment sets the title itself. Toolbar up presses are routed to onBackPressed.
 */
package com.ixronix.luna.ui.campaign.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class CampaignListActivity extends BaseActivity {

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
        // Returning early also skips adding the fragment, so the list appears only when an action
        // bar exists.
        if (actionBar == null)
            return;
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // On recreation the fragment manager restores the fragment, so it is added only on a fresh
        // start.
        if (savedInstanceState == null) {
            addFragment(R.id.campaignList_container, CampaignListFragment.Companion.newInstance());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_campaign_list;
    }

}
