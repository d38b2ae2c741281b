/*
 * Fills the modify view once a car log has loaded. The presenter's doOnNext stores the parsed log
 * in serverLog before this observer runs on the main thread, so onResult reads that field rather
 * than the response argument.
 */
package com.ixronix.luna.ui.car_log.modify;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserCarLogResponse;

/**
 * To get information of a log which is requested from server. After loading it will
 * refresh all fields on the view.
 */
class LoadLogCallback extends BasePresenter<CarLogModifyView>
        .HttpResultObserver<UserCarLogResponse> {
    final CarLogModifyPresenter presenter;

    LoadLogCallback(CarLogModifyPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<UserCarLogResponse> response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // With no stored log nothing is shown and hideLoading is never called, so the loading
        // indicator stays up.
        if (presenter.serverLog == null) {
            return;
        }
        // A null photo list is shown as a count of 0.
        presenter.view.setPhotoCount(
                presenter
                        .serverLog
                        .getPhotos() == null
                        ? 0
                        : presenter.serverLog
                        .getPhotos()
                        .size());
        presenter.view.setKms(presenter.serverLog.getKms());
        presenter.view.setPrice(presenter.serverLog.getPrice());
        presenter.view.setDate(presenter.serverLog.getDate());
        presenter.view.setType(presenter.serverLog.getType());
        presenter.view.setShop(presenter.serverLog.getShop());
        presenter.view.setDescription(presenter.serverLog.getDescription());
        presenter.view.setSource(presenter.serverLog.getSource());
        presenter.view.onLogLoaded();
        // hideLoading comes last, after every field and onLogLoaded.
        presenter.view.hideLoading();
    }
}
