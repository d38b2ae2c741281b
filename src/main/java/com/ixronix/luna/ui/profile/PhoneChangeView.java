/*
 * View callback fired after a submitted value is accepted and stored.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BaseView;

public interface PhoneChangeView extends BaseView {

    /**
     * 提交成功并更新本地用户后回调
     *
     * @param phoneNumber 提交的值
     */
    void onPhoneChanged(String phoneNumber);
}
