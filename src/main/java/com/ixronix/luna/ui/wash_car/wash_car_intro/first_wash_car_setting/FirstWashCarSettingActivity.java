/*
 * Hosts the first wash-car setting flow in a single container below a toolbar, and
 * Factory.createIntent builds the explicit intent that opens it. The toolbar menu is inflated
 * here. The up arrow calls onBackPressed, which goes through the back dispatcher, so callbacks
 * registered by the hosted fragment decide whether to step back or close.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.first_wash_car_setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class FirstWashCarSettingActivity extends BaseActivity {

    /*============================================================================================*/
    /* Companion object. */
    /*============================================================================================*/

    public static final Factory Factory = new Factory();

    public static final class Factory {

        private Factory() {}

        public final Intent createIntent(Context context) {
            return new Intent(context, FirstWashCarSettingActivity.class);
        }

    }

    /*============================================================================================*/
    /* Overrides. */
    /*============================================================================================*/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This menu supplies the items that the hosted fragment shows and handles in its own menu
        // methods.
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Takes the same path as the system back key, including any callbacks registered on
            // the dispatcher.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_first_wash_car_setting;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar), R.string.firstWashCarSetting_title, true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.washCarSetting_container, FirstWashCarSettingFragment.Factory.newInstance());
        }
    }

}
