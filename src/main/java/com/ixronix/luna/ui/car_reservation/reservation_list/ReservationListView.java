/*
 * Contract for the reservation list screen: showing, emptying and updating reservations by id,
 * reporting confirmation, modification and cancellation results, adding a reservation with its QR
 * data, and signaling a reached quota.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Reservation;

import java.util.List;

public interface ReservationListView extends BaseView {
    void setReservationList(String userType, List<Reservation> data);
    void showEmptyState();
    void hideLoadingView();

    void onReservationUpdated(int reservationId, Reservation newData);
    void onModifySuccess(int reservationId, Reservation reservation);
    /**
     * action is a boxed Integer, so callers may pass null.
     */
    void showCanceledWithQuota(int reservationId, Reservation reservation, Integer action);
    void onDealConfirmed(int reservationId, String type, Reservation data);
    void onReservationChanged(int reservationId, Reservation data);
    void addReservationToList(String qrCodeData, Reservation reservation);
    void showQuotaReachedMessage();
}
