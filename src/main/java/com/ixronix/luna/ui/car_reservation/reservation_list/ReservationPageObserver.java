/*
 * Completes loadReservationPage, the paged request that loadReservationList also uses, by hiding
 * the loading view and passing the page's reservations to setReservationList for the type.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationListResponse;

class ReservationPageObserver extends BasePresenter<ReservationListView>.HttpResultObserver<ReservationListResponse> {

    final ReservationListPresenter presenter;
    final String type;

    ReservationPageObserver(ReservationListPresenter presenter, String type) {
        presenter.super();
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onError(Throwable throwable) {
        // The default error handling runs regardless of attachment, then the loading view is
        // hidden so a failed page does not leave it showing.
        super.onError(throwable);
        if (presenter.isViewAttached()) {
            presenter.view.hideLoadingView();
        }
    }

    @Override
    protected void onResult(HttpResult<ReservationListResponse> reservationListResponseHttpResult) {
        if (presenter.isViewAttached()) {
            presenter.view.hideLoadingView();
            presenter.view.setReservationList(type, reservationListResponseHttpResult.getData().getData());
        }
    }
}
