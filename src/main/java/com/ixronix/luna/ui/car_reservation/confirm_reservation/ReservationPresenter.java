package com.ixronix.luna.ui.car_reservation.confirm_reservation;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.EventHttpResult;
import com.ixronix.luna.data.model.response.User;

import o.t;

public class ReservationPresenter extends BasePresenter<ReservationView> {

    public ReservationPresenter(ReservationView view) {
        super(view);
    }


    /**
     * Loading is shown before the request, and ReserveObserver hides it again. The observer is
     * kept in pendingTask.
     */
    public void reserveCar(int userCarId, int maintenancePlantId, int maintenanceTimeId) {
        view.showLoading();

        ReserveObserver reserveObserver = new ReserveObserver(this);
        dataManager.createReservation(userCarId, maintenancePlantId, maintenanceTimeId, null)
                .P(j.a.q.c.a.c())
                .e0(reserveObserver);
        pendingTask.d(reserveObserver);
    }
    public User getUser(){
        return dataManager.getCurrentUser();
    }

    /**
     * Report whose outcome is ignored: both callbacks only return. The current user and its id
     * must be non-null.
     */
    public void reportReservation(@NonNull String make,@NonNull String model,@NonNull String trim,@NonNull String price){

        j.a.v.b<t<EventHttpResult>> reportObserver = new j.a.v.b<t<EventHttpResult>>() {
            @Override
            public void onSuccess(t<EventHttpResult> response) {
                if (!isViewAttached()) {
                    return;
                }
            }

            @Override
            public void a(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
            }
        };
        dataManager.postReservationEvent(getUser().getId().toString(),make,model,trim,price)
                        .j(j.a.q.c.a.c())
                .o(reportObserver);
        pendingTask.d(reportObserver);
    }
}
