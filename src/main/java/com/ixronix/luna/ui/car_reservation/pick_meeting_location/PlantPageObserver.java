/*
 * Receives one page of the unfiltered plant search from loadPlants. It records the page number and
 * the last-page state in the presenter, then hands the plants to the view.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_location;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MaintenancePlantResponse;

class PlantPageObserver extends BasePresenter<PickMeetingView>.HttpResultObserver<MaintenancePlantResponse> {
    final MeetingLocationPresenter presenter;
    final boolean refresh;

    PlantPageObserver(MeetingLocationPresenter presenter, boolean refresh) {
        presenter.super();
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    protected void onResult(HttpResult<MaintenancePlantResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // The next loadPlants call requests currentPage + 1.
        presenter.currentPage = result.getData().getCurrent_page();
        // For example, current_page 2 and last_page 5 leave isLastPage false, so paging continues.
        presenter.isLastPage = presenter.currentPage == result.getData().getLast_page();
        // refresh carries the clearOld flag of the request that created this observer.
        presenter.view.showPlants(refresh, presenter.isLastPage, result.getData().getData());
        presenter.view.hideLoading();
    }
}
