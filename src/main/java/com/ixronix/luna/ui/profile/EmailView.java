/*
 * Email screen callbacks, with showToast letting presenters show text built from string resources.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BaseView;

public interface EmailView extends BaseView {
    void onResendSuccess();
    void onDuplicateEmail();
    void onInvalidEmail();
    void showToast(String message);

    void onEmailChecked();
}
