/*
 * Callbacks for cancelling, retrying or completing a social account sign-in.
 */
package com.ixronix.luna.ui.login;

public interface AuthCallbacks {
    void onCancel();

    void onSocialAccount(String token, String userName, String email, String socialId, String socialType);

    void onRetry();
}
