/*
 * Delivers the reservation returned by confirmCheck to the view's onDealConfirmed, along with the
 * row position and the buyer or seller type the request used, then hides the loading indicator;
 * nothing happens if the view has detached.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationResponse;

class ConfirmCheckObserver extends BasePresenter<ReservationListView>.HttpResultObserver<ReservationResponse> {


    final ReservationListPresenter presenter;
    final int position;
    /**
     * Passed on unchanged so the view knows which side confirmed.
     */
    final String type;

    ConfirmCheckObserver(ReservationListPresenter presenter, int position, String type) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
        this.type = type;
    }


    @Override
    protected void onResult(HttpResult<ReservationResponse> reservationResponseHttpResult) {
        if (presenter.isViewAttached()) {
            presenter.view.onDealConfirmed(position, type, reservationResponseHttpResult.getData().getData());
            presenter.view.hideLoading();
        }
    }
}
