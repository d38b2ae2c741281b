package com.ixronix.luna.ui.payment.manage_my_credit_card.set_parking_default_payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.ArrayList;

/**
 * Hosts SetParkingDefaultPaymentFragment with the user's cards and the current parking default.
 */
public final class SetParkingDefaultPaymentActivity extends BaseActivity {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, ArrayList<CreditCard> creditCards, Integer defaultCreditCardId) {
            Intent intent = new Intent(context, SetParkingDefaultPaymentActivity.class);
            intent.putParcelableArrayListExtra("KEY_CREDIT_CARDS", creditCards);
            if (defaultCreditCardId != null) {
                intent.putExtra("KEY_DEFAULT_CREDIT_CARD_ID", defaultCreditCardId.intValue());
            }
            return intent;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar), R.string.setDefaultPayment_title, true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        }
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Integer defaultId = intent.hasExtra("KEY_DEFAULT_CREDIT_CARD_ID")
                    ? Integer.valueOf(intent.getIntExtra("KEY_DEFAULT_CREDIT_CARD_ID", -1)) : null;
            ArrayList<CreditCard> cards = intent.getParcelableArrayListExtra("KEY_CREDIT_CARDS");
            addFragment(R.id.setParkingDefaultPayment_container, SetParkingDefaultPaymentFragment.newInstance(cards, defaultId));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_parking_default_payment;
    }
}
