/*
 * Marks the list page as a BaseView without adding methods.
 */
package com.ixronix.luna.ui.smart_parking.parking_list;

import com.ixronix.luna.base.BaseView;

public interface ParkingListView extends BaseView {}
