/*
 * Hosts the weather fragment under a toolbar with an empty title and a custom back arrow, adding
 * the fragment only on first creation. The toolbar's home item ends the screen through back
 * navigation.
 */
package com.ixronix.luna.ui.maintenance_service.weather;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

public final class WeatherActivity extends BaseActivity {
    public WeatherActivity() {
        new LinkedHashMap<>();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_weather;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        this.setupToolbarTitle(this.findViewById(R.id.toolbar), "", true);
        ActionBar actionBar = this.getSupportActionBar();
        // Returning here also skips adding the weather fragment, so the screen needs a support
        // action bar.
        if (actionBar == null) {
            return;
        }

        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            this.addFragment(R.id.weather_container, WeatherFragment.Companion.newInstance());
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // This fixed id is handled as back navigation and reported as consumed; every other item
        // goes to the superclass.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
}
