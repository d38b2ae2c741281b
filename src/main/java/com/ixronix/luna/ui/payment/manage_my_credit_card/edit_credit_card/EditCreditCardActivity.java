/*
 * Hosts the fragment for editing one credit card. Callers build the launch Intent with
 * NAVIGATOR.createIntent, which packs the list position, the card and the parking-completed flag
 * into extras. initAfterCreate reads them back under the same keys and adds EditCreditCardFragment
 * to the container, but only on first creation. The toolbar shows an up arrow, and its home item
 * goes back.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;


import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.LinkedHashMap;
import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditCreditCardActivity extends BaseActivity {
    /**
     * A single shared Navigator serves as the static entry point for building launch intents.
     */
    public static final Navigator NAVIGATOR = new Navigator(null);

    public EditCreditCardActivity() {
        new LinkedHashMap<>();
    }

    public static final class Navigator {
        private Navigator() {
        }

        public Navigator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context, int position, CreditCard creditCard, boolean isParkingCompleted) {
            Intent intent = new Intent(context, EditCreditCardActivity.class);
            Bundle bundle = new Bundle();
            // These keys must match the ones read in initAfterCreate; renaming one side leaves the
            // fragment without its arguments.
            bundle.putInt("KEY_POSITION", position);
            bundle.putParcelable("KEY_CREDIT_CARD", creditCard);
            bundle.putBoolean("KEY_IS_SET_PARKING_COMPLETED", isParkingCompleted);
            intent.putExtras(bundle);
            return intent;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_credit_card;
    }

    @Override
    protected void initAfterCreate(Bundle bundle) {
        setupToolbar(findViewById(R.id.toolbar), R.string.editCreditCard_title, true);
        ActionBar supportActionBar = getSupportActionBar();
        // The fragment is added only inside this branch, so it appears only when a support action
        // bar is present.
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
            // A non-null bundle means the activity is being recreated, and the fragment manager
            // restores the existing fragment, so adding it again would create a duplicate.
            if (bundle == null) {
                Intent intent = getIntent();
                Bundle extras = null;
                if (intent != null) {
                    extras = intent.getExtras();
                }
                if (extras != null) {
                    // getInt returns 0 when the key is missing.
                    int position = extras.getInt("KEY_POSITION");
                    CreditCard creditCard = extras.getParcelable("KEY_CREDIT_CARD");
                    // With no card in the extras, no fragment is added and the container stays
                    // empty.
                    if (creditCard != null) {
                        addFragment(R.id.editCreditCard_container, EditCreditCardFragment.factory.newInstance(position, creditCard, extras.getBoolean("KEY_IS_SET_PARKING_COMPLETED")));
                    }
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's home item is handled here; every other item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
