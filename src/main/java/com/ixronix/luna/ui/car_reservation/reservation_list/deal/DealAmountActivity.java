/*
 * Hosts the deal-amount screen. It reads the position, reservation id and number, reservation type
 * and car from the launching intent, adds a DealAmountFragment built from them on first creation,
 * and closes with RESULT_OK once the fragment reports a submitted amount. It also implements the
 * transfer fragment's listener, whose two callbacks return only the reservation.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.Reservation;
import com.ixronix.luna.data.model.response.UserCar;

public class DealAmountActivity extends BaseActivity implements DealAmountFragment.AmountFragmentListener,
		DealTransferFragment.TransferFragmentListener
{
	private int reservationId;
	private String reservationNumber;
	private String userType;
	private UserCar userCar;
	private int position;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_deal_amount;
	}

	@Override
	protected void initAfterCreate(Bundle savedInstanceState) {
		Toolbar toolbar = findViewById(R.id.toolbar);
		setupToolbarTitle(toolbar, "", true);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null){
			actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Missing extras fall back to position 0 and reservation id -1, and the strings and car
		// stay null. A missing type or car leaves the fragment's form unbuilt.
		position = getIntent().getIntExtra("POSITION", 0);
		reservationId = getIntent().getIntExtra("RESERVATION_ID", -1);
		reservationNumber = getIntent().getStringExtra("RESERVATION_NUMBER");
		userCar = getIntent().getParcelableExtra("USER_CAR");
		userType = getIntent().getStringExtra("RESERVATION_TYPE");
		// This runs only on first creation. After recreation the fragment manager restores the
		// fragment already added, so adding again would stack a second copy.
		if (savedInstanceState == null) addFragment(R.id.dealAmount_container,
				DealAmountFragment.newInstance(position, reservationId, reservationNumber, userType, userCar));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onAmountSubmitted(int position, String type, Reservation reservation) {
		Intent intent = new Intent();
		intent.putExtra("POSITION", position);
		intent.putExtra("RESERVATION_TYPE", userType);
		intent.putExtra("RESERVATION", reservation);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onApplied(int position, Reservation reservation) {
		Intent intent = new Intent();
		intent.putExtra("RESERVATION", reservation);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onPassed(int position, Reservation reservation) {
		Intent intent = new Intent();
		intent.putExtra("RESERVATION", reservation);
		setResult(RESULT_OK, intent);
		finish();
	}
}
