/*
 * The view contract for the parking list, adding no methods to BaseView.
 */
package com.ixronix.luna.ui.smart_parking.parking_list.list;

import com.ixronix.luna.base.BaseView;

public interface ParkingListView extends BaseView {
}
