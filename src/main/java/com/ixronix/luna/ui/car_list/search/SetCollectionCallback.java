/*
 * Handles the outcome of a collect request for one list row. It reports success or failure to the
 * view with the row's position and car id, and hides the transparent loading shown by
 * setCarCollection.
 */
package com.ixronix.luna.ui.car_list.search;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SetCollectionResponse;

import java.util.List;

class SetCollectionCallback extends BasePresenter<UserCarView>.HttpResultObserver<SetCollectionResponse> {
    final CarCollectionPresenter presenter;
    final int position;
    final int carId;

    SetCollectionCallback(CarCollectionPresenter presenter, int position, int carId) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
        this.carId = carId;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        // Base error handling runs first, even when the view is already gone.
        super.handleHttpError(error);
        if(!presenter.isViewAttached()) return;

        presenter.view.hideTransparentLoading();
        presenter.view.onCollectionError(position);
    }

    @Override
    protected void onResult(HttpResult<SetCollectionResponse> setCollectionResponseHttpResult) {
        if (!presenter.isViewAttached()) return;

        List<Integer> collectedIds = setCollectionResponseHttpResult.getData().getData().getAttached();
        // The car counts as collected only when the response attaches at least one id: [42] gives
        // true, while null or [] gives false.
        boolean status = collectedIds != null && !collectedIds.isEmpty();
        presenter.view.onCollectionResult(position, status, carId);
        presenter.view.hideTransparentLoading();

        // A successful collect also sends the collected event through markCarCollected, passing
        // carId as a string.
        if (status) presenter.markCarCollected(String.valueOf(carId));
    }
}
