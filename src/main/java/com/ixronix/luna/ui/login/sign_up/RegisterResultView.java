package com.ixronix.luna.ui.login.sign_up;

import com.ixronix.luna.base.BaseView;

/**
 * Adds nothing beyond BaseView. The result screen needs no presenter callbacks.
 */
public interface RegisterResultView extends BaseView {
}
