/*
 * Host screen for speed detection. It inflates the shared toolbar menu and maps the toolbar's home
 * button to back navigation. On first creation it adds a SpeedDetectionFragment to its container.
 */
package com.ixronix.luna.ui.maintenance_service.speed_detection;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;


import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedDetectionActivity extends BaseActivity {
    public SpeedDetectionActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_speed_detection;
    }

    @Override
    protected void initAfterCreate(Bundle bundle) {
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // With no action bar the method stops here, so neither the up arrow nor the fragment is
        // set up.
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // A null bundle means a fresh start. After recreation the restored fragment is kept, and
        // adding it again would stack a duplicate.
        if (bundle == null) {
            addFragment(R.id.speedDetection_container, SpeedDetectionFragment.companion.newInstance());
        }
    }
}
