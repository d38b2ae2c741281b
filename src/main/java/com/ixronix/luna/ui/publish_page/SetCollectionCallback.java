/*
 * Handles the reply to PublishPresenter.collectCar for one car id. A non-empty attached id list
 * counts as collected; the view receives that state with the car id, and the progress indicator
 * ends. A collected car also triggers the presenter's collection event report. HTTP errors run the
 * base handling first, then show a collection error.
 */
package com.ixronix.luna.ui.publish_page;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SetCollectionResponse;

import java.util.List;

class SetCollectionCallback extends BasePresenter<PublishView>.HttpResultObserver<SetCollectionResponse> {

    private final PublishPresenter presenter;
    private final int carId;

    SetCollectionCallback(PublishPresenter presenter, int carId) {
        presenter.super();
        this.presenter = presenter;
        this.carId = carId;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        super.handleHttpError(error);
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.showCollectionError();
        presenter.view.hideProgress();
    }

    @Override
    protected void onResult(HttpResult<SetCollectionResponse> resultResponse) {
        if (!presenter.isViewAttached()) {
            return;
        }
        List<Integer> attachedIds = resultResponse.getData().getData().getAttached();
        // A null list and an empty list both mean not collected, e.g. [5] gives true and [] gives
        // false.
        boolean isCollected = attachedIds != null && !attachedIds.isEmpty();
        presenter.view.showCollectionState(isCollected, carId);
        presenter.view.hideProgress();
        if (isCollected) {
            presenter.syncCollection(String.valueOf(carId));
        }
    }

}
