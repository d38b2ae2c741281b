package com.ixronix.luna.ui.car_log.modify;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

/**
 * To handle {@link HttpResult} after a car log is modified and posted to server for update.
 * No more operations will be performed other than reporting the result on UI.
 */
class SaveLogCallback extends BasePresenter<CarLogModifyView>
        .HttpResultObserver<Void> {
    final CarLogModifyPresenter presenter;

    SaveLogCallback(CarLogModifyPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<Void> response) {
        // A save finishing after the view has detached is dropped; only onLogSaved is reported and
        // the response is not inspected.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.onLogSaved();
    }
}
