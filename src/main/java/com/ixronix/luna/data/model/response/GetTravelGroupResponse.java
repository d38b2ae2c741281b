/*
 * Holds a single TravelGroup in data, exposed through a getter.
 */
package com.ixronix.luna.data.model.response;

public class GetTravelGroupResponse {
    private TravelGroup data;

    public TravelGroup getData() {
        return data;
    }
}
