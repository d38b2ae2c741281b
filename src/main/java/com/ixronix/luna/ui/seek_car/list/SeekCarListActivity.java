package com.ixronix.luna.ui.seek_car.list;

import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class SeekCarListActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_seek_car_list;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(R.id.seekCarList_container, SeekCarListFragment.newInstance());
        }
    }
}
