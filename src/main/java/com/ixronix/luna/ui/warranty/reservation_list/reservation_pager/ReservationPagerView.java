/*
 * Calls the pager presenter makes on its screen: loading state from BaseView, the loaded list
 * already split with records before reservations, or one reservation.
 */
package com.ixronix.luna.ui.warranty.reservation_list.reservation_pager;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WarrantyReservation;

import java.util.List;

public interface ReservationPagerView extends BaseView {
	void showReservations(List<? extends WarrantyReservation> warrantyRecords, List<? extends WarrantyReservation> warrantyReservations);

	void showSingleReservation(WarrantyReservation reservation);
}
