/*
 * Shows a web page in a WebView with JavaScript enabled, loading the URL stored by newInstance and
 * sending the kit's client key and token as request headers.
 */
package com.garrivex.widget.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garrivex.sdk.IMKit;
import com.garrivex.widget.R;

import java.util.HashMap;
import java.util.Map;

public class IMWebViewFragment extends Fragment {

    public WebView webView;

    public static IMWebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("_url", url);

        IMWebViewFragment fragment = new IMWebViewFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_im_webview, container, false);

        this.webView = view.findViewById(R.id.im_webview);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        this.webView.getSettings().setJavaScriptEnabled(true);

        // Arguments exist only when the fragment was built through newInstance; the page is loaded
        // again on every start.
        Bundle args = getArguments();
        String url = args.getString("_url");

        Map<String, String> headers = new HashMap<>();
        // The same client key goes under two header names, and the token under IM-Authorization.
        headers.put("IM-CLIENT-KEY", IMKit.instance().getClientKey());
        headers.put("CLIENT_KEY", IMKit.instance().getClientKey());
        headers.put("IM-Authorization", IMKit.instance().getToken());

        this.webView.loadUrl(url, headers);
    }
}
