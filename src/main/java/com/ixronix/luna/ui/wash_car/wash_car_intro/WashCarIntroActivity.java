/*
 * Hosts the wash-car intro screen. It sets up a toolbar whose home button acts as back, then adds
 * the intro fragment with a starting tab read from the launch intent.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.appcompat.app.ActionBar;

public final class WashCarIntroActivity extends BaseActivity {
    /**
     * Caches views by id so findCachedView does not call findViewById again for the same id.
     */
    public Map<Integer, View> views = new LinkedHashMap();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home item is handled here; every other item goes to the base class.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    protected void initAfterCreate(Bundle bundle) {
        setupToolbarTitle((Toolbar) findCachedView(ViewIds.toolbar), "", true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
            toggleActionBar(false);
            // The fragment is added only on first creation, because a non-null bundle means the
            // fragment manager has already restored it. The tab index defaults to 0 when the
            // intent has no extra.
            if (bundle == null) {
                addFragment(R.id.washCarIntro_container, WashCarIntroFragment.factory.newInstance(getIntent().getIntExtra("KEY_DEFAULT_TAB_INDEX", 0)));
            }
        }
    }

    /**
     * Returns null and caches nothing when the id is not found, so a later call looks it up again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.views;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            view = findViewById;
        }
        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wash_car_intro;
    }
}
