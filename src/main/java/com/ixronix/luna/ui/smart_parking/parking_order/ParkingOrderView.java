/*
 * View contract for the order screen, with nothing beyond BaseView.
 */
package com.ixronix.luna.ui.smart_parking.parking_order;

import com.ixronix.luna.base.BaseView;

public interface ParkingOrderView extends BaseView {
}
