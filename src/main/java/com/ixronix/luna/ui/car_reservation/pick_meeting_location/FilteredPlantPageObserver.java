/*
 * Receives one page of the filtered plant search. It stores the server's page numbers in the
 * presenter, so that loadFilteredPlants knows which page to ask for next and when to stop.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_location;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MaintenancePlantResponse;

class FilteredPlantPageObserver extends BasePresenter<PickMeetingView>.HttpResultObserver<MaintenancePlantResponse> {
    final MeetingLocationPresenter presenter;
    final boolean refresh;

    FilteredPlantPageObserver(MeetingLocationPresenter presenter, boolean refresh) {
        presenter.super();
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    protected void onResult(HttpResult<MaintenancePlantResponse> result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // The next loadFilteredPlants call requests currentPage + 1.
        presenter.currentPage = result.getData().getCurrent_page();
        // For example, current_page 3 and last_page 3 set isLastPage, so further calls return
        // early until clearOld resets it.
        presenter.isLastPage = presenter.currentPage == result.getData().getLast_page();
        presenter.view.showPlants(refresh, presenter.isLastPage, result.getData().getData());
        presenter.view.hideLoading();
    }
}
