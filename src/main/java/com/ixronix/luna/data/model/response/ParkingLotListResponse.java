/*
 * Wraps the list of parking lots held in data, which stays null when no list is set.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class ParkingLotListResponse {

    private List<ParkingLot> data;

    public List<ParkingLot> getData() {
        return data;
    }
}
