/*
 * Completes loadReservation: a fetched reservation is added to the view's list under its type, and
 * on success or error both the loading dialog and the loading view are hidden, provided the view
 * is still attached.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationResponse;

class ReservationDetailObserver extends BasePresenter<ReservationListView>.HttpResultObserver<ReservationResponse> {

    final ReservationListPresenter presenter;
    final String type;

    ReservationDetailObserver(ReservationListPresenter presenter, String type) {
        presenter.super();
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onError(Throwable throwable) {
        // Default error handling runs first, even if the view has detached; only hiding the
        // indicators depends on attachment.
        super.onError(throwable);
        if (presenter.isViewAttached()) {
            presenter.view.hideLoading();
            presenter.view.hideLoadingView();
        }
    }

    @Override
    protected void onResult(HttpResult<ReservationResponse> reservationResponseHttpResult) {
        if (presenter.isViewAttached()) {
            presenter.view.addReservationToList(type, reservationResponseHttpResult.getData().getData());
            presenter.view.hideLoading();
            presenter.view.hideLoadingView();
        }
    }
}
