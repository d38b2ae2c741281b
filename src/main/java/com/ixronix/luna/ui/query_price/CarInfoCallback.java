/*
 * Delivers the result of PriceQueryPresenter.loadCarInfos: if the view is still attached, hides
 * loading and passes the unwrapped CarInfo list to showCarInfos.
 */
package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarInfoResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class CarInfoCallback extends BasePresenter<PriceQueryView>.HttpResultObserver<CarInfoResponse> {
    final PriceQueryPresenter presenter;

    CarInfoCallback(PriceQueryPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<CarInfoResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideLoading();
        // The first getData unwraps the HttpResult; the second reads the list out of the response
        // body.
        presenter.view.showCarInfos(result.getData().getData());
    }

}
