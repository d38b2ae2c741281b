package com.ixronix.luna.ui.notification;

import android.os.Bundle;


import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class NotificationActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // NotificationFragment titles this action bar and shows its "all read" item in it.
        setupToolbarTitle(findViewById(R.id.toolbar), null, true);
        if (savedInstanceState == null) {
            addFragment(R.id.notification_container, NotificationFragment.newInstance());
        }
    }
}
