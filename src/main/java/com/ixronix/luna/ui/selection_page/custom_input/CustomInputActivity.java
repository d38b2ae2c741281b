/*
 * Hosts CustomInputFragment. It reads a route and a fields map from the launching intent, sets up
 * the toolbar with a back arrow and adds the fragment on first creation. When the fields are
 * confirmed, it returns them to the caller as the "data" extra with RESULT_OK. The toolbar's home
 * item acts as the back button.
 */
package com.ixronix.luna.ui.selection_page.custom_input;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CustomInputActivity
    extends BaseActivity
    implements CustomInputFragment.CustomInputListener
{
    @Override
    protected int getLayoutResId() {
      return R.layout.activity_custom_input;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        String route = this.getIntent().getStringExtra("route");
        String routeName;
        // A missing route extra also gives an empty route.
        if (route != null) {
            switch(route.hashCode()) {
                case -1148260554:
                    // only "add_car" is passed on; a mere hash match falls through to the empty route
                    if (route.equals("add_car")) {
                        routeName = "add_car";
                        break;
                    }
                default:
                    routeName = "";
                    break;
            }
        } else {
            routeName = "";
        }

        Serializable fieldsExtra = this.getIntent().getSerializableExtra("fields");
        // A missing extra, or one that is not a Map, gives null fields, so the fragment
        // builds no inputs.
        LinkedHashMap fields = fieldsExtra instanceof Map ? new LinkedHashMap((Map)fieldsExtra) : null;
        this.setupToolbarTitle(this.findViewById(R.id.toolbar), "", true);
        ActionBar actionBar = this.getSupportActionBar();
        // Without an action bar the method returns before the fragment is added, so the container
        // stays empty.
        if (actionBar == null) {
            return;
        }
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // The fragment is added only on a fresh create, because after recreation the fragment
        // manager restores the existing fragment and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            this.addFragment(R.id.customInput_container, CustomInputFragment.FACTORY.newInstance(routeName, fields));
        }

    }

    /**
     * Called from the fragment's finish button. The map of field ids to entered text goes back as
     * the "data" extra, and the activity closes.
     */
    @Override
    public void onFieldsConfirmed(LinkedHashMap<Integer, String> fields) {
        Intent intent = new Intent();
        intent.putExtra("data", fields);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }
}
