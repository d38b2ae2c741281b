/*
 * Hosts the car reservation list and picks from its launch extras which list fragment to add. A
 * user type with a reservation id wins over a start date, which wins over the default list, and no
 * fragment is added on restore. It swaps in a QR code screen when the list reports a code, and
 * opens MainActivity on back when launched from a notification.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.MainActivity;

public class CarReservationListActivity extends BaseActivity implements CarReservationListFragment.ReservationListListener {
    private int reservationId = -1;
    private String userType;
    private String startDate;
    private String route;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_reservation_list;
    }

    @Override
    public void onBackPressed() {
        // If a fragment is popped from the back stack, that consumes the press; only otherwise can
        // the activity finish.
        if (popBackStackIfAny()) return;
        // When opened from a notification, MainActivity is started before this activity finishes,
        // so back lands on the main screen instead of leaving the app.
        if ("FROM_NOTIFICATION".equals(route)) {
            startActivity(new Intent(this,MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar's up arrow follows the same back logic.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, R.string.carReservationList_title,true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            reservationId = extras.getInt("RESERVATION_ID", -1);
            userType = extras.getString("USER_TYPE");
            startDate = extras.getString("START_DATE");
            route = extras.getString("ROUTE");
        }

        // Extras are read before this return, so the fields are also set after recreation.
        // Fragments are not added again because the restored fragment state already holds them.
        if (savedInstanceState != null) {
            return;
        }

        // A reservationId of 0 counts as valid here; only the default -1 or another negative value
        // skips this branch.
        if (!TextUtils.isEmpty(userType) && reservationId > -1) {
            addFragment(R.id.carReservationList_container, CarReservationListFragment.newInstanceByUserTypeAndReservation(userType, reservationId));
        } else if(!TextUtils.isEmpty(startDate)) {
            addFragment(R.id.carReservationList_container, CarReservationListFragment.newInstanceByStartDate(startDate));
        } else {
            addFragment(R.id.carReservationList_container, CarReservationListFragment.newInstanceWithActionBar(true));
        }
    }

    @Override
    public void onReservationFilterChanged(String qrCode) {
        showFragmentTagged(R.id.carReservationList_container, QRCodeFragment.newInstance(qrCode), true, QRCodeFragment.class.getSimpleName());
    }
}
