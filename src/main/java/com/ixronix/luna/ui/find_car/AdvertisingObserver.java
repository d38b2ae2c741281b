/*
 * Caches the advertising list returned for AdvertisingPresenter on the presenter and passes it to
 * the attached view, doing nothing once that view has detached.
 */
package com.ixronix.luna.ui.find_car;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.AdvertisingInfoResponse;
import com.ixronix.luna.data.model.response.HttpResult;

class AdvertisingObserver extends BasePresenter<AdvertisingView>.HttpResultObserver<AdvertisingInfoResponse> {
    final AdvertisingPresenter presenter;

    AdvertisingObserver(AdvertisingPresenter presenter) {
        // HttpResultObserver is an inner class of BasePresenter, so the enclosing presenter
        // instance has to be supplied through this qualified super call.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<AdvertisingInfoResponse> result){
        if (!presenter.isViewAttached()) return;
        presenter.advertisingList = result.getData().getData();
        presenter.view.showAdvertisingList(presenter.advertisingList);
    }
}
