/*
 * Completes markUnfinished by passing the updated reservation and its row position to
 * onReservationUpdated and hiding the loading indicator, skipping both when the view has detached.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationResponse;

class UnfinishedObserver extends BasePresenter<ReservationListView>.HttpResultObserver<ReservationResponse> {

    final ReservationListPresenter presenter;
    /**
     * Row index captured when markUnfinished was called; the observer holds it until the reply
     * arrives.
     */
    final int position;

    UnfinishedObserver(ReservationListPresenter presenter, int position) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void onResult(HttpResult<ReservationResponse> reservationResponseHttpResult) {
        if (presenter.isViewAttached()) {
            presenter.view.onReservationUpdated(position, reservationResponseHttpResult.getData().getData());
            presenter.view.hideLoading();
        }
    }
}
