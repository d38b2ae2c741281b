package com.ixronix.luna.ui.login.sign_up;

import com.ixronix.luna.base.BasePresenter;

/**
 * Has no behaviour beyond BasePresenter. The fragment creates it and detaches it.
 */
public class RegisterResultPresenter extends BasePresenter<RegisterResultView> {

    public RegisterResultPresenter(RegisterResultView view) {
        super(view);
    }
}
