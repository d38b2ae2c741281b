/*
 * Hosts the parking lot screen: it sets up the toolbar with an empty title and a custom up arrow,
 * puts the parking lot fragment into its container on first creation, and makes the up button act
 * as back navigation.
 */
package com.ixronix.luna.ui.service.parking_lot;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

public final class ParkingLotActivity extends BaseActivity implements ParkingLotFragment.Listener {

    public ParkingLotActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button behaves like the system back button.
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
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // A restored activity gets its fragment back from saved state, so the fragment is only
        // added when there is no saved state, which avoids a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.parkingLot_container, ParkingLotFragment.Companion.newInstance());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_parking_lot;
    }
}
