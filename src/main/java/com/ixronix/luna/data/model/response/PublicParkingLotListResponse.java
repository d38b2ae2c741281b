/*
 * Holds a list of public parking lots in a field named lots, exposed through getData.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class PublicParkingLotListResponse {

    private List<PublicSmartParkingLot> lots;

    public List<PublicSmartParkingLot> getData() {
        return lots;
    }

}
