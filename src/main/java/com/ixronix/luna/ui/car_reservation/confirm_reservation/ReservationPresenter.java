/*
 * Sends the reservation and a follow-up reservation event through the inherited dataManager, with
 * results delivered on the Android main thread. reserveCar hands its outcome to ReserveObserver,
 * which drives the view. reportReservation ignores its outcome apart from an attachment check.
 * Both subscriptions go into the inherited compositeDisposable alongside this presenter's other
 * subscriptions.
 */
package com.ixronix.luna.ui.car_reservation.confirm_reservation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.User;

import retrofit2.Response;

public class ReservationPresenter extends BasePresenter<ReservationView> {

    public ReservationPresenter(ReservationView view) {
        super(view);
    }


    /**
     * Loading is shown before the request, and ReserveObserver hides it again. The observer is
     * kept in compositeDisposable.
     */
    public void reserveCar(int userCarId, int maintenancePlantId, int maintenanceTimeId) {
        view.showLoading();

        ReserveObserver reserveObserver = new ReserveObserver(this);
        // observeOn moves delivery to the main thread so that ReserveObserver can update views.
        // The fourth argument is passed as null.
        dataManager.createReservation(userCarId, maintenancePlantId, maintenanceTimeId, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(reserveObserver);
        compositeDisposable.add(reserveObserver);
    }
    /**
     * Returns the user held by dataManager; the fragment's analytics bundle and reportReservation
     * both read the user id from here.
     */
    public User getUser(){
        return dataManager.getCurrentUser();
    }

    /**
     * Both callbacks only check attachment and otherwise drop the response or error, so a failed
     * report has no visible effect.
     */
    public void reportReservation(@NonNull String make,@NonNull String model,@NonNull String trim,@NonNull String price){

        DisposableSingleObserver<Response<EventHttpResult>> reportObserver = new DisposableSingleObserver<Response<EventHttpResult>>() {
            @Override
            public void onSuccess(Response<EventHttpResult> response) {
                if (!isViewAttached()) {
                    return;
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
            }
        };
        // The user id is read from the current user at the moment of reporting.
        dataManager.postReservationEvent(getUser().getId().toString(),make,model,trim,price)
                        .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(reportObserver);
        compositeDisposable.add(reportObserver);
    }
}
