/*
 * Handles a filtered car-info HTTP result for SelectionPresenter: if the view is still attached,
 * loading is hidden and the inner data goes to showCarInfos.
 */
package com.ixronix.luna.ui.selection_page;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarInfoResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class CarInfoFilterObserver extends BasePresenter<SelectionView>.HttpResultObserver<CarInfoResponse> {
    final SelectionPresenter presenter;
    CarInfoFilterObserver(SelectionPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<CarInfoResponse> carInfoResponse) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
        // The first getData unwraps the HttpResult, and the second reads the response's own data.
        presenter.view.showCarInfos(carInfoResponse.getData().getData());
    }
}
