/*
 * Holds a list of TravelGroup objects in data, exposed through a getter.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class GetTravelGroupListResponse {
    private List<TravelGroup> data;

    public List<TravelGroup> getData() {
        return data;
    }
}
