/*
 * Holds a list of TravelGroupMember objects in data, exposed through a getter.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class GetTravelGroupMemberListResponse {
    private List<TravelGroupMember> data;

    public List<TravelGroupMember> getData() {
        return data;
    }
}
