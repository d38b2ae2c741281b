/*
 * Binds a VerifyCodeView to BasePresenter and adds no behaviour of its own.
 */
package com.ixronix.luna.ui.forgot_password;

import com.ixronix.luna.base.BasePresenter;

public class ForgotPasswordResultPresenter extends BasePresenter<VerifyCodeView> {

    public ForgotPasswordResultPresenter(VerifyCodeView view) {
        super(view);
    }
}
