/*
 * Lets the presenter hand the fragment a reservation to confirm before applying.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list.deal;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Reservation;

public interface DealTransferView extends BaseView {
    void confirmApply(Reservation reservation);
}
