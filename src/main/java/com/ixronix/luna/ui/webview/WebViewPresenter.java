package com.ixronix.luna.ui.webview;

import com.ixronix.luna.base.BasePresenter;

/**
 * Presenter of a form-posting web page; it adds nothing to BasePresenter.
 */
public final class WebViewPresenter extends BasePresenter<FormPostListener> {
    public WebViewPresenter(FormPostListener view) {
        super(view);
    }
}
