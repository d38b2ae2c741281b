/*
 * Hosts the screen that picks a wash car plant's default credit card. createIntent packs the plant
 * id and an optional card id into extras, and on first creation the activity reads them back and
 * adds SetWashCarPlantDefaultPaymentFragment to its container. It inflates the shared toolbar
 * menu, whose add item the fragment configures, and treats the toolbar home arrow as back.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment.set_wash_car_plant_default_payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

import java.util.LinkedHashMap;

public final class SetWashCarPlantDefaultPaymentActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public SetWashCarPlantDefaultPaymentActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow set in initAfterCreate leaves by the same path as the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar), R.string.setDefaultPayment_title, true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // A recreated activity gets its fragment back from the fragment manager, so adding only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Integer washCarPlantId = extras == null ? null : Integer.valueOf(extras.getInt("KEY_WASH_CAR_PLANT_ID"));
            if(washCarPlantId==null)return;
            // When createIntent was given a null card id, the intent has no card key, so -1 is
            // passed here, and the fragment later maps -1 to no default card.
            addFragment(R.id.setWashCarPlantDefaultPayment_container,
                SetWashCarPlantDefaultPaymentFragment.Companion.newInstance(
                    washCarPlantId,extras.getInt("KEY_DEFAULT_CREDIT_CARD_ID", -1)));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_wash_car_plant_default_payment;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, int washCarPlantId, Integer defaultCreditCardId) {
            Intent intent = new Intent(context, SetWashCarPlantDefaultPaymentActivity.class);
            Bundle  bundle = new Bundle();
            bundle.putInt("KEY_WASH_CAR_PLANT_ID", washCarPlantId);
            // Leaving the key out, rather than storing a value, is what makes readers fall back to
            // -1.
            if (defaultCreditCardId != null)
                bundle.putInt("KEY_DEFAULT_CREDIT_CARD_ID", defaultCreditCardId.intValue());
            intent.putExtras(bundle);
            return intent;
        }
    }

}
