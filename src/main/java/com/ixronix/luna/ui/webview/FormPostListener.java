package com.ixronix.luna.ui.webview;

import com.ixronix.luna.base.BaseView;

/**
 * View of a web page that posts a form (the 3-D verification page) and is told the outcome.
 */
public interface FormPostListener extends BaseView {
}
