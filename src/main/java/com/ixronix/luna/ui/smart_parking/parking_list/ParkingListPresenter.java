/*
 * Passes the list view to BasePresenter and adds no methods or state of its own.
 */
package com.ixronix.luna.ui.smart_parking.parking_list;

import com.ixronix.luna.base.BasePresenter;

public final class ParkingListPresenter extends BasePresenter<ParkingListView> {
    public ParkingListPresenter(ParkingListView view) {
        super(view);
    }
}
