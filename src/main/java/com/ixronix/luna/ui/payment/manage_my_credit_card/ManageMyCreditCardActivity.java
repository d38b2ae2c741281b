/*
 * Hosts ManageMyCreditCardFragment under a toolbar with a back arrow and an add button. The add
 * button starts AddCreditCardActivity with request code 1. On RESULT_OK the activity marks its own
 * result OK and asks the visible fragment to reload its cards. Leaving while this is the task root
 * starts MainActivity first.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.payment.add_credit_card.AddCreditCardActivity;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ManageMyCreditCardActivity extends BaseActivity {

    public static final Companion COMPANION = new Companion();

    public ManageMyCreditCardActivity() {
        new LinkedHashMap<>();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_manage_my_credit_card;
    }

    @Override
    protected void initAfterCreate(@Nullable Bundle savedInstanceState) {
        setupToolbar((Toolbar)findViewById(R.id.toolbar), R.string.manageMyCreditCard_title, true);
        final androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // Without a support action bar this returns early, which also skips adding the fragment.
        if (supportActionBar == null) return;

        // home as back.
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.manageMyCreditCard_container, ManageMyCreditCardFragment.FACTORY.newInstance());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 1:
                // Passes success on to whichever activity started this one, before the list is
                // refreshed.
                setResult(RESULT_OK);
                final Fragment currentFragment = getVisibleFragment();
                if (currentFragment instanceof ManageMyCreditCardFragment) {
                    ((ManageMyCreditCardFragment)currentFragment).reloadCards();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // When no activity is below this one, MainActivity is launched so leaving does not close
        // the app.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(@NotNull Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Request code 1 is matched in onActivityResult; the item still falls through to super.
        if (item.getItemId() == R.id.menuItem_0) {
            // add new
            startActivityForResult(AddCreditCardActivity.Companion.createIntent(this, true, null),
                    1);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A null menu, or a menu without menuItem_0, skips both steps; otherwise the item gets the
        // red plus icon and is shown.
        final MenuItem menuItem = menu == null ? null : menu.findItem(R.id.menuItem_0);
        if (menuItem != null) {
            // 設定header
            menuItem.setIcon(R.drawable.icon_btn_plus_red);
        }
        if (menuItem != null) {
            menuItem.setVisible(true); // display it
        }

        return super.onPrepareOptionsMenu(menu);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            // Plain intent with no extras.
            return new Intent(context, ManageMyCreditCardActivity.class);
        }
    }
}
