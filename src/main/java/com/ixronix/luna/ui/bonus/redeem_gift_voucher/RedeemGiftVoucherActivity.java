package com.ixronix.luna.ui.bonus.redeem_gift_voucher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

public final class RedeemGiftVoucherActivity extends BaseActivity {

    public static final Launcher factory = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, RedeemGiftVoucherActivity.class);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_redeem_gift_voucher;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(R.id.redeemCoupon_container, RedeemGiftVoucherFragment.companion.newInstance());
        }
    }
}
