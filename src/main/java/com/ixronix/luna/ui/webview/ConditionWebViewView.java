package com.ixronix.luna.ui.webview;

import com.ixronix.luna.base.BaseView;

/**
 * View that opens the car-condition evaluation page and takes the level it returns.
 */
public interface ConditionWebViewView extends BaseView {
}
