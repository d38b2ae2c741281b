/*
 * Hosts DealTransferFragment for one reservation. It reads the position, user type and reservation
 * from the launching intent, adds the fragment on first creation, and finishes with RESULT_OK
 * carrying the reservation when the user applies or passes.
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

public class DealTransferActivity extends BaseActivity implements DealTransferFragment.TransferFragmentListener {
	private int position;
	private String userType;
	private Reservation reservation;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_deal_transfer;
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
		position = getIntent().getIntExtra("POSITION", 0);
		// Read under USER_TYPE here, whereas DealAmountActivity reads its type under
		// RESERVATION_TYPE.
		userType = getIntent().getStringExtra("USER_TYPE");
		reservation = getIntent().getParcelableExtra("RESERVATION");
		// Skipped after recreation, when the fragment manager restores the fragment already added.
		if (savedInstanceState == null) addFragment(R.id.dealTransfer_container,
				DealTransferFragment.newInstance(position, userType, reservation));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home arrow acts as back, and the item still goes to the superclass afterwards.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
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
