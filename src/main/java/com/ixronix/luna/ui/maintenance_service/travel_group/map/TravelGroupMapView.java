/*
 * Callbacks through which the map presenter drives its screen: showing the travel id, listing
 * members, confirming a tour reset, and moving one member's marker to new coordinates.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.map;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.data.model.response.TravelGroupMember;

import java.util.List;

public interface TravelGroupMapView extends BaseView {
    void showTravelId(String travelId, boolean isPrivate);

    void showMembers(TravelGroup group, List<? extends TravelGroupMember> members);

    void onTourReset();

    void updateMemberMarker(Integer memberId, double lat, double lng);
}
