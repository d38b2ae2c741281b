/*
 * Holds a single TravelGroupMember in data, exposed through a getter.
 */
package com.ixronix.luna.data.model.response;

public class JoinTravelGroupResponse {
    private TravelGroupMember data;

    public TravelGroupMember getData() {
        return data;
    }
}
