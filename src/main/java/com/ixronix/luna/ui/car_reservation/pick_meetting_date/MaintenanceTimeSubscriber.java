/*
 * Receives the maintenance-time response for PickMeetingDatePresenter and, if the view is still
 * attached, hides the loading overlay and gives the unwrapped list to the view.
 */
package com.ixronix.luna.ui.car_reservation.pick_meetting_date;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.MaintenanceTimeResponse;

class MaintenanceTimeSubscriber extends BasePresenter<PickMeetingDateView>.HttpResultObserver<MaintenanceTimeResponse> {
    final PickMeetingDatePresenter presenter;

    @Override
    protected void onResult(HttpResult<MaintenanceTimeResponse> httpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideLoading();
        presenter.view.showMaintenanceTimes(httpResult.getData().getData());
    }

    MaintenanceTimeSubscriber(PickMeetingDatePresenter presenter) {
        // Qualified superclass constructor call: HttpResultObserver is an inner class of
        // BasePresenter, so it needs the presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }
}
