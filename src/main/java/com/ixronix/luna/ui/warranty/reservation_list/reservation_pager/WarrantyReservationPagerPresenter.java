/*
 * Loads reservations for the pager screen through the data manager and delivers the results to the
 * pager view on the main thread. loadReservations fetches the list, optionally for one car, and
 * its callback splits it by status into records and reservations; loadSingleReservation fetches
 * one reservation by id for the single view. Both show loading before the request, hide it when a
 * result arrives, and add their callback to the composite disposable.
 */
package com.ixronix.luna.ui.warranty.reservation_list.reservation_pager;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.data.model.response.WarrantyReservationListResponse;
import com.ixronix.luna.data.model.response.WarrantyReservationNewStatus;
import com.ixronix.luna.data.model.response.WarrantyReservationResponse;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WarrantyReservationPagerPresenter extends BasePresenter<ReservationPagerView> {
    public WarrantyReservationPagerPresenter(ReservationPagerView view) {
        super(view);
    }

    public void loadReservations(int userCarId) {
        ReservationPagerView pagerView = this.view;
        if (pagerView != null) {
            pagerView.showLoading();
        }

        // Only a positive id filters by car: 7 passes 7, while 0 or the fragment's default -1
        // passes null.
        Integer carId = userCarId > 0 ? Integer.valueOf(userCarId) : null;
        ReservationListCallback callback = new ReservationListCallback();
        dataManager
            .getWarrantyReservationList(carId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(callback);
        // Registered so the request is disposed with the presenter's other subscriptions.
        compositeDisposable.add(callback);
    }

    public void loadSingleReservation(int reservationId) {
        ReservationPagerView pagerView = this.view;
        if (pagerView != null) {
            pagerView.showLoading();
        }

        SingleReservationCallback callback = new SingleReservationCallback();
        dataManager
            .getWarrantyReservation(reservationId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(callback);
        compositeDisposable.add(callback);
    }

    public final class ReservationListCallback
        extends BasePresenter<ReservationPagerView>.HttpResultObserver<WarrantyReservationListResponse> {

        ReservationListCallback() {
        }

        @Override
        protected void onResult(HttpResult<WarrantyReservationListResponse> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            ReservationPagerView pagerView = view;
            if (pagerView != null) {
                pagerView.hideLoading();
            }

            // Iterated twice below, once for each output list.
            Iterable<? extends WarrantyReservation> data = result.getData().getData();
            Intrinsics.checkNotNullExpressionValue(data, "data");

            // Completed reservations are shown as records, all others as reservations
            ArrayList<WarrantyReservation> records = new ArrayList<>();
            Iterator<? extends WarrantyReservation> iterator = data.iterator();
            while (iterator.hasNext()) {
                WarrantyReservation reservation = iterator.next();
                // Statuses [COMPLETE, WAITING, COMPLETE] give two records and one reservation,
                // each list keeping the server's order.
                if (reservation.getNewStatus() == WarrantyReservationNewStatus.COMPLETE) {
                    records.add(reservation);
                }
            }

            ArrayList<WarrantyReservation> reservations = new ArrayList<>();
            for (WarrantyReservation reservation : data) {
                // The exact complement of the records test, so each item lands in exactly one
                // list.
                if (reservation.getNewStatus() != WarrantyReservationNewStatus.COMPLETE) {
                    reservations.add(reservation);
                }
            }

            ReservationPagerView resultView = view;
            if (resultView != null) {
                // Records go first, matching the ReservationPagerView parameter order.
                resultView.showReservations(records, reservations);
            }

        }


    }

    public final class SingleReservationCallback
        extends BasePresenter<ReservationPagerView>.HttpResultObserver<WarrantyReservationResponse> {

        SingleReservationCallback() {
        }

        @Override
        protected void onResult(HttpResult<WarrantyReservationResponse> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            ReservationPagerView pagerView = view;
            if (pagerView != null) {
                pagerView.hideLoading();
            }

            ReservationPagerView resultView = view;
            if (resultView != null) {
                // The reservation is read from the result only while a view is attached.
                WarrantyReservation reservation = result.getData().getData();
                Intrinsics.checkNotNullExpressionValue(reservation, "result.data.data");
                resultView.showSingleReservation(reservation);
            }

        }


    }
}
