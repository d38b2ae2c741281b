/*
 * Plays the same host role as GarageActivity, but as a fragment that keeps the garage screens in
 * its child fragment manager. GarageFragment looks for a listener in its parent fragment before
 * its activity, so here its callbacks land in this class. Navigation uses replaceFragmentWithTag,
 * findChildFragment and popChildBackStack instead of the activity's helpers. Otherwise each
 * callback follows the same flow as in GarageActivity.
 */
package com.ixronix.luna.ui.garage;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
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

public class GarageContainerFragment extends BaseFragment implements GarageFragment.GarageFragmentListener,
        CarInfoFragment.CarInfoListener, CarReservationListFragment.ReservationListListener,
        WebViewFragment.Listener, CarLogListFragment.Listener,
        CarLogFragment.Listener, PickWashCarServiceFragment.Listener {

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Only on first creation. After recreation the restored child stack is reused, and adding
        // again would stack a second list.
        if (savedInstanceState == null) {
            addChildFragment(R.id.garage_container, GarageFragment.newInstance());
        }
    }

    /**
     * Empty: this host needs nothing from its activity when it attaches.
     */
    @Override
    protected void onAttachActivity(Activity activity) {}

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_container_garage;
    }

    /**
     * Empty on purpose, like onBack below: these callbacks have no effect in this host.
     */
    @Override
    public void onBackRequested() {

    }

    @Override
    public void onBack() {

    }

    @Override
    public void onCarInfoRequested(int carId) {
        // Replaces the visible child and tags it with the class simple name, so findChildFragment
        // can locate it later.
        replaceFragmentWithTag(R.id.garage_container, CarInfoFragment.newInstance(carId), true,
                CarInfoFragment.class.getSimpleName());
    }

    @Override
    public void onSaveCompleted() {
        // Leaves the saved screen by popping one entry from the child stack, not from the
        // activity's.
        popChildBackStack();
    }

    @Override
    public void showCarReservations(int userCarId) {
        replaceFragmentWithTag(R.id.garage_container, CarReservationListFragment.newInstanceByUserCar(userCarId),
                true, CarReservationListFragment.class.getSimpleName());
    }

    /**
     * The lastUse value opens a new QR code screen on the child stack rather than changing the
     * current list.
     */
    @Override
    public void onReservationFilterChanged(String lastUse) {
        replaceFragmentWithTag(R.id.garage_container, QRCodeFragment.newInstance(lastUse),
                true, QRCodeFragment.class.getSimpleName());
    }

    @Override
    public void onIgnored() {

    }

    @Override
    public void finishWithRefresh(boolean okay) {
        // The list is reloaded in every case. Only okay equal to true also pops the current
        // screen.
        Fragment fragment = findChildFragment(GarageFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof GarageFragment) {
            ((GarageFragment) fragment).reloadCarList();
        }
        if (okay) {
            popChildBackStack();
        }
    }

    @Override
    public void onServicesUpdated() {
        popChildBackStack();
    }

    @Override
    public void onCarLogSelected(UserCarLog log) {
        replaceFragmentWithTag(R.id.garage_container, CarLogFragment.newInstanceWithoutCarId(log, "OWNER"),
                true, CarLogFragment.class.getSimpleName());
    }

    @Override
    public void onEdited() {
        // Refreshes the log list without leaving the current screen.
        Fragment fragment = findChildFragment(CarLogListFragment.class.getSimpleName());
        if (fragment != null) {
            ((CarLogListFragment) fragment).reload();
        }
    }

    @Override
    public void onCancelled() {
        // The pop sits inside the check, so nothing happens when no log list is in the child
        // stack.
        Fragment fragment = findChildFragment(CarLogListFragment.class.getSimpleName());
        if (fragment != null) {
            ((CarLogListFragment) fragment).reload();
            popChildBackStack();
        }
    }

    @Override
    public void openWarrantyReservationList(int carId) {
        // requireContext throws when the fragment is not attached, so this callback must arrive
        // while it is attached.
        startActivity(WarrantyReservationListActivity.Companion.createIntent(requireContext(), null, carId));
    }

    @Override
    public void showWashCarService(UserCar userCar) {
        // The services are copied into a new ArrayList, or passed as null when the car has none,
        // as in GarageActivity.
        List washCarPlanServices = userCar.getWash_car_plant_services();
        PickWashCarServiceFragment fragment = PickWashCarServiceFragment.Companion.newInstance(
                "fromCarInfo",
                userCar.getId(),
                washCarPlanServices == null ? null : new ArrayList<>(washCarPlanServices), null);
        replaceFragmentWithTag(R.id.garage_container, fragment, true, PickWashCarServiceFragment.class.getSimpleName());
    }
}
