/*
 * Lists the filter choices for the reservation list, each tied to a string resource that serves as
 * the picker label and, by matching text, maps a picked label back to its filter.
 */
package com.ixronix.luna.ui.warranty.reservation_list;

import androidx.annotation.StringRes;

import com.ixronix.luna.R;

public enum ReservationFilter {
    ALL(R.string.warrantyReservationList_all),
    RESERVATION(R.string.warrantyReservationList_status_plantChecked),
    WAITING(R.string.warrantyReservationList_status_waitingPlant),
    CANCEL(R.string.warrantyReservationList_status_car_canceled);

    private final int labelRes;

    ReservationFilter(@StringRes int labelRes) {
        this.labelRes = labelRes;
    }

    @StringRes
    public int getLabelRes() {
        return labelRes;
    }
}
