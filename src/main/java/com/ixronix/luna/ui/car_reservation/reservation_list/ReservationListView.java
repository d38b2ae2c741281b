package com.ixronix.luna.ui.car_reservation.reservation_list;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Reservation;

import java.util.List;

/**
 * Callbacks for the reservation list screen: loading from BaseView, list display, empty state and
 * per-reservation updates.
 */
public interface ReservationListView extends BaseView {
    void showReservations(String userType, List<Reservation> data);
    void showEmptyState();
    void onRefreshComplete();

    void onReservationUpdated(int reservationId, Reservation newData);
    void onReservationSelected(int reservationId, Reservation reservation);
    void onReservationAction(int reservationId, Reservation reservation, Integer action);
    void onReservationStatusChanged(int reservationId, String type, Reservation data);
    void onReservationChanged(int reservationId, Reservation data);
    void onReservationDateChanged(String qrCodeData, Reservation reservation);
    void onListEmptied();
}
