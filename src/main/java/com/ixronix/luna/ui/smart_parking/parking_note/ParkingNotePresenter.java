/*
 * Presenter for the parking note screen; it adds nothing beyond BasePresenter.
 */
package com.ixronix.luna.ui.smart_parking.parking_note;

import com.ixronix.luna.base.BasePresenter;

public final class ParkingNotePresenter extends BasePresenter<ParkingNoteView> {

    public ParkingNotePresenter(ParkingNoteView view) {
        super(view);
    }
}
