/*
 * View contract for the parking note screen, with nothing beyond BaseView.
 */
package com.ixronix.luna.ui.smart_parking.parking_note;

import com.ixronix.luna.base.BaseView;

public interface ParkingNoteView extends BaseView {
}
