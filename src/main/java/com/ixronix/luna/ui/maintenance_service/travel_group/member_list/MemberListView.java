/*
 * Callbacks the presenter and its subscribers invoke to update the member list screen, on top of
 * the loading methods inherited from BaseView.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.member_list;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.data.model.response.TravelGroupMember;

import java.util.List;

public interface MemberListView extends BaseView {
    void clearMemberList();

    /**
     * May receive null when the response or its data is missing.
     */
    void showMembers(List<? extends TravelGroupMember> members);

    /**
     * Receives null when the group response or its data is missing.
     */
    void onTravelGroupLoaded(TravelGroup
                                     group);

    void showSubmitting();
}
