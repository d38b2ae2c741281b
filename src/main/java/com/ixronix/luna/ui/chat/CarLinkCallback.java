/*
 * Observer for the car-to-room link request started by ChatRoomPresenter.linkCarToRoom. It holds
 * the presenter so that each handler can first check whether the view is still attached, and
 * neither handler acts on the view.
 */
package com.ixronix.luna.ui.chat;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class CarLinkCallback extends BasePresenter<ChatRoomView>.HttpResultObserver<Void> {

    final ChatRoomPresenter presenter;

    CarLinkCallback(ChatRoomPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<Void> result) {
        if (!presenter.isViewAttached()) return;


    }

    @Override
    protected void handleHttpError(HttpError e) {
        if (!presenter.isViewAttached()) return;

    }
}
