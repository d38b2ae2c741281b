/*
 * Presenter-to-fragment callbacks for a saved deal price and a rejected price input.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list.deal;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Reservation;

public interface DealAmountView extends BaseView {
    void onDealSaved(Reservation reservation);
    void showInvalidPrice();
}
