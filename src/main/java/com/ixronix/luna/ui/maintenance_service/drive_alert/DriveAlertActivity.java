/*
 * Hosts the drive-alert screen. It inflates its layout, shows an up arrow in the toolbar and
 * places one DriveAlertFragment in the container on first creation. It treats the toolbar's home
 * button as a back press.
 */
package com.ixronix.luna.ui.maintenance_service.drive_alert;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

public final class DriveAlertActivity extends BaseActivity {
    public DriveAlertActivity() {
        super();
        new LinkedHashMap();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_drive_alert;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar == null) {
            // With no support action bar the method returns here, so neither the arrow nor the
            // fragment is set up.
            return;
        } else {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
            // After recreation the fragment manager restores the earlier fragment, so adding one
            // only when there is no saved state avoids a second copy.
            if (savedInstanceState == null) {
                addFragment(R.id.driveAlert_container, DriveAlertFragment.factory.newInstance());
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
