/*
 * Reports the result of toggling a plant's collection state back to the list item at position. On
 * success the item's state follows the server's attached list. On error the item is refreshed.
 * Either way the loading indicator is hidden.
 */
package com.ixronix.luna.ui.wash_car.wash_car_plant;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SetCollectionResponse;

import java.util.List;

class SetCollectionCallback extends BasePresenter<WashCarPlantListView>.HttpResultObserver<SetCollectionResponse> {
    final int position;
    final WashCarPlantPresenter presenter;

    SetCollectionCallback(WashCarPlantPresenter presenter, int position) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(Throwable e) {
        // super.onError runs first, so the base observer's error handling happens even when the
        // view is gone.
        super.onError(e);
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.refreshItem(position);
        presenter.view.hideLoading();
    }

    @Override
    protected void onResult(HttpResult<SetCollectionResponse> setCollectionResponseHttpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }
        List<Integer> attached = setCollectionResponseHttpResult.getData().getData().getAttached();
        // A non-empty attached list means the plant is now collected; null or empty means it is
        // not. Example: [5] gives true, [] gives false.
        boolean collect = attached != null && !attached.isEmpty();
        presenter.view.updateCollectState(position, collect);
        presenter.view.hideLoading();
    }
}
