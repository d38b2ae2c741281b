/*
 * Hosts the quick-action editor screen. It inflates the toolbar menu, treats the Up button as
 * back, and sets the toolbar title and arrow icon. On first creation it adds
 * EditQuickActionFragment to its container, and that fragment does the editing.
 */
package com.ixronix.luna.ui.home.quick_action;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class EditQuickActionActivity extends BaseActivity {
    private final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(com.ixronix.luna.R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's Up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return com.ixronix.luna.R.layout.activity_edit_quick_action;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        super.setupToolbar(toolbar, R.string.editQuickAction_title, true);
        ActionBar supportActionBar = getSupportActionBar();
        // With no action bar the method returns here, so the fragment is not added either.
        if (supportActionBar == null)
            return;
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // On a restore the fragment manager brings back the existing fragment, so adding another
        // here would duplicate it.
        if (savedInstanceState != null)
            return;

        super.addFragment(R.id.editQuickAction_container, EditQuickActionFragment.Companion.newInstance());
    }
}
