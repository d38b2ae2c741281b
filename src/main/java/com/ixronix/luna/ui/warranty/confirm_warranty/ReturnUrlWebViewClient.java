/*
 * Watches the resources a payment WebView loads. When one begins with the fixed return address, it
 * stops the page and runs FormInterceptor's form-parsing script in it instead; every other
 * resource loads normally.
 */
package com.ixronix.luna.ui.warranty.confirm_warranty;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixronix.luna.ui.login.sign_up.FormInterceptor;

import kotlin.text.StringsKt;

public final class ReturnUrlWebViewClient extends WebViewClient {
    ReturnUrlWebViewClient() {
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        boolean isReturnUrl = false;
        // The prefix match is case-sensitive.
        if (url != null && StringsKt.startsWith(url, "https://backstage.example/api/v1/web/newebpay/returnUrl", false)) {
            isReturnUrl = true;
        }
        if (isReturnUrl) {
            if (view != null) {
                view.stopLoading();
            }

            if (view != null) {
                // The script is wrapped in an immediately invoked function and run through a
                // javascript: URL.
                view.loadUrl("javascript: (function() { " + FormInterceptor.companion.getParseFormScript() + " } ) ()");
            }
        } else {
            super.onLoadResource(view, url);
        }
    }
}
