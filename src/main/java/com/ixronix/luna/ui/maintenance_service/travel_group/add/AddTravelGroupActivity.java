/*
 * Runs the create-or-join travel group flow. The "purpose" extra picks the first fragment: the
 * create form, the join form, or the join form opened from a deep link, each given the intent's
 * group code. When a group is created or joined, the activity marks the result OK and swaps in the
 * result fragment. When that fragment finishes, the activity opens the group map if it is the task
 * root, or returns the group to its caller otherwise. Back first pops fragments and only then
 * leaves.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.ui.maintenance_service.travel_group.add.create.CreateTravelGroupFragment;
import com.ixronix.luna.ui.maintenance_service.travel_group.add.join.JoinTravelGroupFragment;
import com.ixronix.luna.ui.maintenance_service.travel_group.list.TravelGroupListActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.map.TravelGroupMapActivity;
import androidx.appcompat.app.ActionBar;

public final class AddTravelGroupActivity extends BaseActivity implements CreateTravelGroupFragment.OnTravelGroupCreatedListener, JoinTravelGroupFragment.OnJoinTravelGroupListener, AddTravelGroupResultFragment.GroupResultCallback {
    /**
     * Comes from the "groupCode" extra and is passed to the join fragment; it is null when the
     * extra is absent.
     */
    private String groupCode;
    /**
     * Launch purpose, either "create", "join" or "joinViaDeepLink"; onBackPressed also reads it to
     * decide where back leads.
     */
    private String purpose;

    @Override
    public void onGroupSelected(TravelGroup group) {
        // It is set before the result screen appears, so the caller sees success however the user
        // leaves.
        this.setResult(RESULT_OK);
        this.showFragmentTagged(R.id.addTravelGroup_container, AddTravelGroupResultFragment.factory.newInstance("join", group), false, AddTravelGroupResultFragment.class.getSimpleName());
    }

    @Override
    public void onTravelGroupCreated(TravelGroup group) {
        // Same as onGroupSelected, but the "create" route makes the result screen show the created
        // title.
        this.setResult(RESULT_OK);
        this.showFragmentTagged(R.id.addTravelGroup_container, AddTravelGroupResultFragment.factory.newInstance("create", group), false, AddTravelGroupResultFragment.class.getSimpleName());
    }

    @Override
    public void onGroupFinished(TravelGroup group) {
        // A task root has no caller to receive a result, so the map is started directly; a null
        // group sends id 0.
        if (this.isTaskRoot()) {
            Intent intent = new Intent(this, TravelGroupMapActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("groupId", group == null ? 0 : group.getId());
            this.startActivity(intent);
        } else {
            Intent intent = new Intent();
            // The caller gets the group under "createdGroup"; this replaces the earlier data-less
            // RESULT_OK.
            intent.putExtra("createdGroup", group);
            this.setResult(RESULT_OK, intent);
        }

        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Only when popBackStackIfAny reports nothing to pop does the activity itself close.
        if (!this.popBackStackIfAny()) {
            // Without an activity below this one, go back to the group list instead of leaving the app.
            if (this.isTaskRoot() || "joinViaDeepLink".equals(this.purpose)) {
                Intent intent = new Intent(this, TravelGroupListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
            }

            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Home takes the same route as back, while the close item finishes at once and skips
            // the group-list redirect.
            this.onBackPressed();
        } else if (itemId == R.id.menuItem_0) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem0 = menu.findItem(R.id.menuItem_0);
        if (menuItem0 != null) {
            menuItem0.setIcon(R.drawable.icon_btn_close_red);
            menuItem0.setVisible(true);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        String tag;
        this.purpose = this.getIntent().getStringExtra("purpose");
        this.groupCode = this.getIntent().getStringExtra("groupCode");
        this.setupToolbarTitle((Toolbar)this.findViewById(R.id.toolbar), "", true);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar == null) {
            return;
        }

        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        if (savedInstanceState == null) {
            // A null or unknown purpose adds no fragment, which leaves the container empty.
            tag = this.purpose;
            if (tag == null) {
                return;
            }

            // Each case compares hash codes first, then equals confirms the exact string, so a
            // different string with the same hash adds nothing.
            switch(tag.hashCode()) {
                case -1352294148:
                    if (tag.equals("create")) {
                        this.addFragment(R.id.addTravelGroup_container, CreateTravelGroupFragment.companion.newInstance());
                    }
                    break;
                case -733620822:
                    if (tag.equals("joinViaDeepLink")) {
                        // The deep-link variant differs from plain join only in the true flag
                        // passed with the code.
                        this.addFragment(R.id.addTravelGroup_container, JoinTravelGroupFragment.companion.newInstance(this.groupCode, true));
                    }
                    break;
                case 3267882:
                    if (tag.equals("join")) {
                        this.addFragment(R.id.addTravelGroup_container, JoinTravelGroupFragment.companion.newInstance(this.groupCode, false));
                    }
            }
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_travel_group;
    }
}
