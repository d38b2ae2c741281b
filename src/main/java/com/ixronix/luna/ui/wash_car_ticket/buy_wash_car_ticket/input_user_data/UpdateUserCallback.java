/*
 * Handles the reply to the user-update request, and both overridden paths hide the loading overlay
 * first. A success calls onUserDataSaved, moving the form on to the next step. An error with the
 * duplicate-email message shows a dedicated string; other errors go to the inherited
 * HttpResultObserver handling.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.input_user_data;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GetUserResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

public final class UpdateUserCallback extends BasePresenter<InputUserDataView>.HttpResultObserver<GetUserResponse> {
    final InputUserDataPresenter presenter;

    UpdateUserCallback(InputUserDataPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        BaseView view = (InputUserDataView) InputUserDataPresenter.viewOf(presenter);
        if (view != null) {
            view.hideLoading();
        }
        // The message must match exactly; a null error or any other text, including different
        // casing, takes the superclass path.
        if ("duplicate email".equals(error == null ? null : error.getMessage())) {
            InputUserDataView inputView = (InputUserDataView) InputUserDataPresenter.viewOf(presenter);
            if (inputView != null) {
                inputView.showErrorMessage(R.string.info_email_duplicated);
            }
        } else {
            super.handleHttpError(error);
        }
    }

    @Override
    protected void onResult(HttpResult<GetUserResponse> result) {
        // The response body is not inspected; any result delivered here counts as saved.
        BaseView view = (InputUserDataView) InputUserDataPresenter.viewOf(presenter);
        if (view != null) {
            view.hideLoading();
        }
        InputUserDataView inputView = (InputUserDataView) InputUserDataPresenter.viewOf(presenter);
        if (inputView != null) {
            inputView.onUserDataSaved();
        }
    }
}
