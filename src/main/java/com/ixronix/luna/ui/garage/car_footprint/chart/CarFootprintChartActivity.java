/*
 * Hosts the car footprint chart screen: it reads the car id from the launching intent, sets up the
 * toolbar with a back arrow, and on first creation adds the chart fragment for that car. The
 * toolbar's home item is routed to the back action.
 */
package com.ixronix.luna.ui.garage.car_footprint.chart;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class CarFootprintChartActivity extends BaseActivity {

    private int carId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_footprint_chart;
    }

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
        carId = getIntent().getIntExtra("userCarId", 0);
        setupToolbarTitle(findViewById(R.id.toolbar), getString(R.string.carFootprintList_title), true);
        ActionBar supportActionBar = getSupportActionBar();
        // Without a support action bar the method stops here, so neither the arrow nor the
        // fragment is set up.
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.carFootprintChart_container, CarFootprintChartFragment.FACTORY.newInstance(carId));
        }
    }
}
