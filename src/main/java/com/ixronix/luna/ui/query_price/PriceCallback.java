/*
 * Receives the price quote requested by PriceQueryPresenter.loadPrice. Success hides loading and
 * shows the unwrapped price data once the view is attached. An HTTP error hides loading and shows
 * the price_query_error string.
 */
package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarPriceResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;

class PriceCallback extends BasePresenter<PriceQueryView>.HttpResultObserver<CarPriceResponse> {
    final PriceQueryPresenter presenter;

    PriceCallback(PriceQueryPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        presenter.view.hideLoading();
        // The string is resolved through the context given to PriceQueryPresenter's constructor.
        presenter.view.showError(presenter.context.getString(R.string.price_query_error));
    }

    @Override
    protected void onResult(HttpResult<CarPriceResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideLoading();
        presenter.view.showPrice(result.getData().getData());
    }
}
