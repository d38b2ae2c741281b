/*
 * Passes the years list from PriceQueryPresenter.loadCarYears to showYears, but only while the
 * view is attached.
 */
package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.YearResponse;

class YearCallback extends BasePresenter<PriceQueryView>.HttpResultObserver<YearResponse> {
    final PriceQueryPresenter presenter;

    YearCallback(PriceQueryPresenter presenter) {
        // Binds the presenter as the enclosing instance the inner HttpResultObserver requires.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<YearResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.showYears(result.getData().getData());
    }
}
