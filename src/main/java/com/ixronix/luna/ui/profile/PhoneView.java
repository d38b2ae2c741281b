/*
 * Phone screen contract; onPhoneVerified carries both the outcome and the mode that was requested.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BaseView;

public interface PhoneView extends BaseView {
    void showPhone(String contact);
    void onPhoneVerified(boolean result, String mode);
    void showErrorRes(int resId);
    void onPhoneSent(String contact);
}
