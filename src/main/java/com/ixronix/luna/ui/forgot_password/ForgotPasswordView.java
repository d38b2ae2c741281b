/*
 * Callbacks a presenter drives: account accepted, result ready, error resource.
 */
package com.ixronix.luna.ui.forgot_password;

import com.ixronix.luna.base.BaseView;

public interface ForgotPasswordView extends BaseView {
    void onSendRequested();
    void onResultReady();
    void showErrorResId(int resId);
}
