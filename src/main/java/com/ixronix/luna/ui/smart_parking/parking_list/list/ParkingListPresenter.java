/*
 * A presenter that adds nothing to BasePresenter beyond binding it to ParkingListView.
 */
package com.ixronix.luna.ui.smart_parking.parking_list.list;

import com.ixronix.luna.base.BasePresenter;

public final class ParkingListPresenter extends BasePresenter<ParkingListView> {

    public ParkingListPresenter(ParkingListView view) {
        super(view);
    }

}
