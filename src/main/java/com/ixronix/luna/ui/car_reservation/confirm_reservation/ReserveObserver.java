/*
 * Handles the reservation request's outcome as an inner HttpResultObserver of the presenter. Both
 * overrides first return if the view is detached, then hide the loading overlay. A result calls
 * onReserveSuccess. An inactive-member error shows the disappear warning, and any other HTTP error
 * falls back to the base handling.
 */
package com.ixronix.luna.ui.car_reservation.confirm_reservation;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationResponse;
import com.ixronix.luna.data.model.response.User;

class ReserveObserver extends BasePresenter<ReservationView>.HttpResultObserver<ReservationResponse> {
    final ReservationPresenter presenter;

    ReserveObserver(ReservationPresenter presenter) {
        // A qualified superclass constructor call: the inner class needs an enclosing
        // BasePresenter instance, and the given presenter supplies it.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(HttpError httpError) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideLoading();

        // Inactive member: warn with the user's disappear count instead of the generic error
        if ("member is inactived".equals(httpError.getMessage())) {
            User user = presenter.dataManager.getCurrentUser();
            // A null count is treated as 0, which showDisappearWarning shows as the fixed twice
            // message.
            int disappearCount = user.getDisappear_count() == null ? 0 : user.getDisappear_count();

            presenter.view.showDisappearWarning(disappearCount);
        } else {
            super.handleHttpError(httpError);
        }
    }

    @Override
    protected void onResult(HttpResult<ReservationResponse> result) {

        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideLoading();

        presenter.view.onReserveSuccess();
    }
}
