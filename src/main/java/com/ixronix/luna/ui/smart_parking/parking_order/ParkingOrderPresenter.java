/*
 * Presenter for the order screen; it adds nothing beyond BasePresenter.
 */
package com.ixronix.luna.ui.smart_parking.parking_order;

import com.ixronix.luna.base.BasePresenter;

public final class ParkingOrderPresenter extends BasePresenter<ParkingOrderView> {

    public ParkingOrderPresenter(ParkingOrderView view) {
        super(view);
    }
}
