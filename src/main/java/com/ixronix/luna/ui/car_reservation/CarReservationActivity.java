/*
 * Drives a step-by-step car reservation inside one container: a location picker, a date picker, a
 * time picker, a confirmation screen, and a success screen that can lead on to the reservation
 * list. Each fragment reports back through a listener interface this activity implements. The
 * activity then swaps in the next fragment, keeping the chosen plant, date entry and time in
 * fields that later screens depend on. When the time picker calls onModifyTime instead, the
 * choices go back to the caller as the activity result and the activity finishes.
 */
package com.ixronix.luna.ui.car_reservation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.MaintenanceTime;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.car_reservation.confirm_reservation.ConfirmReservationFragment;
import com.ixronix.luna.ui.car_reservation.pick_meeting_location.PickMeetingLocationFragment;
import com.ixronix.luna.ui.car_reservation.pick_meeting_time.PickMeetingTimeFragment;
import com.ixronix.luna.ui.car_reservation.pick_meetting_date.PickMeetingDateFragment;
import com.ixronix.luna.ui.car_reservation.reservation_list.CarReservationListFragment;
import com.ixronix.luna.ui.car_reservation.reservation_list.QRCodeFragment;

import java.util.ArrayList;

public class CarReservationActivity extends BaseActivity implements
		CarReservationView,
		PickMeetingLocationFragment.PlantSelectionListener,
		PickMeetingDateFragment.OnDateSelectedListener,
		PickMeetingTimeFragment.TimeSelectionHost,
		ConfirmReservationFragment.ReservationListener,
		ReservationSuccessFragment.ReservationSuccessListener,
		CarReservationListFragment.ReservationListListener
{
	/**
	 * Read from the RESERVATION_TYPE extra and handed unchanged to the time picker.
	 */
	private String reservationType;
	private CarReservationPresenter presenter;
	/**
	 * Car from the USER_CAR extra; its id seeds the first screen and the whole object goes to the
	 * confirmation screen.
	 */
	private UserCar userCar;

	/**
	 * Set by onPlantSelected before the date picker is shown; later steps read it from here.
	 */
	private MaintenancePlant plant;
	/**
	 * The MaintenanceTime entry for the chosen date, as delivered by onMeetingTimesLoaded, not a
	 * bare date.
	 */
	private MaintenanceTime meetingDate;
	/**
	 * Set only by onCreateTime; onModifyTime passes its time straight into the result instead.
	 */
	private MaintenanceTime.Time meetingTime;

	@Override
	protected int getLayoutResId()
	{
		return R.layout.activity_car_reservation;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (presenter == null)
			presenter = new CarReservationPresenter(this);

		// The first screen is added on a fresh start only; after a restore the fragment manager
		// brings back the existing screens, so adding here would stack a second location picker.
		if (savedInstanceState == null)
		{
			// userCar must be non-null by this point; a car without an id is passed as -1, so a
			// null getId() gives -1 and an id of 7 gives 7.
			int userCarId = userCar.getId() == null ? -1 : userCar.getId();
			addFragment(R.id.carReservation_container, PickMeetingLocationFragment.newInstance("RESERVATION", userCarId));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_tool_bar, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy()
	{
		// Detach only if still attached, and before the base class finishes destroying.
		if (isPresenterAttached(presenter))
			presenter.detach();

		super.onDestroy();
	}

	@Override
	protected void initAfterCreate(Bundle savedInstanceState)
	{
		setupToolbarTitle(findViewById(R.id.toolbar), getIntent().getStringExtra("TITLE"), true);

		reservationType = getIntent().getStringExtra("RESERVATION_TYPE");
		userCar = getIntent().getParcelableExtra("USER_CAR");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The toolbar up arrow is routed through onBackPressed so it follows the same
		// finish-with-result rules as the back key.
		if (item.getItemId() == android.R.id.home)
		{
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	//##=================================================================================================================================================
	//## View Listener
	//##=================================================================================================================================================

	@Override
	public void onPlantSelected(MaintenancePlant plant)
	{
		// A null plant is ignored and leaves the location screen in place.
		if (plant == null)
			return;

		this.plant = plant;

		// Only the plant id goes to the date picker; the full plant stays in the field for the
		// confirmation screen or the modify result.
		showFragmentTagged(R.id.carReservation_container, PickMeetingDateFragment.newInstance(plant.getId(), null), true, PickMeetingDateFragment.class.getSimpleName());
	}

	@Override
	public void onModifyTime(MaintenanceTime.Time time)
	{
		// Ends the flow with RESULT_OK carrying the new plant, date entry and time. ITEM_POSITION,
		// RESERVATION_ID and USER_TYPE are copied from the launching intent, defaulting to -1, 0
		// and null when absent, so the caller can tell which existing reservation to update.
		// Unlike onCreateTime, there is no null check here.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("ITEM_POSITION", getIntent().getIntExtra("ITEM_POSITION", -1));
		bundle.putInt("RESERVATION_ID", getIntent().getIntExtra("RESERVATION_ID", 0));
		bundle.putString("USER_TYPE", getIntent().getStringExtra("USER_TYPE"));
		bundle.putParcelable("RESERVATION_PLANT", plant);
		bundle.putParcelable("RESERVATION_DATE", meetingDate);
		bundle.putParcelable("RESERVATION_TIME", time);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onCreateTime(MaintenanceTime.Time time)
	{
		// A null time is ignored.
		if (time == null)
			return;

		meetingTime = time;

		// The confirmation screen gets everything collected so far, so plant and meetingDate must
		// already have been set by the earlier callbacks.
		showFragmentTagged(R.id.carReservation_container, ConfirmReservationFragment.newInstance(userCar, plant, meetingDate, time), true, ConfirmReservationFragment.class.getSimpleName());
	}

	@Override
	public void onMeetingTimesLoaded(MaintenanceTime meetingTimes)
	{
		if (meetingTimes == null)
			return;

		// The loaded entry becomes the chosen date, and its time list feeds the next screen.
		meetingDate = meetingTimes;

		// The cast requires getTime() to return an ArrayList; any other List type throws
		// ClassCastException here.
		ArrayList<MaintenanceTime.Time> times = (ArrayList<MaintenanceTime.Time>) meetingTimes.getTime();

		showFragmentTagged(R.id.carReservation_container, PickMeetingTimeFragment.newInstance(reservationType, times, null), true, PickMeetingTimeFragment.class.getSimpleName());
	}

	@Override
	public void onMeetingConfirmed()
	{
		// Shown with false, unlike the earlier steps; onBackPressed finishes the activity whenever
		// this screen is visible.
		showFragmentTagged(R.id.carReservation_container, ReservationSuccessFragment.newInstance(), false, ReservationSuccessFragment.class.getSimpleName());
	}

	@Override
	public void onReservationFilterChanged(String filter)
	{
		// Each filter change shows a new QR code screen for that filter string.
		showFragmentTagged(R.id.carReservation_container, QRCodeFragment.newInstance(filter), true, QRCodeFragment.class.getSimpleName());
	}

	@Override
	public void showReservationList()
	{
		// The result is set first so that leaving from the list by any route still reports
		// RESULT_OK to the caller.
		setResult(RESULT_OK);
		showFragmentTagged(R.id.carReservation_container, CarReservationListFragment.newInstanceWithActionBar(true), false, CarReservationListFragment.class.getSimpleName());
	}

	@Override
	public void closeReservation()
	{
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onBackPressed()
	{
		// The success and list screens are end states: back from either one finishes with
		// RESULT_OK instead of using the base back handling.
		Fragment successFragment = findFragmentByTag(ReservationSuccessFragment.class.getSimpleName());
		if (successFragment != null && successFragment.isVisible())
		{
			setResult(RESULT_OK);
			finish();
			return;
		}

		Fragment listFragment = findFragmentByTag(CarReservationListFragment.class.getSimpleName());
		if (listFragment != null && listFragment.isVisible())
		{
			setResult(RESULT_OK);
			finish();
			return;
		}

		// Any other screen uses the default back handling.
		super.onBackPressed();
	}

	/**
	 * This activity shows no loading indicator.
	 */
	@Override
	public void showLoading()
	{

	}

	@Override
	public void hideLoading()
	{

	}
}
