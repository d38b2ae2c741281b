/*
 * Handles the reply to an email submission by storing the returned user, hiding loading and
 * passing the email to onPhoneChanged.
 */
package com.ixronix.luna.ui.profile;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class PhoneLookupRetryObserver extends BasePresenter<PhoneChangeView>.HttpResultObserver<GetUserResponse> {
    final PhoneChangePresenter presenter;
    final String email;

    PhoneLookupRetryObserver(PhoneChangePresenter presenter, String email) {
        presenter.super();
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        // Once the view has detached, the reply is dropped and the local user is left unsaved.
        if (!presenter.isViewAttached()) return;
        presenter.dataManager.saveLocalUser(result.getData().getData());
        presenter.view.hideLoading();
        presenter.view.onPhoneChanged(email);
    }
}
