/*
 * Adds the join flow's callbacks to the base view: dialogs for an existing membership and for a
 * missing group, the confirm dialog for a found group, and a join-success signal.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.add.join;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.TravelGroup;

import org.jetbrains.annotations.Nullable;

public interface JoinTravelGroupView extends BaseView {
    void showMemberAlreadyExists();

    void showGroupNotFound();

    void showConfirmJoinDialog(@Nullable TravelGroup travelGroup);

    void onJoinSuccess();
}
