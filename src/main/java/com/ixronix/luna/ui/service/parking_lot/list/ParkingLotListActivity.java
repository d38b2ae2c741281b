/*
 * Hosts the parking-lot list screen. It reads the origin coordinates, an optional lot list and an
 * optional filter from the launching intent, and sets up the toolbar with a back arrow. It then
 * places a ParkingLotListFragment built from those values in its container. A toolbar up-arrow tap
 * goes back; other toolbar actions are left to the fragment.
 */
package com.ixronix.luna.ui.service.parking_lot.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.service.parking_lot.ParkingLotItem;
import com.ixronix.luna.ui.service.parking_lot.filter.ParkingLotFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ParkingLotListActivity extends BaseActivity {
  private Double lat;
  private Double lng;
  private ArrayList<ParkingLotItem> parkingLots;
  private ParkingLotFilter filter;

  public ParkingLotListActivity() {
    // The created map is never stored.
    new LinkedHashMap<>();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_parking_lot_list;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void initAfterCreate(Bundle savedInstanceState) {
    // A missing extra becomes 0.0 rather than null, so lat and lng are set after these lines. The
    // list and filter stay null when absent.
    lat = getIntent().getDoubleExtra("lat", 0.0);
    lng = getIntent().getDoubleExtra("lng", 0.0);
    parkingLots = getIntent().getParcelableArrayListExtra("parkingLots");
    filter = getIntent().getParcelableExtra("filter");
    setupToolbarTitle(findViewById(R.id.toolbar), "", true);
    ActionBar actionBar = getSupportActionBar();
    // Without a support action bar the method returns before the fragment is added, and the screen
    // stays empty.
    if (actionBar == null) {
      return;
    }
    actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
    // When the activity is recreated, the system restores the fragment it already holds. Adding
    // one again would put a second copy in the container.
    if (savedInstanceState == null) {
      addFragment(
        R.id.parkingLotList_container, ParkingLotListFragment.companion.newInstance(
          lat, lng, parkingLots, filter
        )
      );
    }
  }
}
