package com.ixronix.luna.ui.car_reservation.reservation_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.ReservationModificationRequest;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.ReservationListResponse;
import com.ixronix.luna.data.model.response.ReservationResponse;
import com.ixronix.luna.data.model.response.User;

import j.a.g_2;

import java.util.Collections;

/**
 * Presenter for the reservation list screen. Each request gets its own observer, which carries the
 * type or list position needed to route the reply back to the view.
 */
public class ReservationListPresenter extends BasePresenter<ReservationListView> {

    public ReservationListPresenter(ReservationListView view) {
        super(view);
    }


    /**
     * Shows the refresh indicator first. The list observer hides it again on both result and
     * error.
     */
    public void loadReservations(String type, String status) {
        view.showRefreshing();
        g_2<HttpResult<ReservationListResponse>> observable = apiClient.getReservationList(type, status)
                .P(j.a.q.c.a.c());
        ReservationListObserver observer = new ReservationListObserver(this, type);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    /**
     * Shows the loading indicator, which the detail observer hides only on success.
     */
    public void loadReservation(String type, int reservationId) {
        view.showLoading();
        g_2<HttpResult<ReservationResponse>> observable = apiClient.getReservation(reservationId, type)
                .P(j.a.q.c.a.c());
        ReservationDetailObserver observer = new ReservationDetailObserver(this, type);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    public void loadReservationList(String type) {
        loadReservationPage(type, null);
    }

    /**
     * A null page is sent as no page. When logged out, no request is made and the view gets an
     * empty list for the type, so the refresh indicator is never shown.
     */
    public void loadReservationPage(String type, Integer page) {
        if (!apiClient.isLoggedIn()) {
            view.showReservationList(type, Collections.emptyList());
            return;
        }
        view.showRefreshing();
        // a negative page is requested as no page
        if (page != null && page < 0) page = null;
        g_2<HttpResult<ReservationListResponse>> observable = apiClient.getReservationPage(type, page)
                .P(j.a.q.c.a.c());
        ReservationPageObserver observer = new ReservationPageObserver(this, type);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    public User getUser() {
        return apiClient.getUser();
    }

    public boolean isLoggedIn() {
        return apiClient.isLoggedIn();
    }

    /**
     * Returns true, and tells the view, only when the remaining cancel count is exactly 0. A
     * missing user or a null count counts as not exhausted.
     */
    public boolean checkCancelTimesExhausted() {
        User user = apiClient.getUser();
        if (user != null && user.getCan_cancel_times() != null) {
            if (user.getCan_cancel_times() == 0) {
                view.showCancelTimesExhausted();
                return true;
            }
        }
        return false;
    }

    public void submitReservation(final int position, int reservationId, String type, int startHour, int endHour) {
        view.showLoading();
        ReservationModificationRequest req = new ReservationModificationRequest(type, startHour, endHour);
        g_2<HttpResult<ReservationResponse>> observable = apiClient.updateReservation(reservationId, req)
                .P(j.a.q.c.a.c());
        ReservationUpdateObserver observer = new ReservationUpdateObserver(this, position);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    /**
     * A check that is not accepted is sent as REFUSE, and only then carries the reason. For an
     * accepted check the reason is ignored.
     */
    public void checkReservation(final int position, int reservationId, String type, boolean checked, String reason) {
        view.showLoading();
        ReservationModificationRequest req = new ReservationModificationRequest();
        req.setType(type);
        req.setStatus(checked ? "CHECKED" : "REFUSE");
        if (!checked) req.setRefuse_reason(reason);
        g_2<HttpResult<ReservationResponse>> observable = apiClient.updateReservation(reservationId, req)
                .P(j.a.q.c.a.c());
        CheckedObserver observer = new CheckedObserver(this, position);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    public void markUnfinished(final int position, int reservationId, String type, String reason) {
        view.showLoading();
        ReservationModificationRequest req = new ReservationModificationRequest();
        req.setType(type);
        req.setUnfinished_reason(reason);
        req.setStatus("UNFINISHED");
        g_2<HttpResult<ReservationResponse>> observable = apiClient.updateReservation(reservationId, req)
                .P(j.a.q.c.a.c());
        UnfinishedObserver observer = new UnfinishedObserver(this, position);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    /**
     * Any type other than "buyer", including null, is treated as the seller side, which refuses
     * rather than cancels. The reason is sent as remarks.
     */
    public void cancelReservation(final int position, int reservationId, String type, String reason) {
        view.showLoading();
        final boolean isBuyer = "buyer".equals(type);
        ReservationModificationRequest req = new ReservationModificationRequest();
        req.setType(type);
        req.setRemarks(reason);
        req.setStatus(isBuyer ? "CANCEL" : "REFUSE");
        g_2<HttpResult<ReservationResponse>> observable = apiClient.updateReservation(reservationId, req)
                .P(j.a.q.c.a.c());
        CancelObserver observer = new CancelObserver(this, position, isBuyer);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }

    /**
     * Only one side's check flag is set to "Y". A null type or anything but "buyer" sets the
     * seller flag.
     */
    public void confirmCheck(final int position, int reservationId, final String type) {
        view.showLoading();
        final boolean isBuyer = "buyer".equals(type);
        ReservationModificationRequest req = new ReservationModificationRequest();
        req.setType(type);
        if (isBuyer) req.setBuyer_check("Y");
        else req.setSeller_check("Y");
        g_2<HttpResult<ReservationResponse>> observable = apiClient.updateReservation(reservationId, req)
                .P(j.a.q.c.a.c());
        ConfirmCheckObserver observer = new ConfirmCheckObserver(this, position, type);
        observable.e0(observer);
        compositeDisposable.d(observer);
    }
}
