/*
 * Extends the base view contract with the callback that receives the created group, or null when
 * the response carried none.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.add.create;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.TravelGroup;

import org.jetbrains.annotations.Nullable;

public interface CreateTravelGroupView extends BaseView {

    void onGroupCreated(@Nullable TravelGroup travelGroup);
}
