/*
 * Receives the brand list response started by CarListPresenter.loadBrands and, only while a view
 * is still attached, hides its loading indicator and passes the nested car list to showBrands.
 */
package com.ixronix.luna.ui.car_list.car_filter;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarInfoResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class BrandsObserver extends BasePresenter<CarListView>.HttpResultObserver<CarInfoResponse> {

    final CarListPresenter presenter;

    BrandsObserver(CarListPresenter presenter) {
        // Binds this inner-class observer to the given presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<CarInfoResponse> carInfoResponseHttpResult) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
        presenter.view.showBrands(carInfoResponseHttpResult.getData().getData());
    }
}
