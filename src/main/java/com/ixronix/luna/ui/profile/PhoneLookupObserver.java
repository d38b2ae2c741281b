/*
 * Handles the reply to a phone submission by storing the returned user, hiding loading and
 * reporting the submitted phone to the view.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class PhoneLookupObserver extends BasePresenter<PhoneChangeView>.HttpResultObserver<GetUserResponse> {
    final PhoneChangePresenter presenter;
    final String phone;

    PhoneLookupObserver(PhoneChangePresenter presenter, String phone) {
        presenter.super();
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        if (!presenter.isViewAttached()) return;
        // saveLocalUser runs before the callback so the view can read the new user.
        presenter.dataManager.saveLocalUser(result.getData().getData());
        presenter.view.hideLoading();
        presenter.view.onPhoneChanged(phone);
    }
}
