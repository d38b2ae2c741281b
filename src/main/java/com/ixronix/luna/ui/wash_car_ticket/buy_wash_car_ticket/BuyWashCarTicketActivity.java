package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.input_user_data.InputUserDataNewFragment;

/**
 * Buying wash tickets. Of the purchase steps only the buyer's name and e-mail step is in the
 * tree; after it the screen closes without a purchase (RESULT_CANCELED).
 */
public class BuyWashCarTicketActivity extends BaseActivity implements InputUserDataNewFragment.NextStepListener {

    public static final Factory FACTORY = new Factory();

    public static final class Factory {
        private Factory() {
        }

        public Intent createIntent(Context context) {
            return new Intent(context, BuyWashCarTicketActivity.class);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_buy_wash_car_ticket;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(R.id.buyWashCarTicket_container, InputUserDataNewFragment.Companion.getInstance());
        }
    }

    @Override
    public void onNextStep() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
