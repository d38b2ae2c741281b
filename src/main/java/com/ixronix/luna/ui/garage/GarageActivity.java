/*
 * Hosts the garage screens in one container. It starts with the car list and pushes detail screens
 * as the child fragments call back. It implements each child's listener interface, so those
 * callbacks open car info, a car's reservations, a QR code screen, a car log or the wash-car
 * service picker. Save and cancel callbacks pop the stack and refresh the list they find by
 * class-name tag. The toolbar home arrow is routed to onBackPressed.
 */
package com.ixronix.luna.ui.garage;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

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
import com.ixronix.luna.ui.garage.car_info.CarInfoFragment;
import com.ixronix.luna.ui.warranty.reservation_list.WarrantyReservationListActivity;
import com.ixronix.luna.ui.wash_car.wash_car_step.pick_wash_car_service.PickWashCarServiceFragment;
import com.ixronix.luna.ui.webview.WebViewFragment;

import java.util.ArrayList;
import java.util.List;

public class GarageActivity extends BaseActivity implements GarageFragment.GarageFragmentListener,
        CarInfoFragment.CarInfoListener, CarReservationListFragment.ReservationListListener,
        WebViewFragment.Listener, CarLogListFragment.Listener,
        CarLogFragment.Listener, PickWashCarServiceFragment.Listener {

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbarTitle(toolbar, "", true);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Without an action bar the method returns before adding the first fragment, so the
        // container stays empty.
        if (actionBar == null) return;
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // The car list is added only on a fresh start, because after recreation the fragment
        // manager restores the existing stack. Adding again would put a second list on top.
        if (savedInstanceState == null) {
            addFragment(R.id.garage_container, GarageFragment.newInstance());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_garage;
    }

    /**
     * Empty on purpose: this callback and onBack below have no effect in this host.
     */
    @Override
    public void onBackRequested() {

    }

    @Override
    public void onBack() {

    }

    @Override
    public void onCarInfoRequested(int carId) {
        // Each screen is tagged with its class simple name, which is how later callbacks find it
        // with findFragmentByTag.
        showFragmentTagged(R.id.garage_container, CarInfoFragment.newInstance(carId), true,
                CarInfoFragment.class.getSimpleName());
    }

    @Override
    public void onSaveCompleted() {
        popBackStackIfAny();
    }

    @Override
    public void showCarReservations(int userCarId) {
        showFragmentTagged(R.id.garage_container, CarReservationListFragment.newInstanceByUserCar(userCarId),
                true, CarReservationListFragment.class.getSimpleName());
    }

    @Override
    public void onReservationFilterChanged(String lastUse) {
        // The lastUse value opens a new QR code screen on the stack rather than changing the
        // current list.
        showFragmentTagged(R.id.garage_container, QRCodeFragment.newInstance(lastUse),
                true, QRCodeFragment.class.getSimpleName());
    }

    /**
     * Empty: an ignored event needs no navigation here.
     */
    @Override
    public void onIgnored() {

    }

    @Override
    public void finishWithRefresh(boolean okay) {
        // The list is reloaded whether okay is true or false. Only true also leaves the current
        // screen.
        Fragment fragment = findFragmentByTag(GarageFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof GarageFragment) {
            ((GarageFragment) fragment).reloadCarList();
        }
        if (okay) {
            popBackStackIfAny();
        }
    }

    @Override
    public void onServicesUpdated() {
        popBackStackIfAny();
    }

    @Override
    public void onCarLogSelected(UserCarLog log) {
        showFragmentTagged(R.id.garage_container, CarLogFragment.newInstanceWithoutCarId(log, "OWNER"),
                true, CarLogFragment.class.getSimpleName());
    }

    @Override
    public void onEdited() {
        // Refreshes the log list but stays on the current screen, whereas onCancelled also pops.
        Fragment fragment = findFragmentByTag(CarLogListFragment.class.getSimpleName());
        if (fragment != null) {
            ((CarLogListFragment) fragment).reload();
        }
    }

    @Override
    public void onCancelled() {
        // The pop sits inside the check, so when no log list is found nothing changes at all.
        Fragment fragment = findFragmentByTag(CarLogListFragment.class.getSimpleName());
        if (fragment != null) {
            ((CarLogListFragment) fragment).reload();
            popBackStackIfAny();
        }
    }

    @Override
    public void showWashCarService(UserCar userCar) {
        // The service list is copied into a new ArrayList, or passed as null when the car has
        // none, together with the car id and the "fromCarInfo" source.
        List washCarPlanServices = userCar.getWash_car_plant_services();
        PickWashCarServiceFragment fragment = PickWashCarServiceFragment.Companion.newInstance(
                "fromCarInfo",
                userCar.getId(),
                washCarPlanServices == null ? null : new ArrayList<>(washCarPlanServices), null);
        showFragmentTagged(R.id.garage_container, fragment, true, PickWashCarServiceFragment.class.getSimpleName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared toolbar menu, the same menu GarageFragment inflates and whose add
        // item it shows.
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow set in initAfterCreate acts as a normal back press, which pops the
        // current detail screen or, with an empty stack, closes the activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openWarrantyReservationList(int carId) {
        // Warranty reservations open in a separate activity for the car id instead of in the
        // garage container.
        startActivity(WarrantyReservationListActivity.Companion.createIntent(this, null, carId));
    }
}
