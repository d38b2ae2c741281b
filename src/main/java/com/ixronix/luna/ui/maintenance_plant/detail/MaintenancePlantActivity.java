package com.ixronix.luna.ui.maintenance_plant.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.MaintenancePlant;

/**
 * Hosts a plant's detail. A change of the plant's collected state goes back to the caller in the
 * "BUNDLE_COLLECTION" bundle it passed in (COLLECTION_IS_COLLECTED), with RESULT_OK.
 */
public final class MaintenancePlantActivity extends BaseActivity implements MaintenancePlantFragment.CollectionListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_maintenance_plant;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        MaintenancePlant plant = getIntent().getParcelableExtra("MAINTENANCE_PLANT");
        if (plant == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            addFragment(R.id.maintenancePlant_container, MaintenancePlantFragment.Companion.newInstance(plant));
        }
    }

    @Override
    public void onCollectedChanged(boolean isCollected) {
        Bundle bundle = getIntent().getBundleExtra("BUNDLE_COLLECTION");
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("COLLECTION_IS_COLLECTED", isCollected);
        Intent result = new Intent();
        result.putExtra("BUNDLE_COLLECTION", bundle);
        setResult(Activity.RESULT_OK, result);
    }
}
