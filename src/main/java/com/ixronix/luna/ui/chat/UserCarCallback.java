/*
 * Handles the car fetch started by ChatRoomPresenter.loadUserCar, acting only while the view is
 * attached. On success it hides loading and shows the car unwrapped from the response's nested
 * data. On error it hides loading, hides the car card for the offline-status message, and passes
 * any other error to the base handler.
 */
package com.ixronix.luna.ui.chat;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarResponse;

class UserCarCallback extends BasePresenter<ChatRoomView>.HttpResultObserver<UserCarResponse> {

    final ChatRoomPresenter presenter;

    UserCarCallback(ChatRoomPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<UserCarResponse> result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideLoading();
        presenter.view.showCarInfo(result.getData().getData());
    }

    @Override
    protected void handleHttpError(HttpError e) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideLoading();

        if ("car status offline".equals(e.getMessage())) { // 車子目前為「刊登下架」的狀態時
            presenter.view.hideCarInfo();
        } else {
            super.handleHttpError(e);
        }
    }
}
