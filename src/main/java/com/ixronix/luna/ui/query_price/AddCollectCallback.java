/*
 * Receives the result of an add-to-collection request started by GaragePresenter.addToCollection
 * and reports it to the GarageView for the row it was made for. Both the error and success paths
 * do nothing when the view is detached; otherwise they end by hiding the loading indicator the
 * presenter showed.
 */
package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SetCollectionResponse;

import java.util.List;

class AddCollectCallback extends BasePresenter<GarageView>.HttpResultObserver<SetCollectionResponse> {
    final GaragePresenter presenter;
    final int position;

    AddCollectCallback(GaragePresenter presenter, int position) {
        // Qualified superclass constructor call: HttpResultObserver is an inner class of
        // BasePresenter, so the presenter is bound as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        super.handleHttpError(error);
        // The base error handling above runs first, even when the view is gone.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.onAddCollectFailed(position);
        presenter.view.hideLoading();
    }

    @Override
    protected void onResult(HttpResult<SetCollectionResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        List<Integer> attached = result.getData().getData().getAttached();
        // True only when the response's attached list has at least one entry; null or empty gives
        // false.
        boolean isNewPlants = attached != null && !attached.isEmpty();
        presenter.view.onAddCollectSucceeded(position, isNewPlants);
        presenter.view.hideLoading();
    }

}
