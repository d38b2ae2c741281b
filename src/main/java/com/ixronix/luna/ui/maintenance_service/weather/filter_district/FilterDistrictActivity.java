/*
 * Screen that hosts FilterDistrictFragment and hands back the district the user picks. It reads
 * the current choice from the "district" extra and passes it to the fragment as the default. When
 * the fragment reports a pick, it sets the activity result and finishes.
 */
package com.ixronix.luna.ui.maintenance_service.weather.filter_district;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.WeatherDistrict;

import java.util.LinkedHashMap;

public final class FilterDistrictActivity extends BaseActivity
        implements FilterDistrictFragment.DistrictPickListener {
    private WeatherDistrict selectedDistrict;

    public FilterDistrictActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onDistrictSelected(WeatherDistrict weatherDistrict) {
        int resultCode = 0;
        Intent data = null;
        if (weatherDistrict != null) {
            resultCode = -1;
            data = new Intent();
            data.putExtra("district", weatherDistrict);
        }

        setResult(resultCode, data);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        WeatherDistrict district = intent.getParcelableExtra("district");
        this.selectedDistrict = district;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbarTitle(toolbar, "", true);
        ActionBar appCompatActionBar = getSupportActionBar();
        // Without a support action bar the method returns here, before the fragment is added.
        if (appCompatActionBar == null) {
            return;
        }
        appCompatActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.filterDistrict_container,
                    FilterDistrictFragment.FACTORY.newInstance(this.selectedDistrict)
            );
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filter_district;
    }
}
