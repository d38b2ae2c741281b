/*
 * Handles the response to a save request for a CarMarketInfoPresenter. On success it hides the
 * loading indicator and reports success. On an HTTP error it maps the server's message text to a
 * specific view method and hands any other message to the base handling.
 */
package com.ixronix.luna.ui.garage.car_market_info;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class CarSaveCallback extends BasePresenter<CarMarketInfoView>.HttpResultObserver<Void> {

    final CarMarketInfoPresenter presenter;

    CarSaveCallback(CarMarketInfoPresenter carMarketInfoPresenter) {
        carMarketInfoPresenter.super();
        this.presenter = carMarketInfoPresenter;
    }

    @Override
    protected void handleHttpError(HttpError httpError) {
        if (!presenter.isViewAttached()) {
            return;
        }
        String error = httpError.getMessage();
        // This is hidden before branching, so every error path, including the fallback, clears the
        // indicator.
        presenter.view.hideLoading();
        // Messages are matched exactly and case-sensitively. Calling equals on the literal lets a
        // null message fall through to the default.
        if ("this car has been archived".equals(error)) {
            presenter.view.showCarArchived();
        } else if ("duplicate data".equals(error)) {
            presenter.view.showDuplicateData();
        } else if ("error format".equals(error)) {
            presenter.view.showFormatError();
        } else if ("user data not complete".equals(error)) {
            presenter.view.showUserDataIncomplete();
        } else {
            super.handleHttpError(httpError);
        }
    }

    @Override
    protected void onResult(HttpResult<Void> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideLoading();
        presenter.view.showSaveSuccess();
    }
}
