package com.ixronix.luna.ui.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

/**
 * Shows one web page. Back inside the page goes back in its history; with no history left the host
 * is asked to go back.
 */
public class WebViewFragment extends BaseFragment {

    public interface Listener {
        void onBackRequested();

        /** Whether the host takes this address itself instead of the page loading it. */
        default boolean onUrlLoading(String url) {
            return false;
        }
    }

    private static final String ARG_URL = "URL";
    private static final String ARG_TITLE = "TITLE";

    private Listener listener;

    public static WebViewFragment newInstance(String url, String title) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof Listener) {
            listener = (Listener) activity;
        }
    }

    @Override
    protected void initViews(View view, Bundle extra) {
        Bundle args = getArguments();
        String url = args == null ? null : args.getString(ARG_URL);
        String title = args == null ? null : args.getString(ARG_TITLE);
        if (title != null) {
            setActionBarTitle(title);
        }

        WebView webView = view.findViewById(R.id.wv_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return listener != null && listener.onUrlLoading(url);
            }
        });
        webView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            if (webView.canGoBack()) {
                webView.goBack();
            } else if (listener != null) {
                listener.onBackRequested();
            } else {
                return false;
            }
            return true;
        });
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
