/*
 * Runs the receipt input flow. It opens on a scanning fragment, can switch to a manual entry
 * fragment on request, and returns a finished receipt to its caller. Both child fragments report
 * back through the listener interfaces this activity implements. The result goes back under the
 * "receipt" extra with RESULT_OK.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.input;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.Receipt;

public final class InputReceiptActivity extends BaseActivity implements InputReceiptFragment.InputReceiptListener,
        ScanReceiptFragment.ScanReceiptListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_input_receipt;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        ActionBar supportActionBar = getSupportActionBar();
        // Without a support action bar the method returns before adding the scan fragment, so the
        // container stays empty.
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already added, so adding again would create a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.inputReceipt_container, ScanReceiptFragment.companion.newInstance());
        }
    }

    @Override
    public void onReceiptResult(Receipt receipt) {
        Intent intent = new Intent();
        // The caller reads the receipt back from this "receipt" extra.
        intent.putExtra("receipt", receipt);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onManualInputRequested() {
        // The manual entry fragment is tagged with its class's simple name.
        showFragmentTagged(R.id.inputReceipt_container, InputReceiptFragment.companion.newInstance(), true,
                InputReceiptFragment.class.getSimpleName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
