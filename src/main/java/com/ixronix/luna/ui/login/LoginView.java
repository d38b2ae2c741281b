/*
 * Callbacks LoginPresenter uses to report login outcomes: wrong password, error messages,
 * first-time login, verification failure, car arrival status, and social sign-in needing a mobile
 * token.
 */
package com.ixronix.luna.ui.login;

import com.ixronix.luna.base.BaseView;

public interface LoginView extends BaseView {
    void onWrongPassword();

    void showErrorResId(int errRes);

    void onFirstTimeLogin(String userName);

    void showVerificationError(String message);

    void onCarStatusChecked(boolean hasCar, Integer userCarId, Integer washCarPlantId);

    void onSocialLoginRequired(String socialType, String accessToken);
}
