/*
 * Passes the intro view to BasePresenter and adds no methods or state of its own.
 */
package com.ixronix.luna.ui.smart_parking.parking_intro;

import com.ixronix.luna.base.BasePresenter;

public final class ParkingIntroPresenter extends BasePresenter<ParkingIntroView> {
    public ParkingIntroPresenter(ParkingIntroView view) {
        super(view);
    }
}
