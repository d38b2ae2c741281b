package com.ixronix.luna.ui.maintenance_service.travel_group.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

/**
 * Hosts the list of the user's travel groups.
 */
public final class TravelGroupListActivity extends BaseActivity {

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
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        }
        if (savedInstanceState == null) {
            addFragment(R.id.travelGroupList_container, TravelGroupListFragment.factory.newInstance());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_travel_group_list;
    }
}
