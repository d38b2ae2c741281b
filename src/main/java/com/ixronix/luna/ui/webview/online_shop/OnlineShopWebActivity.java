package com.ixronix.luna.ui.webview.online_shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;


import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.webview.WebViewFragment;

/**
 * Opens the online shop signed in with the single sign-on token the app fetched for it.
 */
public class OnlineShopWebActivity extends BaseActivity implements WebViewFragment.Listener {

    public static final Companion Companion = new Companion();

    private static final String EXTRA_SSO_TOKEN = "SSO_TOKEN";

    public static final class Companion {
        private Companion() {
        }

        public Intent newIntent(Context context, String ssoToken) {
            return new Intent(context, OnlineShopWebActivity.class).putExtra(EXTRA_SSO_TOKEN, ssoToken);
        }
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        String title = getString(R.string.onlineShop_title);
        setupToolbarTitle(findViewById(R.id.toolbar), title, true);
        if (savedInstanceState == null) {
            String token = getIntent().getStringExtra(EXTRA_SSO_TOKEN);
            String url = getString(R.string.onlineShop_ssoLogin_url, Uri.encode(token == null ? "" : token));
            addFragment(R.id.webView_container, WebViewFragment.newInstance(url, title));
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
