/*
 * Hosts the member screen: it sets up a toolbar with a custom back arrow and, on a fresh start
 * only, puts MemberFragment into the member container. Callbacks from the hosted fragments open
 * other screens. A warranty request starts the warranty reservation list activity, and a QR code
 * choice swaps in a QRCodeFragment.
 */
package com.ixronix.luna.ui.member;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.car_reservation.reservation_list.CarReservationListFragment;
import com.ixronix.luna.ui.car_reservation.reservation_list.QRCodeFragment;
import com.ixronix.luna.ui.warranty.reservation_list.WarrantyReservationListActivity;
import com.ixronix.luna.ui.webview.WebViewFragment;

public final class MemberActivity extends BaseActivity implements CarReservationListFragment.ReservationListListener,
        WebViewFragment.Listener, MemberFragment.WarrantyListener {


    @Override
    public void onWarrantyReservation() {
        // Both extra arguments are null, so the list opens without any preset values.
        startActivity(WarrantyReservationListActivity.Companion.createIntent(this, null, null));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts the same as the system back button.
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
        // With no support action bar the method returns early, so the member fragment is never
        // added.
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // After a recreation the fragment manager restores the fragment, so adding it again would
        // put a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.member_container, MemberFragment.companion.create());
        }
    }

    @Override
    public void onReservationFilterChanged(String qrcode) {
        // The QR code fragment is tagged with its simple class name, which lets it be found again
        // by that tag.
        showFragmentTagged(R.id.member_container,
                QRCodeFragment.newInstance(qrcode),
                true,
                QRCodeFragment.class.getSimpleName());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member;
    }


    /**
     * Back requests from the web view fragment are accepted but do nothing here.
     */
    @Override
    public void onBackRequested() {
    }

}
