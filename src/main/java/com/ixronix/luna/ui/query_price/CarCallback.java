/*
 * Delivers the result of PriceQueryPresenter.loadCarModels: once the view is attached, hides the
 * loading indicator and passes the unwrapped Car to showCar.
 */
package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class CarCallback extends BasePresenter<PriceQueryView>.HttpResultObserver<CarResponse> {
    final PriceQueryPresenter presenter;

    CarCallback(PriceQueryPresenter presenter) {
        // Binds the presenter as the enclosing instance the inner HttpResultObserver requires.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<CarResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideLoading();
        presenter.view.showCar(result.getData().getData());
    }
}
