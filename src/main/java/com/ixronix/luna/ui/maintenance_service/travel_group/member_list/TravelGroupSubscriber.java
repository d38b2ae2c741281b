/*
 * Handles the travel group details response. It hides loading first, then passes the group from
 * the response to the view, or null when the response or its data is missing. The view is read
 * again before each call and skipped when absent.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.member_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetTravelGroupResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TravelGroup;

public final class TravelGroupSubscriber extends BasePresenter<MemberListView>.HttpResultObserver<GetTravelGroupResponse> {

    final MemberListPresenter presenter;

    TravelGroupSubscriber(MemberListPresenter presenter) {
        // Makes the given presenter the enclosing instance of this inner HttpResultObserver.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<GetTravelGroupResponse> value) {
        MemberListView crnView = presenter.getView();
        if (null != crnView) {
            crnView.hideLoading();
        }

        crnView = presenter.getView();

        // Null when either the response or its data is null; otherwise the inner group object.
        TravelGroup result = (null != value
                ? (null != value.getData() ? value.getData().getData() : null)
                : null);
        if (null != crnView) {
            crnView.onTravelGroupLoaded(result);
        }

    }
}
