/*
 * Hosts the filter fragment inside a toolbar screen. It takes the incoming filter from the
 * launching intent and passes it on to the fragment. The toolbar's home button, shown with a close
 * icon, behaves like back.
 */
package com.ixronix.luna.ui.garage.car_footprint.filter;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class CarFootprintFilterActivity extends BaseActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button leaves without setting a result, so the caller gets no filter back from
        // this path.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_footprint_filter;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // May be null when the caller sends no filter; the presenter later replaces null with an
        // empty filter.
        CarFootprintFilter filter = (CarFootprintFilter) getIntent().getParcelableExtra("carFootprintFilter");

        setupToolbarTitle(
                findViewById(R.id.toolbar),
                getString(R.string.carFootprintFilter_title),
                true);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_close_red);

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.carFootprintFilter_container, CarFootprintFilterFragment.FACTORY.newInstance(filter));
        }
    }
}
