/*
 * Handles the result of the profile update request sent by SimpleProfilePresenter, ending the
 * loading state on both the success and error paths and reporting back through the presenter's
 * view.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.simple_profile;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

public final class UpdateProfileObserver extends BasePresenter<SimpleProfileView>.HttpResultObserver<GetUserResponse> {
    final SimpleProfilePresenter presenter;

    UpdateProfileObserver(SimpleProfilePresenter presenter) {
        // HttpResultObserver is an inner class of BasePresenter, so it must be bound to the
        // presenter instance this way.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(HttpError httpError) {
        if (SimpleProfilePresenter.getView(presenter) != null) {
            SimpleProfilePresenter.getView(presenter).hideLoading();
        }

        // Only an error whose message is exactly "duplicate email" gets the duplicated-email
        // message; other errors, including a null one, go to the base handling.
        if ("duplicate email".equals(httpError == null ? null : httpError.getMessage())) {
            if (SimpleProfilePresenter.getView(presenter) != null) {
                SimpleProfilePresenter.getView(presenter).showError(R.string.info_email_duplicated);
            }
        } else {
            super.handleHttpError(httpError);
        }
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        if (SimpleProfilePresenter.getView(presenter) != null) {
            SimpleProfilePresenter.getView(presenter).onProfileUpdated();
        }

        if (SimpleProfilePresenter.getView(presenter) != null) {
            SimpleProfilePresenter.getView(presenter).hideLoading();
        }
    }
}
