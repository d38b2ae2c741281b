/*
 * Turns reservation-list actions into requests through dataManager and routes each reply to a
 * dedicated observer that updates ReservationListView. Every request method follows the same
 * order: show a loading state, build the request, switch delivery to the Android main thread,
 * subscribe a new observer carrying the row position or type it needs, and add that observer to
 * compositeDisposable with the presenter's other subscriptions. Status changes all go through
 * modifyReservation with a ReservationModificationRequest whose fields differ per action.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.ReservationModificationRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationListResponse;
import com.ixronix.luna.data.model.response.ReservationResponse;
import com.ixronix.luna.data.model.response.User;

import io.reactivex.Observable;

import java.util.Collections;

public class ReservationListPresenter extends BasePresenter<ReservationListView> {

    public ReservationListPresenter(ReservationListView view) {
        super(view);
    }


    public void loadReservations(String type, String status) {
        view.showEmptyState();
        // observeOn moves the callbacks onto the Android main thread, where the observers touch
        // the view.
        Observable<HttpResult<ReservationListResponse>> observable = dataManager.getReservations(type, status)
                .observeOn(AndroidSchedulers.mainThread());
        ReservationListObserver observer = new ReservationListObserver(this, type);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void loadReservation(String type, int reservationId) {
        view.showLoading();
        Observable<HttpResult<ReservationResponse>> observable = dataManager.getReservation(reservationId, type)
                .observeOn(AndroidSchedulers.mainThread());
        ReservationDetailObserver observer = new ReservationDetailObserver(this, type);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void loadReservationList(String type) {
        // Delegates with a null page, so no page number is sent.
        loadReservationPage(type, null);
    }

    public void loadReservationPage(String type, Integer page) {
        // A logged-out user gets an empty list at once and no request is made.
        if (!dataManager.isLoggedIn()) {
            view.setReservationList(type, Collections.emptyList());
            return;
        }
        view.showEmptyState();
        // a negative page is requested as no page
        if (page != null && page < 0) page = null;
        Observable<HttpResult<ReservationListResponse>> observable = dataManager.getReservationsByStatus(type, page)
                .observeOn(AndroidSchedulers.mainThread());
        ReservationPageObserver observer = new ReservationPageObserver(this, type);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public User getUser() {
        return dataManager.getCurrentUser();
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }

    /**
     * Returns true and shows the quota message only when a current user exists and its remaining
     * count is exactly 0; a null user, a null count or any other value, e.g. 3, returns false
     * without touching the view.
     */
    public boolean checkCancelTimesExhausted() {
        User user = dataManager.getCurrentUser();
        if (user != null && user.getCan_cancel_times() != null) {
            if (user.getCan_cancel_times() == 0) {
                view.showQuotaReachedMessage();
                return true;
            }
        }
        return false;
    }

    /**
     * position travels with the observer so the reply can be matched to its row; the request
     * carries the type and the new start and end hours.
     */
    public void submitReservation(final int position, int reservationId, String type, int startHour, int endHour) {
        view.showLoading();
        ReservationModificationRequest req = new ReservationModificationRequest(type, startHour, endHour);
        Observable<HttpResult<ReservationResponse>> observable = dataManager.modifyReservation(reservationId, req)
                .observeOn(AndroidSchedulers.mainThread());
        ReservationUpdateObserver observer = new ReservationUpdateObserver(this, position);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void checkReservation(final int position, int reservationId, String type, boolean checked, String reason) {
        view.showLoading();
        ReservationModificationRequest req = new ReservationModificationRequest();
        req.setType(type);
        // Accepting sends CHECKED; refusing sends REFUSE and is the only case that sets
        // refuse_reason, so reason is ignored when checked is true.
        req.setStatus(checked ? "CHECKED" : "REFUSE");
        if (!checked) req.setRefuse_reason(reason);
        Observable<HttpResult<ReservationResponse>> observable = dataManager.modifyReservation(reservationId, req)
                .observeOn(AndroidSchedulers.mainThread());
        CheckedObserver observer = new CheckedObserver(this, position);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void markUnfinished(final int position, int reservationId, String type, String reason) {
        view.showLoading();
        ReservationModificationRequest req = new ReservationModificationRequest();
        req.setType(type);
        // The reason and the UNFINISHED status go in one request, handled by UnfinishedObserver.
        req.setUnfinished_reason(reason);
        req.setStatus("UNFINISHED");
        Observable<HttpResult<ReservationResponse>> observable = dataManager.modifyReservation(reservationId, req)
                .observeOn(AndroidSchedulers.mainThread());
        UnfinishedObserver observer = new UnfinishedObserver(this, position);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void cancelReservation(final int position, int reservationId, String type, String reason) {
        view.showLoading();
        // Only the exact string "buyer" is the buyer side, so null or any other type is treated as
        // the seller; a buyer sends CANCEL and a seller sends REFUSE, with reason sent in remarks.
        final boolean isBuyer = "buyer".equals(type);
        ReservationModificationRequest req = new ReservationModificationRequest();
        req.setType(type);
        req.setRemarks(reason);
        req.setStatus(isBuyer ? "CANCEL" : "REFUSE");
        Observable<HttpResult<ReservationResponse>> observable = dataManager.modifyReservation(reservationId, req)
                .observeOn(AndroidSchedulers.mainThread());
        // isBuyer tells the observer whose remaining cancel count to show.
        CancelObserver observer = new CancelObserver(this, position, isBuyer);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }

    public void confirmCheck(final int position, int reservationId, final String type) {
        view.showLoading();
        final boolean isBuyer = "buyer".equals(type);
        ReservationModificationRequest req = new ReservationModificationRequest();
        req.setType(type);
        // Exactly one of buyer_check or seller_check is set to "Y": "buyer" sets the buyer's, any
        // other type the seller's.
        if (isBuyer) req.setBuyer_check("Y");
        else req.setSeller_check("Y");
        Observable<HttpResult<ReservationResponse>> observable = dataManager.modifyReservation(reservationId, req)
                .observeOn(AndroidSchedulers.mainThread());
        ConfirmCheckObserver observer = new ConfirmCheckObserver(this, position, type);
        observable.subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
