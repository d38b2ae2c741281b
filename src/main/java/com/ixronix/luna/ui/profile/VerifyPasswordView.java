package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BaseView;

/**
 * Calls PasswordPresenter makes into the password check page.
 */
public interface VerifyPasswordView extends BaseView {

    void showErrorRes(int resId);

    /**
     * token is empty when the mode only verified the password.
     */
    void onPasswordVerified(String mode, String token);
}
