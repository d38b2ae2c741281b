package com.ixronix.luna.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;


import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

/**
 * Opens the page given in the "SOURCE" extra under the "TITLE" extra. With the "ROUTE" extra
 * "FROM_APPLE_LOGIN" it opens Apple's sign-in page instead and returns the code that page answers
 * with, as "APPLE_LOGIN_CODE".
 */
public class WebViewActivity extends BaseActivity implements WebViewFragment.Listener {

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("TITLE");
        setupToolbarTitle(findViewById(R.id.toolbar), title == null ? "" : title, true);
        if (savedInstanceState == null) {
            addFragment(R.id.webView_container, WebViewFragment.newInstance(isAppleLogin()
                    ? getString(R.string.apple_sign_in_url) : getIntent().getStringExtra("SOURCE"), title));
        }
    }

    private boolean isAppleLogin() {
        return "FROM_APPLE_LOGIN".equals(getIntent().getStringExtra("ROUTE"));
    }

    @Override
    public boolean onUrlLoading(String url) {
        if (!isAppleLogin() || !url.startsWith(getString(R.string.apple_sign_in_redirect_url))) {
            return false;
        }
        setResult(RESULT_OK, new Intent().putExtra("APPLE_LOGIN_CODE", Uri.parse(url).getQueryParameter("code")));
        finish();
        return true;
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
