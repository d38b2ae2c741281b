/*
 * Reports the outcome of ReservationListPresenter.cancelReservation: it clears the loading
 * indicator, then shows either the quota message or the canceled reservation with the remaining
 * cancel count for the row at position.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.Reservation;
import com.ixronix.luna.data.model.response.ReservationResponse;

class CancelObserver extends BasePresenter<ReservationListView>.HttpResultObserver<ReservationResponse> {

    final ReservationListPresenter presenter;
    final int position;
    final boolean isBuyer;

    CancelObserver(ReservationListPresenter presenter, int position, boolean isBuyer) {
        // The qualified super call binds this inner HttpResultObserver to presenter as its
        // enclosing BasePresenter instance.
        presenter.super();
        this.presenter = presenter;
        this.position = position;
        this.isBuyer = isBuyer;
    }

    @Override
    protected void handleHttpError(HttpError error) {
        // A detached view skips all handling, including the call to super.
        if (presenter.isViewAttached()) {
            presenter.view.hideLoading();
        } else {
            return;
        }
        // Only this exact message counts as the quota error; any other error goes to the default
        // handling.
        if ("User cancel times over limit".equals(error.getMessage())) {
            presenter.view.showQuotaReachedMessage();
        } else {
            super.handleHttpError(error);
        }
    }

    @Override
    protected void onResult(HttpResult<ReservationResponse> reservationResponseHttpResult) {
        if (presenter.isViewAttached()) {
            presenter.view.hideLoading();
        } else {
            return;
        }
        Reservation reservation = reservationResponseHttpResult.getData().getData();
        // A sell_check other than "Y", null included, sends a null count; otherwise isBuyer picks
        // the side, so a buyer with 2 left gets showCanceledWithQuota(position, reservation, 2).
        if (!"Y".equals(reservation.getSell_check())) {
            presenter.view.showCanceledWithQuota(position, reservation, null);
        } else {
            int canCancelTimes = isBuyer ? reservation.getBuy_user().getCan_cancel_times() : reservation.getSell_user().getCan_cancel_times();
            presenter.view.showCanceledWithQuota(position, reservation, canCancelTimes);
        }
    }
}
