package com.ixronix.luna.ui.webview;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

/**
 * Opens the page given in the "SOURCE" extra under the "TITLE" extra.
 */
public class WebViewActivity extends BaseActivity implements WebViewFragment.Listener {

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("TITLE");
        setupToolbarTitle((Toolbar) findViewById(R.id.toolbar), title == null ? "" : title, true);
        if (savedInstanceState == null) {
            addFragment(R.id.webView_container,
                    WebViewFragment.newInstance(getIntent().getStringExtra("SOURCE"), title));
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
    public void onBackRequested() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }
}
