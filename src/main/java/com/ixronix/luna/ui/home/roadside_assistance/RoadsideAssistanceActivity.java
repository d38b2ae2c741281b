/*
 * Hosts RoadsideAssistanceFragment in its container below a toolbar with an empty title and a
 * back-arrow home indicator. The toolbar's home item is handled just like the system back.
 */
package com.ixronix.luna.ui.home.roadside_assistance;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

public final class RoadsideAssistanceActivity
  extends BaseActivity
{
  public RoadsideAssistanceActivity() {
    // view cache map that is created but never kept
    new LinkedHashMap<>();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow acts like the back button instead of navigating to a parent activity.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void initAfterCreate(Bundle savedInstanceState) {
    Toolbar toolbar = findViewById(R.id.toolbar);
    setupToolbarTitle(toolbar, "", true);

    ActionBar actionBar = getSupportActionBar();
    // If there is no support action bar, setup ends here, before the fragment is added.
    if (actionBar == null) return;
    actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

    // The fragment is added only on first creation. After the activity is recreated, the fragment
    // manager restores the existing fragment, and adding it again would stack a duplicate.
    if (savedInstanceState == null) {
      addFragment(
              R.id.roadsideAssistance_container,
              RoadsideAssistanceFragment.factory.create());
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_roadside_assistance;
  }
}
