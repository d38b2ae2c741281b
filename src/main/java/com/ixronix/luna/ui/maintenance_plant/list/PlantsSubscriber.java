/*
 * Applies one page of plant results: stores the server's current page, sets the last-page flag,
 * then hands the plants and clear flag to the view and hides loading.
 */
package com.ixronix.luna.ui.maintenance_plant.list;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MaintenancePlantResponse;

public final class PlantsSubscriber extends BasePresenter<MaintenancePlantView>.HttpResultObserver<MaintenancePlantResponse> {
    final MaintenancePlantPresenter presenter;
    final boolean clear;

    PlantsSubscriber(MaintenancePlantPresenter presenter, boolean clear) {
        presenter.super();
        this.presenter = presenter;
        this.clear = clear;
    }

    @Override
    protected void onResult(@NonNull HttpResult<MaintenancePlantResponse> result) {
        presenter.setCurrentPage(result.getData().getCurrent_page());
        // For example, current_page 3 with last_page 3 sets lastPage, so later non-clearing
        // loadPlants calls return early.
        presenter.setLastPage(presenter.getCurrentPage() == result.getData().getLast_page());

        if (presenter.getAttachedView() != null) {
            presenter.getAttachedView().showPlants(clear, presenter.isLastPage(), result.getData().getData());
        }

        if (presenter.getAttachedView() != null) {
            presenter.getAttachedView().hideLoading();
        }
    }
}
