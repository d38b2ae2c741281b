/*
 * Hosts the travel group settings screens in a single container. On first creation it adds the
 * main config fragment, built from the "group", "groupSize" and "isLeader" intent extras. As that
 * fragment's listener, it swaps in the tour config fragment or the share fragment, each tagged
 * with its class's simple name. The toolbar's home button acts as back, which returns from a
 * swapped-in fragment.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.config;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.ui.maintenance_service.travel_group.share.TravelGroupShareFragment;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TravelGroupConfigActivity extends BaseActivity implements TravelGroupConfigFragment.ConfigFragmentListener {

    private TravelGroup group ;

    private boolean isLeader ;

    /**
     * Defaults to 1, the same default used when reading the "groupSize" extra.
     */
    private int groupSize = 1;

    public TravelGroupConfigActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onTourSelected(TravelGroup group) {
        this.showFragmentTagged(R.id.travelGroupConfig_container, TourConfigFragment.Companion.create(group), true, TourConfigFragment.class.getSimpleName());
    }

    @Override
    public void onShareRequested(TravelGroup group) {
        this.showFragmentTagged(R.id.travelGroupConfig_container, TravelGroupShareFragment.factory.newInstance(group), true, TravelGroupShareFragment.class.getSimpleName());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_travel_group_config;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Maps the toolbar's up arrow to back navigation. Any other item is left to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        this.group = this.getIntent().getParcelableExtra("group");
        this.groupSize = this.getIntent().getIntExtra("groupSize", 1);
        this.isLeader = this.getIntent().getBooleanExtra("isLeader", false);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setupToolbarTitle(toolbar, "", true);
        ActionBar actionBar = this.getSupportActionBar();
        // Returns early without an action bar, which also skips adding the config fragment.
        if (actionBar == null) {
            return;
        }
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // Adds the config fragment only on a fresh start. When saved state is present, nothing is
        // added here.
        if (savedInstanceState == null) {
            this.addFragment(R.id.travelGroupConfig_container, TravelGroupConfigFragment.FACTORY.newInstance(group, groupSize, isLeader));
        }

    }
}
