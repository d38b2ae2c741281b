package com.ixronix.luna.ui.warranty.plan.detail;

import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.WarrantyPlan;

/**
 * Hosts WarrantyPlanDetailFragment for the "warrantyPlan" extra. The "userCarId" extra, -1 when
 * absent, is passed on to the reservation started from the plan.
 */
public final class WarrantyPlanDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_warranty_plan_detail;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            WarrantyPlan plan = getIntent().getParcelableExtra("warrantyPlan");
            int userCarId = getIntent().getIntExtra("userCarId", -1);
            addFragment(R.id.warrantyPlanDetail_container, WarrantyPlanDetailFragment.newInstance(plan, userCarId));
        }
    }
}
