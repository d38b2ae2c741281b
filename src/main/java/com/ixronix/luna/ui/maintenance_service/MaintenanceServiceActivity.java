/*
 * Hosts the maintenance service screen. It inflates its layout, sets up a toolbar whose up button
 * shows an arrow, and on first creation adds the fragment that lists the services. Choosing the
 * toolbar's home item runs back navigation before the default handling.
 */
package com.ixronix.luna.ui.maintenance_service;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class MaintenanceServiceActivity extends BaseActivity {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the toolbar's up button reports, so tapping it behaves like
        // the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_maintenance_service;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar), R.string.maintenanceService_title, true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow); //返回的按鈕換成箭頭
        }
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding another would stack a duplicate in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.mobileSecretary_container, MaintenanceServiceFragment.Companion.newInstance());
        }
    }
}
