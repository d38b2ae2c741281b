/*
 * Hosts the CCTV stream screen. It reads a title, a freeway flag and a CctvInfo list from the
 * launching intent, sets the toolbar title and up arrow, and adds the stream fragment on first
 * creation. The toolbar home button behaves like back.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query.cctv;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.CctvInfo;

import java.util.ArrayList;
import androidx.appcompat.app.ActionBar;

public final class CctvStreamActivity extends BaseActivity {
    private String title;
    private boolean isFreeway = true;
    private ArrayList<CctvInfo> cctvs;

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
        this.title = this.getIntent().getStringExtra("title");
        // A missing extra defaults to true, the same as the field's initial value.
        this.isFreeway = this.getIntent().getBooleanExtra("isFreeway", true);
        // The list is passed on to the fragment as it is, even when the extra is absent and this
        // is null.
        this.cctvs = this.getIntent().getParcelableArrayListExtra("cctvs");
        this.setupToolbarTitle((Toolbar)this.findViewById(R.id.toolbar), this.title, true);
        ActionBar supportActionBar = this.getSupportActionBar();
        // With no action bar the method returns early, so the stream fragment is never added
        // either.
        if (supportActionBar == null) {
            return;
        }

        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy in the container.
        if (savedInstanceState == null) {
            this.addFragment(R.id.cctvStream_container, CctvStreamFragment.Companion.newInstance(this.isFreeway, this.cctvs));
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cctv_stream;
    }
}
