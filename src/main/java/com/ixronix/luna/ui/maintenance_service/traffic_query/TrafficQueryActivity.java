/*
 * Hosts the traffic query screen: it sets up a toolbar with the traffic title and a back arrow and
 * places a TrafficQueryFragment in its container. The home arrow is handled as a back press.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficQueryActivity extends BaseActivity {

    public TrafficQueryActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void initAfterCreate(final Bundle bundle) {
        this.setupToolbar(this.findViewById(R.id.toolbar), R.string.trafficQuery_title, true);
        final ActionBar supportActionBar = this.getSupportActionBar();
        // Without a support action bar the method returns here, so the back icon is not set and
        // the fragment is not added either.
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // The fragment is added only on a fresh start; after recreation the restored fragment is
        // already in the container, and adding another would duplicate it.
        if (bundle == null) {
            this.addFragment(R.id.trafficQuery_container, TrafficQueryFragment.companion.newInstance());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_traffic_query;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");

        // The toolbar's home arrow acts like the system back button; other items go to the base
        // class.
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;

        }

        return super.onOptionsItemSelected(menuItem);
    }

}
