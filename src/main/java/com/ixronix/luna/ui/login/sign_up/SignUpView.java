package com.ixronix.luna.ui.login.sign_up;

import com.ixronix.luna.base.BaseView;

public interface SignUpView extends BaseView {

    /**
     * Successfully sent [verify code] to the [phoneNumber], navigate to verify number page.
     * @param phoneNumber Phone number.
     * @param password Password.
     */
    void navigateToVerify(String phoneNumber, String password);

    /**
     * The callers shown here pass only a string resource and leave message null.
     */
    void showErrorToast(String message, Integer messageRes);

    final class RegisterViewDefaults {
        // Each set bit of mask replaces the matching argument with its default value (null).
        public static void showErrorToastWithDefaults(SignUpView view, String message, Integer messageRes, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showErrorToast");
            }
            view.showErrorToast((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : messageRes);
        }
    }

    void onThirdPartyTokenRequired(String type, String uid);

    void onRegisterSuccess();

}
