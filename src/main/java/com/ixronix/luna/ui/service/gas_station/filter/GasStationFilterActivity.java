/*
 * Hosts the gas-station filter screen, handing the fragment the StationFilter from the launching
 * intent's "gasStationFilter" extra and returning the user's choice to the caller. When the
 * fragment reports an applied filter, the activity puts it back under the same key with RESULT_OK
 * and finishes. A cancel finishes without setting a result, so the caller gets Android's default
 * cancelled result. The toolbar's home arrow is routed to normal back handling.
 */
package com.ixronix.luna.ui.service.gas_station.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.service.gas_station.StationFilter;

import java.util.LinkedHashMap;

public final class GasStationFilterActivity extends BaseActivity implements GasStationFilterFragment.Listener {

    private StationFilter filter;

    public GasStationFilterActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onFilterApplied(StationFilter filter) {
        Intent intent = new Intent();
        intent.putExtra("gasStationFilter", filter);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onFilterCancelled() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, so it behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // May be null when the caller sent no filter; the fragment factory then leaves it out of
        // the arguments.
        filter = (StationFilter) getIntent().getParcelableExtra("gasStationFilter");
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        ActionBar supportActionBar = getSupportActionBar();
        // Without an action bar the method returns here, so neither the arrow icon nor the filter
        // fragment is set up.
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.gasStationFilter_container, GasStationFilterFragment.FACTORY.newInstance(filter));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gas_station_filter;
    }

}
