package com.ixronix.luna.ui.car_log.modify;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

/**
 * To handle {@link HttpResult} after a car log deletion request is posted to server. No more
 * operations will be performed other than reporting the result on UI.
 */
class DeleteLogCallback extends BasePresenter<CarLogModifyView>.HttpResultObserver<Void> {
    final CarLogModifyPresenter presenter;

    DeleteLogCallback(CarLogModifyPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<Void> response) {
        // A deletion finishing after the view has detached is not reported; the response itself is
        // not read.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.onLogDeleted();
    }
}
