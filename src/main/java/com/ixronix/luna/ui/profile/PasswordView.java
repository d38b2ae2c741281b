/*
 * View contract for validating two passwords and reporting an error code.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BaseView;

public interface PasswordView extends BaseView {
    void validatePasswords(String pw, String secondPw);
    void setPasswordError(int errorCode);
}
