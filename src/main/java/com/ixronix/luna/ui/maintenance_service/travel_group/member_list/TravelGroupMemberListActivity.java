/*
 * Hosts the member-list fragment for one travel group. It hands that fragment the group and the
 * member locations it receives as intent extras, and it maps the toolbar's home button to back
 * navigation.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.member_list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.ui.maintenance_service.location.MemberLocation;

import java.util.List;

public final class TravelGroupMemberListActivity extends BaseActivity {
    private TravelGroup group;
    private List<MemberLocation> memberLocations;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // Either extra may be absent, in which case the fragment receives null for it.
        this.group = (TravelGroup) getIntent().getParcelableExtra("group");
        this.memberLocations = getIntent().getParcelableArrayListExtra("memberLocations");
        // The title starts empty; the fragment sets the group name and size later.
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
            // On recreation the fragment manager restores the existing fragment, so a new one is
            // added only on a fresh start; adding it again would stack a duplicate.
            if (savedInstanceState == null) {
                addFragment(R.id.travelGroupMemberList_container, TravelGroupMemberListFragment.Companion.newInstance(this.group, this.memberLocations));
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_travel_group_member_list;
    }
}
