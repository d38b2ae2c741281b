/*
 * Hosts the default-setting flow, with a toolbar showing an up arrow and the close menu, and a
 * container that receives the flow's fragment on first creation.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

public final class WashCarDefaultSettingActivity extends BaseActivity {
    public WashCarDefaultSettingActivity() {
        new LinkedHashMap<>();
    }

    @java.lang.Override
    protected int getLayoutResId () {
        return R.layout.activity_wash_car_default_setting;
    }

    @java.lang.Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @java.lang.Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @java.lang.Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar((Toolbar)findViewById(R.id.toolbar), R.string.washCarDefaultSetting_title, true);
        ActionBar localActionBar = getSupportActionBar();
        // Without an action bar the method stops here, and this also skips adding the fragment.
        if (localActionBar == null) {
            return;
        }
        localActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.washCarDefaultSetting_container, WashCarDefaultSettingFragment.factory.newInstance());
        }
    }
}
