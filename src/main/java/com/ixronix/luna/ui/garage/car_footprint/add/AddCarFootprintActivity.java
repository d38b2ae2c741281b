package com.ixronix.luna.ui.garage.car_footprint.add;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.garage.car_footprint.FootprintType;

/**
 * Adds an expense entry of extra footprintType for car userCarId, or edits entry footprintId.
 */
public final class AddCarFootprintActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_car_footprint;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        if (savedInstanceState != null) {
            return;
        }
        String typeName = getIntent().getStringExtra("footprintType");
        FootprintType type = typeName == null ? null : FootprintType.valueOf(typeName);
        Integer footprintId = getIntent().hasExtra("footprintId") ? getIntent().getIntExtra("footprintId", 0) : null;
        Integer userCarId = getIntent().hasExtra("userCarId") ? getIntent().getIntExtra("userCarId", 0) : null;
        addFragment(R.id.addCarFootprint_container, AddCarFootprintFragment.Companion.newInstance(type, footprintId, userCarId));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
