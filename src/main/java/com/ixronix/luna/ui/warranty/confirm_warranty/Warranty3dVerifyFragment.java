/*
 * Shows server-supplied payment HTML in a WebView for card verification and closes its activity
 * when the flow ends. newInstance puts the HTML into the arguments, onCreate reads it back, and
 * initViews loads it. ReturnUrlWebViewClient injects a form-parsing script once the return address
 * is reached. The FormInterceptor bound as FormInterceptorInterface reports back through
 * onFormDataProcessed, which sets the activity result from the Status field.
 */
package com.ixronix.luna.ui.warranty.confirm_warranty;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.login.sign_up.FormInterceptor;
import com.ixronix.luna.ui.webview.FormPostListener;
import com.ixronix.luna.ui.webview.WebViewPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Warranty3dVerifyFragment extends BaseFragment implements FormPostListener, FormInterceptor.FormDataListener {
    public static final Companion Companion = new Companion(null);
    private WebViewPresenter presenter;
    private WebView webView;
    private String html;

    /**
     * Views found by id, filled lazily by findCachedView and emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        WebView webView = (WebView) findCachedView(ViewIds.wv_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Removes the two named JavaScript interfaces so pages loaded here do not see them, and
        // turns file access off.
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.getSettings().setAllowFileAccess(false);
        webView.setWebViewClient(new ReturnUrlWebViewClient());
        webView.setOnKeyListener((view, keyCode, event) -> handleBackKey(Warranty3dVerifyFragment.this, view, keyCode, event));
        webView.addJavascriptInterface(new FormInterceptor(Warranty3dVerifyFragment.this), "FormInterceptorInterface");
        // A null base URL is used. If no html argument was given, String.valueOf makes the page
        // the text null.
        webView.loadDataWithBaseURL(null, String.valueOf(html), "text/html", "UTF-8", null);
        // The field is set only after setup, so handleBackKey treats a null webView as having no
        // history.
        this.webView = webView;
    }

    private static final boolean handleBackKey(Warranty3dVerifyFragment fragment, View view, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(event, "event");
        // Only a press of Back is handled. Returning true consumes it after stepping back in the
        // WebView history; returning false lets the activity handle Back when there is no history.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        } else if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            boolean canGoBack = fragment.webView != null
                    ? fragment.webView.canGoBack()
                    : false;
            if (canGoBack) {
                WebView webView = fragment.webView;
                if (webView != null) {
                    webView.goBack();
                }
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (presenter == null) {
            presenter = new WebViewPresenter(this);
        }
        // The current field is the default, so a missing argument leaves html unchanged.
        html = fragmentArgs.getString("html", html);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        setActionBarVisible(true);
        setActionBarHomeEnabled(false);
        // The item with id menuItem_0 has to be in the menu because findItem's result is used
        // directly; it is shown with a red close icon.
        MenuItem item = menu.findItem(R.id.menuItem_0);
        item.setIcon(R.drawable.icon_btn_close_red);
        item.setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            // Closing goes through the activity's Back handling, not through the WebView history.
            case R.id.menuItem_0:
                Activity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns a cached view or looks it up in the current layout. Null results are not cached, so
     * a missing id is searched again on every call, and null is returned before the layout exists.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = getView();
            if (view != null) {
                view = view.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                }
            }
        }
        return view;
    }

    @Override
    public void onFormDataProcessed(Map<String, String> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only a Status of exactly SUCCESS sets RESULT_OK. Any other value, or no value, finishes
        // the activity without setting a result.
        String result = data.get("Status");
        Activity activity = getActivity();
        if (activity != null) {
            if (Intrinsics.areEqual(result, "SUCCESS")) {
                activity.setResult(Activity.RESULT_OK);
            }
            activity.finish();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment with the HTML stored under the html key that onCreate reads.
         */
        public final Warranty3dVerifyFragment newInstance(String html) {
            Bundle args = new Bundle();
            args.putString("html", html);
            Warranty3dVerifyFragment fragment = new Warranty3dVerifyFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The marker is unused; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
