/*
 * Handles a car-detail HTTP result for SelectionPresenter: when the view is still attached, it
 * hides the loading indicator and shows the unwrapped car.
 */
package com.ixronix.luna.ui.selection_page;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class CarDetailObserver extends BasePresenter<SelectionView>.HttpResultObserver<CarResponse> {
    final SelectionPresenter presenter;
    CarDetailObserver(SelectionPresenter presenter) {
        // The qualified super call binds this inner-class observer to the given presenter
        // instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<CarResponse> carResponse) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
        presenter.view.showCar(carResponse.getData().getData());
    }
}
