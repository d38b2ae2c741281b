/*
 * Sends the current user's confirmation of a reservation deal to the server and hands the updated
 * reservation back to the view. modifyReservation shows the loading state and builds a request
 * that marks either the buyer side or the seller side. It then subscribes an inner observer and
 * adds that observer to the inherited compositeDisposable. The observer's onResult updates the
 * view on the main thread and clears the loading state. getUser and isLoggedIn pass straight
 * through to dataManager.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list.deal;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.ReservationModificationRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationResponse;
import com.ixronix.luna.data.model.response.User;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReservationDealPresenter extends BasePresenter<DealTransferView> {

    public ReservationDealPresenter(DealTransferView baseView) {
        super(baseView);
    }

    public void modifyReservation(int reservationId, String userType) {
        // Loading is shown before the request starts; only a successful onResult on an attached
        // view hides it again.
        view.showLoading();
        // A buyer confirms on the buyer side, everyone else on the seller side
        ReservationModificationRequest request = "buyer".equals(userType)
                ? new ReservationModificationRequest(userType, null, "Y")
                : new ReservationModificationRequest(userType, "Y", null);
        // observeOn moves delivery to the Android main thread, so the observer may touch the view
        // directly.
        Observable<HttpResult<ReservationResponse>> observable =
                dataManager.modifyReservation(reservationId, request)
                        .observeOn(AndroidSchedulers.mainThread());
        ReservationModifyObserver observer = new ReservationModifyObserver(this);
        //noinspection ResultOfMethodCallIgnored
        observable.subscribeWith(observer);
        // Registering the observer ties the request to the presenter's shared disposable set, so
        // it is cleared along with the presenter's other subscriptions.
        compositeDisposable.add(observer);
    }

    public User getUser() {
        return dataManager.getCurrentUser();
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }


    class ReservationModifyObserver extends HttpResultObserver<ReservationResponse> {

        final ReservationDealPresenter presenter;

        ReservationModifyObserver(ReservationDealPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        protected void onResult(HttpResult<ReservationResponse> result) {
            // If the view has gone, nothing is touched, including hideLoading.
            if (!presenter.isViewAttached()) {
                return;
            }
            // The payload is wrapped twice, once by HttpResult and once inside its data, so both
            // are unwrapped before the view gets the reservation.
            view.confirmApply(result.getData().getData());
            view.hideLoading();
        }
    }


}
