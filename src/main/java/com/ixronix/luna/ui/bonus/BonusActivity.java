package com.ixronix.luna.ui.bonus;

import android.os.Bundle;
import android.view.Menu;


import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class BonusActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bonus;
    }

    /** BonusFragment shows menuItem_0 as its transfer action. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        if (savedInstanceState == null) {
            addFragment(R.id.bonus_container, BonusFragment.newInstance());
        }
    }
}
