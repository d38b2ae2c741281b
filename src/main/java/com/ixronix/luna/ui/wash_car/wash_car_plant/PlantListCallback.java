/*
 * Applies one page of the wash-car plant list to WashCarPlantPresenter. It records the returned
 * page number and whether that page is the last one, appends the plants, and redraws the view.
 */
package com.ixronix.luna.ui.wash_car.wash_car_plant;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WashCarPlantListResponse;

class PlantListCallback extends BasePresenter<WashCarPlantListView>.HttpResultObserver<WashCarPlantListResponse> {
    /**
     * refresh is passed on to the view so it can tell a reload from an appended page; loadPlants
     * clears the list before the request is made.
     */
    final boolean refresh;
    final WashCarPlantPresenter presenter;

    PlantListCallback(WashCarPlantPresenter presenter, boolean refresh) {
        presenter.super();
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    protected void onResult(HttpResult<WashCarPlantListResponse> washCarPlantListResponseHttpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.currentPage = washCarPlantListResponseHttpResult.getData().getCurrent_page();
        // Example: current_page 2 with last_page 2 sets reachedLastPage, so later loadPlants calls
        // return without making a request.
        presenter.reachedLastPage = presenter.currentPage == washCarPlantListResponseHttpResult.getData().getLast_page();

        // Plants are only appended, never replaced, which is why a refresh has to clear the list
        // first.
        presenter.plants.addAll(washCarPlantListResponseHttpResult.getData().getData());

        presenter.view.showPlants(refresh, presenter.reachedLastPage, presenter.plants);
        presenter.view.hideLoading();
    }
}
