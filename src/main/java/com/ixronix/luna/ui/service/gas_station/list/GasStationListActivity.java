/*
 * Hosts the station list screen: it reads a reference latitude and longitude, an optional station
 * list and an optional filter from the launching Intent, sets up the toolbar with a custom up
 * arrow, and adds a GasStationListFragment built from those values. The fragment is added only on
 * a fresh start, and the up button acts like back. The activity inflates the shared toolbar menu,
 * while the fragment sets the icons, visibility and handling of its items.
 */
package com.ixronix.luna.ui.service.gas_station.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.GasStation;
import com.ixronix.luna.ui.service.gas_station.StationFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// region GAS STATION LIST ACTIVITY CLASS
public final class GasStationListActivity extends BaseActivity {

    // region PARAMS
    private Double lat;

    private Double lng;

    private ArrayList<GasStation> gasStations;

    private StationFilter filter;

    private final Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();
    // endregion

    // region LIFECYCLE FUNCTIONS

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only inflates the shared menu; GasStationListFragment shows and styles menuItem_0 and
        // menuItem_1 in onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button, handled here as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // region organize params
        lat = getIntent().getDoubleExtra("lat", 0.0);

        lng = getIntent().getDoubleExtra("lng", 0.0);

        // May be null; the fragment then asks its presenter to load the stations.
        gasStations = getIntent().getParcelableArrayListExtra("gasStations");

        filter = getIntent().getParcelableExtra("gasStationFilter");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbarTitle(toolbar, "", true);
        final ActionBar actionBar = getSupportActionBar();

        // Returning here also skips adding the fragment, so without an action bar the screen stays
        // empty.
        if (actionBar == null) {
            return;
        }
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // On recreation the FragmentManager restores the fragment added earlier; adding again
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        addFragment(
                R.id.gasStationList_container,
                GasStationListFragment.Companion.newInstance(
                        lat,
                        lng,
                        gasStations,
                        filter
                )
        );
        // endregion
    }
    // endregion

    // region GETTER/SETTER
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gas_station_list;
    }
    // endregion
}
// endregion
