/*
 * Screen callbacks that the presenter and ReserveObserver call in addition to BaseView's own
 * methods.
 */
package com.ixronix.luna.ui.car_reservation.confirm_reservation;

import com.ixronix.luna.base.BaseView;

public interface ReservationView extends BaseView {
    void showDisappearWarning(int disappearCount);

    void onReserveSuccess();
}
