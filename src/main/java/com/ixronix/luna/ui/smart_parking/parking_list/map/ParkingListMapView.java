/*
 * View contract for the parking map screen: BaseView plus a call that shows a list of lots.
 */
package com.ixronix.luna.ui.smart_parking.parking_list.map;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.PublicParkingLot;

import java.util.List;

public interface ParkingListMapView extends BaseView {

    void showParkingLots(List<PublicParkingLot> lots);

}
