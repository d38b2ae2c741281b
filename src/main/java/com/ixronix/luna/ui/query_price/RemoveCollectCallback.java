/*
 * Reports the outcome of GaragePresenter.removeFromCollection for one row. It overrides onError,
 * letting the base class handle it first, so failures reach onRemoveCollectFailed with the
 * original position. On success it reports whether the response's attached list is non-empty.
 */
package com.ixronix.luna.ui.query_price;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SetCollectionResponse;

import java.util.List;

class RemoveCollectCallback extends BasePresenter<GarageView>.HttpResultObserver<SetCollectionResponse> {
    final GaragePresenter presenter;
    final int position;

    RemoveCollectCallback(GaragePresenter presenter, int position) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(Throwable e) {
        // Base handling runs even when the view has already detached.
        super.onError(e);
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.onRemoveCollectFailed(position);
        presenter.view.hideLoading();
    }

    @Override
    protected void onResult(HttpResult<SetCollectionResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        List<Integer> attached = result.getData().getData().getAttached();
        // Same rule as in AddCollectCallback: a null or empty attached list gives false.
        boolean isNewPlants = attached != null && !attached.isEmpty();
        presenter.view.onRemoveCollectSucceeded(position, isNewPlants);
        presenter.view.hideLoading();
    }

}
