/*
 * Applies the reply to checkReservation, whether accepted or refused: while the view is still
 * attached it passes the returned reservation for the row at position to onReservationChanged,
 * then hides the loading indicator.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationResponse;

class CheckedObserver extends BasePresenter<ReservationListView>.HttpResultObserver<ReservationResponse> {

    final ReservationListPresenter presenter;
    /**
     * Row index of the reservation in the view's list, captured when the request was sent.
     */
    final int position;

    CheckedObserver(ReservationListPresenter presenter, int position) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void onResult(HttpResult<ReservationResponse> reservationResponseHttpResult) {
        if (presenter.isViewAttached()) {
            presenter.view.onReservationChanged(position, reservationResponseHttpResult.getData().getData());
            presenter.view.hideLoading();
        }
    }
}
