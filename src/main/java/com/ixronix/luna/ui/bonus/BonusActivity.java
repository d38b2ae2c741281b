package com.ixronix.luna.ui.bonus;

import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class BonusActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bonus;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(R.id.bonus_container, BonusFragment.newInstance());
        }
    }
}
