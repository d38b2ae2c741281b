package com.ixronix.luna.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;

/**
 * Opens the car-condition evaluation page for the car in the "ID" extra. When the page reports a
 * level (0 normal, 1 good, 2 excellent) the activity finishes with RESULT_OK and a "LEVEL" extra.
 */
public class ConditionWebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_condition_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setTitle(R.string.conditionWebView_title);
        ViewGroup container = findViewById(R.id.conditionWebView_container);
        LayoutInflater.from(this).inflate(R.layout.fragment_condition_web_view, container, true);
        WebView webView = findViewById(R.id.wv_condition);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new LevelInterface(), "ConditionInterface");
        String id = getIntent().getStringExtra("ID");
        webView.loadUrl(getString(R.string.conditionWebView_url, Uri.encode(id == null ? "" : id)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final class LevelInterface {
        @JavascriptInterface
        public void setLevel(int level) {
            runOnUiThread(() -> {
                setResult(Activity.RESULT_OK, new Intent().putExtra("LEVEL", level));
                finish();
            });
        }
    }
}
