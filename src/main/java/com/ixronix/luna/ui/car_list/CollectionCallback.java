/*
 * Reports the result of toggling a car's collected state back to the view, for the row position
 * captured when the request was made. Both kinds of error run the base handling first, then hide
 * loading and show a collect error for that position.
 */
package com.ixronix.luna.ui.car_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SetCollectionResponse;

import java.util.List;

class CollectionCallback extends BasePresenter<CarListView>.HttpResultObserver<SetCollectionResponse> {
    final CarListPresenter presenter;
    final int position;

    CollectionCallback(CarListPresenter presenter, int position) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideLoading();
        presenter.view.showCollectError(position);
    }

    @Override
    protected void handleHttpError(HttpError error) {
        super.handleHttpError(error);

        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideLoading();
        presenter.view.showCollectError(position);
    }

    @Override
    protected void onResult(HttpResult<SetCollectionResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        // The car counts as collected when the response's attached list has at least one entry; a
        // null or empty list is taken as not collected.
        List<Integer> attached = result.getData().getData().getAttached();
        boolean isCollected = attached != null && !attached.isEmpty();

        presenter.view.updateCollectedState(position, isCollected);
        presenter.view.hideLoading();
    }
}
