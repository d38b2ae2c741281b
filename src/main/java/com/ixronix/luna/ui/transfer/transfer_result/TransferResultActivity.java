/*
 * Host screen for a transfer outcome. createIntent packs a success flag and a TransferType into
 * extras; on first creation initAfterCreate unpacks them and adds TransferResultFragment with the
 * same two values. The toolbar has an empty title and a close icon as its up indicator, and the
 * home item acts as back.
 */
package com.ixronix.luna.ui.transfer.transfer_result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.TransferType;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransferResultActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    public TransferResultActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home (up) item is handled here; any other item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Boolean isSuccessExtra;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbarTitle(toolbar, "", true);
        ActionBar supportActionBar = getSupportActionBar();
        // Returns early without a support action bar, which also skips the fragment setup.
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_close_red);
        // On recreation the fragment added earlier is restored, so the extras are read only on
        // first creation.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            TransferType transferType = null;
            if (extras == null) {
                isSuccessExtra = null;
            } else {
                // getBoolean returns false for a missing key, so a missing flag shows the applying
                // state. isSuccessExtra is null only when the intent has no extras.
                isSuccessExtra = Boolean.valueOf(extras.getBoolean("KEY_IS_SUCCESS"));
            }
            // Example: extras {KEY_IS_SUCCESS=true, KEY_TYPE=t} add a fragment for (true, t);
            // extras with no KEY_TYPE add nothing and the container stays empty.
            if (isSuccessExtra != null) {
                boolean isSuccess = isSuccessExtra.booleanValue();
                if (extras != null) {
                    transferType = extras.getParcelable("KEY_TYPE");
                }
                // A missing or null KEY_TYPE skips the fragment entirely.
                if (transferType != null) {
                    addFragment(R.id.transferResult_container, TransferResultFragment.Companion.newInstance(isSuccess, transferType));
                }
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_result;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Writes the same two keys that initAfterCreate and TransferResultFragment read;
         * TransferType is stored with putParcelable.
         */
        public final Intent createIntent(Context context, boolean isSuccess, TransferType transferType) {
            Intent intent = new Intent(context, TransferResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_IS_SUCCESS", isSuccess);
            bundle.putParcelable("KEY_TYPE", transferType);
            intent.putExtras(bundle);
            return intent;
        }
    }
}
