/*
 * Hosts the car trade intro screen inside a single container view. initAfterCreate sets up the
 * toolbar with a back arrow and hides the action bar. On first creation only, it adds the intro
 * fragment. When the reservation list reports a filter change, the container switches to a QR code
 * fragment built for that filter. The toolbar's home button acts as back navigation.
 */
package com.ixronix.luna.ui.car_trade_intro;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.car_reservation.reservation_list.CarReservationListFragment;
import com.ixronix.luna.ui.car_reservation.reservation_list.QRCodeFragment;

import java.util.LinkedHashMap;

public final class CarTradeIntroActivity extends BaseActivity implements CarReservationListFragment.ReservationListListener {

    public CarTradeIntroActivity() {
        new LinkedHashMap();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow produces android.R.id.home, which here behaves the same as the back key.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // 設置標題欄
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbarTitle(toolbar, "", true);
        final ActionBar actionBar = getSupportActionBar();
        // Without an action bar, setup stops early and no intro fragment is added.
        if (actionBar == null) {
            return;
        }
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        toggleActionBar(false);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would put a duplicate in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.carTradeIntro_container, CarTradeIntroFragment.Companion.newInstance());
        }
    }

    @Override
    public void onReservationFilterChanged(String filter) {
        // The QR fragment is tagged with its simple class name, so it can later be found by that
        // tag.
        showFragmentTagged(
                R.id.carTradeIntro_container,
                QRCodeFragment.newInstance(filter),
                true,
                QRCodeFragment.class.getSimpleName()
        );
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_trade_intro;
    }
}
