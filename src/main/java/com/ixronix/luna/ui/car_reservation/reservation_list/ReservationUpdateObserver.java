/*
 * Completes submitReservation by passing the modified reservation and its row position to the
 * view's onModifySuccess, then hiding the loading indicator, only while the view is attached.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationResponse;

class ReservationUpdateObserver extends BasePresenter<ReservationListView>.HttpResultObserver<ReservationResponse> {

    final ReservationListPresenter presenter;
    /**
     * Index of the edited row, handed back with the updated reservation.
     */
    final int position;

    ReservationUpdateObserver(ReservationListPresenter presenter, int position) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void onResult(HttpResult<ReservationResponse> reservationResponseHttpResult) {
        if (presenter.isViewAttached()) {
            presenter.view.onModifySuccess(position, reservationResponseHttpResult.getData().getData());
            presenter.view.hideLoading();
        }
    }
}
