/*
 * Hosts a small flow in one container. On first creation it puts the intro fragment in
 * gcoolIntro_container, under a toolbar titled with the parking string. When that fragment asks
 * for the website, it shows a WebViewFragment in the same container, tagged by its class name. The
 * toolbar's home button is routed to onBackPressed.
 */
package com.ixronix.luna.ui.gcool_intro;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.webview.WebViewFragment;

public class GcoolIntroActivity extends BaseActivity implements GcoolIntroFragment.Listener {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow set in initAfterCreate arrives as android.R.id.home and is handled as a
        // back press instead of being passed to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbarTitle(toolbar, getString(R.string.home_parking_title), true);

        final ActionBar actionBar = getSupportActionBar();
        // Without an action bar the method returns here, which also skips adding the intro
        // fragment below.
        if (actionBar == null) return;
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // After recreation the fragment manager restores the existing fragment, so adding it only
        // on a fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.gcoolIntro_container, GcoolIntroFragment.newInstance());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gcool_intro;
    }

    @Override
    public void openGcoolWebsite() {
        // Called from GcoolIntroFragment's open button; the URL and the page title both come from
        // string resources.
        showFragmentTagged(R.id.gcoolIntro_container,
                           WebViewFragment.newInstance(getString(R.string.gcoolIntro_gcoolOfficialWebsite_url),
                                                       getString(R.string.home_parking_title)),
                           true,
                           WebViewFragment.class.getSimpleName());
    }
}
