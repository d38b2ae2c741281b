/*
 * Contract for the group list screen: besides BaseView's loading calls, it receives owned and
 * joined groups as two lists.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.list;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.TravelGroup;

import java.util.List;

public interface TravelGroupListView extends BaseView {
    void showGroups(List<? extends TravelGroup> ownedGroups,
                    List<? extends TravelGroup> joinedGroups);
}
