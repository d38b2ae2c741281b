package com.ixronix.luna.ui.bonus.my_gift_vouchers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class MyGiftVouchersActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, MyGiftVouchersActivity.class);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_gift_vouchers;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(R.id.giftVouchers_container, MyGiftVouchersFragment.Companion.newInstance());
        }
    }
}
