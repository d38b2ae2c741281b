/*
 * Wraps one TravelGroup under data and returns it unchanged through getData.
 */
package com.ixronix.luna.data.model.response;

public class CreateTravelGroupResponse {

    private TravelGroup data;

    public TravelGroup getData() {
        return data;
    }

}
