/*
 * Handles the create-group response for CreateTravelGroupPresenter. It unwraps the TravelGroup
 * from the result, passes it to the attached view even when null, then hides the loading overlay.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.add.create;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CreateTravelGroupResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TravelGroup;

import org.jetbrains.annotations.Nullable;

public final class CreateTravelGroupObserver extends BasePresenter<CreateTravelGroupView>.HttpResultObserver<CreateTravelGroupResponse> {

    final CreateTravelGroupPresenter presenter;

    CreateTravelGroupObserver(CreateTravelGroupPresenter presenter) {
        // The superclass is an inner class of BasePresenter, so presenter.super() binds this
        // observer to that presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(@Nullable HttpResult<CreateTravelGroupResponse> result) {
        var view = (CreateTravelGroupView) CreateTravelGroupPresenter.getAttachedView(presenter);
        if(view != null){
            TravelGroup travelGroup = null;

            // A null result or a null payload gives a null group, which is still reported to the
            // view.
            if(result != null) {
                var data = result.getData();
                if(data != null){
                    travelGroup = data.getData();
                }
            }
            view.onGroupCreated(travelGroup);
        }

        // The view is read again rather than reused, so hideLoading goes to whichever view is
        // attached at that moment.
        view = (CreateTravelGroupView) CreateTravelGroupPresenter.getAttachedView(presenter);
        if(view != null){
            view.hideLoading();
        }
    }
}
