/*
 * Hosts the rename screen for a travel group. It reads groupId and groupName from the launching
 * intent, sets up the toolbar with a back arrow, and on first creation adds an
 * EditTravelGroupFragment built from those two extras.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.edit;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

public final class EditTravelGroupActivity extends BaseActivity {
  private int       groupId;
  private String    groupName;

  public EditTravelGroupActivity() {
    new LinkedHashMap<>();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home arrow behaves like the system back button.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_edit_travel_group;
  }

  @Override protected void initAfterCreate(Bundle savedInstanceState) {
    // A missing groupId extra yields 0.
    groupId = getIntent().getIntExtra("groupId", 0);
    groupName = getIntent().getStringExtra("groupName");
    setupToolbar(findViewById(R.id.toolbar), R.string.editTravelGroup_title, true);
    ActionBar bar = getSupportActionBar();
    // Without a support action bar the method returns before the fragment is added.
    if (bar == null) return;
    bar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
    // After recreation the fragment manager restores the existing fragment, and adding it again
    // would stack a second copy.
    if (savedInstanceState != null) return;
    addFragment(R.id.editTravelGroup_container,
        EditTravelGroupFragment.FACTORY.newInstance(groupId, groupName));
  }
}
