/*
 * Runs the car-detail screen. It reads the car id from the launching intent and places a
 * CarInfoFragment in the container on first creation. It then acts as the listener for that
 * fragment and for the reservation, car-log, web-view and wash-service fragments reached from it.
 * Each navigation callback puts a fragment, tagged with its class's simple name, into the same
 * container. The car-log callbacks look up the list fragment by that tag to reload it, and
 * finishWithRefresh hands a refresh flag back to the caller as the activity result.
 */
package com.ixronix.luna.ui.garage.car_info;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.ui.car_log.item.CarLogFragment;
import com.ixronix.luna.ui.car_log.list.CarLogListFragment;
import com.ixronix.luna.ui.car_reservation.reservation_list.CarReservationListFragment;
import com.ixronix.luna.ui.car_reservation.reservation_list.QRCodeFragment;
import com.ixronix.luna.ui.warranty.reservation_list.WarrantyReservationListActivity;
import com.ixronix.luna.ui.wash_car.wash_car_step.pick_wash_car_service.PickWashCarServiceFragment;
import com.ixronix.luna.ui.webview.WebViewFragment;

import java.util.ArrayList;
import java.util.List;

public class CarInfoActivity extends BaseActivity implements CarInfoFragment.CarInfoListener,
    CarReservationListFragment.ReservationListListener,
    WebViewFragment.Listener,
    CarLogListFragment.Listener,
    CarLogFragment.Listener,
    PickWashCarServiceFragment.Listener {
  /**
   * Car id from the "userCarId" extra, or -1 when the extra is absent; the value is passed to
   * CarInfoFragment unchanged.
   */
  private int userCarId;

  @Override
  protected void initAfterCreate(Bundle savedInstanceState) {
    Intent intent = getIntent();
    userCarId = intent.getIntExtra("userCarId", -1);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setupToolbarTitle(toolbar, "", true);
    ActionBar actionBar = getSupportActionBar();
    // Without a support action bar the method returns here, so neither the up indicator nor the
    // first fragment gets set up.
    if (actionBar == null) {
      return;
    }
    actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

    // Only on first creation: after recreation the fragment manager restores the existing
    // fragment, and adding another would put a second copy in the container.
    if (savedInstanceState == null) {
      addFragment(R.id.carInfo_container, CarInfoFragment.newInstance(userCarId));
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_car_info;
  }

  @Override
  public void openWarrantyReservationList(int userCarId) {
    // The warranty list opens as its own activity rather than in the container, with null as the
    // second factory argument and the car id as the third.
    startActivity(WarrantyReservationListActivity.Companion.createIntent(this, null, userCarId));
  }

  @Override
  public void finishWithRefresh(boolean withFinish) {
    // RESULT_OK with shouldRefresh=true is set on every call; the flag only decides whether to
    // finish now or let the result go out whenever the activity finishes later.
    Intent intent = new Intent();
    intent.putExtra("shouldRefresh", true);
    setResult(RESULT_OK, intent);
    if (withFinish) {
      finish();
    }
  }

  @Override
  public void showCarReservations(int userCarId) {
    showFragmentTagged(R.id.carInfo_container, CarReservationListFragment.newInstanceByUserCar(userCarId), true, CarReservationListFragment.class.getSimpleName());
  }

  @Override
  public void onReservationFilterChanged(String id) {
    // The reservation list's filter callback opens a QR code fragment for the given id in the same
    // container, above the list.
    showFragmentTagged(R.id.carInfo_container, QRCodeFragment.newInstance(id), true, QRCodeFragment.class.getSimpleName());
  }

  @Override
  public void onBackRequested() {

  }

  @Override
  public void onCarLogSelected(UserCarLog log) {
    showFragmentTagged(R.id.carInfo_container, CarLogFragment.newInstanceWithoutCarId(log, "OWNER"), true, CarLogFragment.class.getSimpleName());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow behaves like system Back.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onCancelled() {
    // If the list fragment is not found, nothing is reloaded and the back stack is not popped.
    Fragment fragment = findFragmentByTag(CarLogListFragment.class.getSimpleName());
    if (fragment != null) {
      ((CarLogListFragment) fragment).reload();
      popBackStackIfAny();
    }
  }

  @Override
  public void onEdited() {
    // Reloads the list but does not pop, so the edited log stays on screen.
    Fragment fragment = findFragmentByTag(CarLogListFragment.class.getSimpleName());
    if (fragment != null) {
      ((CarLogListFragment) fragment).reload();
    }
  }

  @Override
  public void onIgnored() {
    // eat it
  }

  @Override
  public void showWashCarService(UserCar userCar) {
    // Copies the raw list into a new ArrayList for the factory; a null list stays null.
    List services = userCar.getWash_car_plant_services();
    Fragment fragment = PickWashCarServiceFragment.Companion.newInstance(
        "fromCarInfo",
        userCar.getId(),
        services == null ? null : new ArrayList<>(services),
        null
    );
    showFragmentTagged(R.id.carInfo_container, fragment, true, PickWashCarServiceFragment.class.getSimpleName());
  }

  @Override
  public void onSaveCompleted() {
    // Returns to the previous fragment once the save is done.
    popBackStackIfAny();
  }

  @Override
  public void onBack() {
    // Ignore
  }

  @Override
  public void onServicesUpdated() {
    popBackStackIfAny();
  }
}
