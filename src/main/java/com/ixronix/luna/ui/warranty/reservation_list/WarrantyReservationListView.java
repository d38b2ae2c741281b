/*
 * Callbacks the presenter uses to update the screen: cancellation results, refund failures and
 * denied edits address one row by list position, while showReservations replaces the whole list.
 */
package com.ixronix.luna.ui.warranty.reservation_list;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WarrantyReservation;

import java.util.List;

public interface WarrantyReservationListView extends BaseView {
    void onReservationCancelled(int position, @NonNull WarrantyReservation reservation);
    void showReservations(@NonNull List<? extends WarrantyReservation> reservations);
    void onRefundFailed(int position);
    void onModificationDenied(int position);
}
