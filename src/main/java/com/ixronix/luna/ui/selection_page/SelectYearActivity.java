/*
 * Hosts SelectYearFragment for picking a year and closes once a choice arrives, returning the year
 * to its caller only in the pre-fill scenario.
 */
package com.ixronix.luna.ui.selection_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public class SelectYearActivity extends BaseActivity implements SelectYearFragment.OnYearSelectedListener {

    private String scenario;
    private String sourceType;
    private String presetValue;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_year;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // The source type and preset are passed straight on to the fragment; the scenario decides
        // later whether a result is returned.
        scenario = getIntent().getStringExtra("SCENARIO");
        sourceType = getIntent().getStringExtra("ARG_SOURCE_TYPE");
        presetValue = getIntent().getStringExtra("ARG_PRESET");


        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbarTitle(toolbar, "", true);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // On recreation the system restores the fragment itself, so it is added only on the first
        // creation.
        if (savedInstanceState == null) {
            addFragment(R.id.selectYear_container, SelectYearFragment.newInstance(sourceType, presetValue));
        }
    }

    @Override
    public void onYearSelected(String originType, String year) {
        // Only a year choice in the PRE_FILL_DATA scenario sets RESULT_OK with SELECTED_YEAR and
        // the origin type. Every other case finishes without setting a result, which the caller
        // sees as canceled.
        if ("PRE_FILL_DATA".equals(scenario) && "SELECTION_YEAR".equals(originType)) {
            Intent intent = new Intent();
            intent.putExtra("ARG_SOURCE_TYPE", originType);
            intent.putExtra("SELECTED_YEAR", year);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
