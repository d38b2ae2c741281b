/*
 * View contract for email verification; showError takes a string resource id.
 */
package com.ixronix.luna.ui.profile.verify_email;

import com.ixronix.luna.base.BaseView;

public interface VerifyEmailResultView extends BaseView {

    void onVerifySuccess();
    void showError(int message);
}
