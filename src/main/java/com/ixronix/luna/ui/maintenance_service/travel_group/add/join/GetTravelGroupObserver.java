/*
 * Handles the response to a lookup by group code in the join flow. On success it stores the found
 * group on the presenter and asks the view to show the confirmation dialog for it. An error whose
 * message equals the server's team-not-found text shows the not-found dialog, and every other
 * error goes to the base handling. In both paths the loading overlay is hidden first.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.add.join;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetTravelGroupResponse;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TravelGroup;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class GetTravelGroupObserver extends BasePresenter<JoinTravelGroupView>.HttpResultObserver<GetTravelGroupResponse> {

    final JoinTravelGroupPresenter presenter;

    GetTravelGroupObserver(JoinTravelGroupPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(@Nullable HttpError exception) {
        var view = (JoinTravelGroupView) JoinTravelGroupPresenter.getAttachedView(presenter);
        if(view != null){
            view.hideLoading();
        }

        // Exact, case-sensitive match on the message; a null exception or null message falls
        // through to the base handler.
        if(Intrinsics.areEqual(exception != null ? exception.getMessage() : null, "team not found.")){
            view = (JoinTravelGroupView) JoinTravelGroupPresenter.getAttachedView(presenter);
            if(view != null){
                view.showGroupNotFound();
            }
        }else{
            super.handleHttpError(exception);
        }
    }

    @Override
    protected void onResult(@Nullable HttpResult<GetTravelGroupResponse> result) {
        var view = (JoinTravelGroupView) JoinTravelGroupPresenter.getAttachedView(presenter);
        if(view != null){
            view.hideLoading();
        }

        Object travelGroup;
        GetTravelGroupResponse data;
        if(result != null) {
            data = result.getData();
            travelGroup = data != null ? data.getData() : null;
        } else {
            travelGroup = null;
        }

        // Stored on the presenter so that onJoinSuccess can later hand this same group to the
        // listener.
        JoinTravelGroupPresenter.setTravelGroup(presenter, (TravelGroup) travelGroup);

        view = (JoinTravelGroupView) JoinTravelGroupPresenter.getAttachedView(presenter);
        if(view != null){
            // Read back from the presenter, so the dialog receives the group just stored, which
            // may be null.
            view.showConfirmJoinDialog(JoinTravelGroupPresenter.getTravelGroupOf(presenter));
        }
    }
}
