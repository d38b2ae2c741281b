/*
 * Hosts the tour screen. It reads an optional route extra and sets up the toolbar with the tour
 * title and a back arrow. On a fresh start it adds a TourFragment built from that route into its
 * container. The toolbar's up button is routed to onBackPressed.
 */
package com.ixronix.luna.ui.maintenance_service.tour;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TourActivity extends BaseActivity {
    private String route;

    public TourActivity() {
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
    protected void initAfterCreate(Bundle savedInstanceState) {
        route = getIntent().getStringExtra("route");
        setupToolbar(findViewById(R.id.toolbar), R.string.tour_title, true);
        ActionBar supportActionBar = getSupportActionBar();
        // Returning early without an action bar also skips adding TourFragment.
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // Only on a fresh start, since after recreation the fragment manager restores the existing
        // TourFragment.
        if (savedInstanceState == null) {
            addFragment(R.id.tour_container, TourFragment.Companion.newInstance(route));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tour;
    }
}
