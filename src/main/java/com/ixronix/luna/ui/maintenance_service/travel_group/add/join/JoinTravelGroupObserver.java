/*
 * Handles the join response. Success tells the view the join worked, then hides loading. An error
 * hides loading first; when the message exactly equals the server's member-existed text it shows
 * the already-a-member dialog, and it passes any other error to the base handler.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.add.join;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpError;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.JoinTravelGroupResponse;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class JoinTravelGroupObserver extends BasePresenter<JoinTravelGroupView>.HttpResultObserver<JoinTravelGroupResponse> {

    final JoinTravelGroupPresenter presenter;

    JoinTravelGroupObserver(JoinTravelGroupPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void handleHttpError(@Nullable HttpError exception) {
        var view = (JoinTravelGroupView) JoinTravelGroupPresenter.getAttachedView(presenter);
        if(view != null){
            view.hideLoading();
        }

        // Exact, case-sensitive comparison; a null exception or null message goes to the base
        // handler.
        if(Intrinsics.areEqual(exception != null ? exception.getMessage() : null, "Team member existed.")){
            view = (JoinTravelGroupView) JoinTravelGroupPresenter.getAttachedView(presenter);
            if(view != null){
                view.showMemberAlreadyExists();
            }
        }else{
            super.handleHttpError(exception);
        }
    }

    @Override
    protected void onResult(@Nullable HttpResult<JoinTravelGroupResponse> result) {
        var view = (JoinTravelGroupView) JoinTravelGroupPresenter.getAttachedView(presenter);
        if(view != null){
            // onJoinSuccess runs before hideLoading, so the listener is told of the join while the
            // overlay is still shown.
            view.onJoinSuccess();
        }

        view = (JoinTravelGroupView) JoinTravelGroupPresenter.getAttachedView(presenter);
        if(view != null){
            view.hideLoading();
        }
    }
}
