/*
 * Hosts the find-car fragment full screen behind a transparent status bar, with a toolbar whose up
 * arrow acts as back navigation.
 */
package com.ixronix.luna.ui.find_car;

import androidx.core.view.ViewCompat;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.util.UiUtils;

public class FindCarActivity extends BaseActivity implements FindCarFragment.FindCarListener {

  @Override protected int getLayoutResId() {
    return R.layout.activity_find_car;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override protected void initAfterCreate(Bundle savedInstanceState) {
    UiUtils.makeStatusBarTransparent(this);
    // The root's top margin is zeroed and the system insets are consumed, so the layout runs under
    // the status bar; the fragment adds its own top padding instead.
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.findCar_root), (v, insets) -> {
      ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
      mlp.topMargin = 0;
      return insets.consumeSystemWindowInsets();
    });

    UiUtils.setStatusBarStyle(this, R.id.findCar_root, true);
    setupToolbarTitle(findViewById(R.id.toolbar), "", true);
    ActionBar ab = getSupportActionBar();
    // With no support action bar the method returns here, so the fragment is not added either.
    if (ab == null) return;
    ab.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

    // After recreation the fragment manager restores the existing fragment, so it is added only on
    // a fresh start to avoid a duplicate.
    if (savedInstanceState == null)
      addFragment(R.id.findCar_container, FindCarFragment.newInstance());
  }
}
