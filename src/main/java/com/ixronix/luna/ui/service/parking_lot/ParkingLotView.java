/*
 * Callbacks the presenter uses to show a message or the lot list, which may be null.
 */
package com.ixronix.luna.ui.service.parking_lot;

import com.ixronix.luna.base.BaseView;

import java.util.List;

public interface ParkingLotView extends BaseView {
    void showMessage(int messageResId);

    void showParkingLots(List<ParkingLotItem> list);
}
