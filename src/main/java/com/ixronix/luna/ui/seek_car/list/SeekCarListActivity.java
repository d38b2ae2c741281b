package com.ixronix.luna.ui.seek_car.list;

import android.os.Bundle;
import android.view.Menu;


import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class SeekCarListActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_seek_car_list;
    }

    /** SeekCarListFragment shows its add action in the tool bar menu's menuItem_0. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        if (savedInstanceState == null) {
            addFragment(R.id.seekCarList_container, SeekCarListFragment.newInstance());
        }
    }
}
