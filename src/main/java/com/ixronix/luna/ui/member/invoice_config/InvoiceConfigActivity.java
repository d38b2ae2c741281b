package com.ixronix.luna.ui.member.invoice_config;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

/**
 * Hosts InvoiceConfigFragment. Opened from a push ("route" messagingService), its presenter marks
 * that notification read.
 */
public final class InvoiceConfigActivity extends BaseActivity implements InvoiceConfigView {
    private InvoiceConfigPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = new InvoiceConfigPresenterImpl(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invoice_config;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if ("messagingService".equals(getIntent().getStringExtra("route"))) {
            presenter.submitCode(getIntent().getIntExtra("userId", 0), getIntent().getIntExtra("notificationId", 0));
        }
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        }
        if (savedInstanceState == null) {
            addFragment(R.id.invoiceConfig_container, InvoiceConfigFragment.Companion.newInstance());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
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
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void showProfileValidateDialog() {
    }

    @Override
    public void showInvoiceConfig(String type, String memberAddress, String phone, String citizenCode,
                                  String donationCode, String taxId, String title) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void finishWithResult() {
    }

    @Override
    public void showMessage(int resId) {
    }
}
