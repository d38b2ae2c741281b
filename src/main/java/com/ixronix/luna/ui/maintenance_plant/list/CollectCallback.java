/*
 * Handles the reply to a collection toggle for one list row. The reply decides the plant's new
 * collected state, which is pushed to that row. When the plant became collected, an event is also
 * reported and the view is told. Errors hide loading and name the failed row.
 */
package com.ixronix.luna.ui.maintenance_plant.list;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.SetCollectionResponse;

public final class CollectCallback extends BasePresenter<MaintenancePlantView>.HttpResultObserver<SetCollectionResponse> {
    final MaintenancePlantPresenter presenter;
    final MaintenancePlant plant;
    final int position;

    CollectCallback(MaintenancePlantPresenter presenter, MaintenancePlant plant, int position) {
        // The base observer is an inner class of BasePresenter, so the enclosing presenter
        // instance must be supplied this way.
        presenter.super();
        this.presenter= presenter;
        this.plant = plant;
        this.position = position;
    }
    @Override
    public void onError(Throwable e) {
        // Base error handling runs first, then the row-specific error is shown.
        super.onError(e);
        if (presenter.getAttachedView() != null) {
            presenter.getAttachedView().hideLoading();
        }
        if (presenter.getAttachedView() != null) {
            presenter.getAttachedView().showCollectError(position);
        }
    }

    @Override
    protected void onResult(@NonNull HttpResult<SetCollectionResponse> result) {
        // The plant counts as collected only when the response's attached list is non-null and
        // non-empty; otherwise it is read as not collected.
        final boolean isCollected = result.getData().getData().getAttached() != null && !result.getData().getData().getAttached().isEmpty();

        // carId holds the id from the repository's user info, not a plant id.
        String carId = String.valueOf(presenter.getRepository().getUserInfo().getId());
        String carName = plant.getName();
        String address = plant.getAddress();

        if (isCollected) {
            presenter.reportEvent(carId, carName, address);

            if (presenter.getAttachedView() != null) {
               presenter.getAttachedView().onCarAdded(carId, carName, address);
            }
        }
        if (presenter.getAttachedView() != null) {
            presenter.getAttachedView().updateCollected(position, isCollected);
        }

        if (presenter.getAttachedView() != null) {
            presenter.getAttachedView().hideLoading();
        }
    }
}
