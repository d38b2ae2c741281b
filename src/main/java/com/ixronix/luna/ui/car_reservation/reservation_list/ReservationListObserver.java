/*
 * Completes loadReservations by hiding the loading view and handing the fetched list to
 * setReservationList for the requested type; errors go to the default handling and then hide the
 * loading view.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationListResponse;

class ReservationListObserver extends BasePresenter<ReservationListView>.HttpResultObserver<ReservationListResponse> {

    final ReservationListPresenter presenter;
    final String type;

    ReservationListObserver(ReservationListPresenter presenter, String type) {
        presenter.super();
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (presenter.isViewAttached()) {
            presenter.view.hideLoadingView();
        }
    }

    @Override
    protected void onResult(HttpResult<ReservationListResponse> reservationListResponseHttpResult) {
        if (presenter.isViewAttached()) {
            // The loading view is hidden before the list is set, and neither step runs once the
            // view has detached.
            presenter.view.hideLoadingView();
            presenter.view.setReservationList(type, reservationListResponseHttpResult.getData().getData());
        }
    }
}
