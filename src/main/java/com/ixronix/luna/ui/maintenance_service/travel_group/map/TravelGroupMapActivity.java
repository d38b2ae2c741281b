/*
 * Hosts the travel group map screen. It reads the group id from the launching intent and sets up a
 * toolbar with an empty title and a custom back arrow. On first creation it adds a
 * TravelGroupMapFragment for that group. The system back key and the toolbar home button both go
 * through onBackPressed, which first opens the group list when this screen is the root of its
 * task.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.list.TravelGroupListActivity;

import java.util.LinkedHashMap;

public final class TravelGroupMapActivity extends BaseActivity {
    private int groupId;

    @Override
    public void onBackPressed() {
        // As the task root, finishing would leave nothing behind this screen. So the group list is
        // started first, and back then lands on the list instead of leaving the task.
        if (this.isTaskRoot()) {
            Intent intent = new Intent(this, TravelGroupListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
        }

        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Falls back to 0 when the intent has no groupId extra. That value is passed unchanged to
        // the fragment.
        groupId = getIntent().getIntExtra("groupId", 0);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setupToolbarTitle(toolbar, "", true);

        ActionBar supportActionBar = this.getSupportActionBar();
        // Without a support action bar the method returns early, so neither the arrow icon nor the
        // map fragment is set up.
        if (supportActionBar == null) {
            return;
        }

        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a second map fragment.
        if (savedInstanceState == null) {
            Fragment fragment = TravelGroupMapFragment.Companion.newInstance(groupId);
            addFragment(R.id.travelGroupMap_container, fragment);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_travel_group_map;
    }

    public TravelGroupMapActivity() {
        new LinkedHashMap();
    }
}
