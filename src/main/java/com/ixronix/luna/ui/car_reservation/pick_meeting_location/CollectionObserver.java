/*
 * Handles the reply to a plant collect toggle. It tells the view whether the plant at the stored
 * list position is now collected, and it hides the loading overlay after success or failure.
 * Position and plant id are fixed when the presenter creates the observer, so each toggle request
 * gets its own instance.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_location;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.SetCollectionResponse;

import java.util.List;

class CollectionObserver extends BasePresenter<PickMeetingView>.HttpResultObserver<SetCollectionResponse> {
    final MeetingLocationPresenter presenter;
    final int position;
    final int plantId;

    CollectionObserver(MeetingLocationPresenter presenter, int position, int plantId) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
        this.plantId = plantId;
    }

    @Override
    public void onError(Throwable e) {
        // On failure, the row at the stored position is redrawn and loading is hidden, but only
        // while the view is still attached.
        super.onError(e);
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.refreshPlantItem(position);
        presenter.view.hideLoading();
    }

    @Override
    protected void onResult(HttpResult<SetCollectionResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // A non-empty attached list means the plant is now collected
        List<Integer> attached = result.getData().getData().getAttached();
        // A null list counts the same as an empty one, so the plant is reported as not collected.
        boolean collected = attached != null && !attached.isEmpty();
        presenter.view.setPlantCollected(position, plantId, collected);
        presenter.view.hideLoading();
    }
}
