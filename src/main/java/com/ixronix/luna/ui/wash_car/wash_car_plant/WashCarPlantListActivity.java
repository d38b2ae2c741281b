package com.ixronix.luna.ui.wash_car.wash_car_plant;

import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

/**
 * Wash plants by city and district, with favourites and navigation; hosts {@link WashCarPlantListFragment}.
 */
public class WashCarPlantListActivity extends BaseActivity implements WashCarPlantListFragment.Host {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wash_car_plant_list;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(R.id.washCarPlantList_container, WashCarPlantListFragment.newInstance());
        }
    }
}
