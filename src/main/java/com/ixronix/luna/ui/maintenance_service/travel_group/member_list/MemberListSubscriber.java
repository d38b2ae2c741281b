/*
 * Handles the member list that arrives after a member deletion. It clears the view's list,
 * replaces the presenter's members with the response data, passes that data to the view, then
 * hides loading. The view is fetched again before each step and skipped when null.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.member_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GetTravelGroupMemberListResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TravelGroupMember;

import java.util.Collections;
import java.util.List;

public final class MemberListSubscriber extends BasePresenter<MemberListView>.HttpResultObserver<GetTravelGroupMemberListResponse> {

    final MemberListPresenter presenter;

    MemberListSubscriber(MemberListPresenter presenter) {
        // The qualified super call makes the given presenter the enclosing instance of this
        // observer, which Java requires because HttpResultObserver is an inner class of
        // BasePresenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onResult(HttpResult<GetTravelGroupMemberListResponse> value) {
        // remove current items
        MemberListView crnView = presenter.getView();
        if (null != crnView) {
            crnView.clearMemberList();
        }

        // prepare items

        List<TravelGroupMember> members = presenter.getMembers();
        // The list is cleared before the response is checked, so a null response or null data
        // leaves it empty rather than holding stale members.
        members.clear();
        List<TravelGroupMember> responses = null;
        responses = (null != value && null != value.getData()) ? value.getData().getData() : null;
        members.addAll(null == responses ? Collections.<TravelGroupMember>emptyList() : responses);

        // show items

        crnView = presenter.getView();
        if (null != crnView) {
            // The view gets the raw response data, which is null when the response or its data is
            // missing, while the presenter's list gets an empty list in that case.
            crnView.showMembers(
                    null == value
                            ? null
                            : (null == value.getData()
                            ? null
                            : value.getData().getData())
            );
        }

        // hide loading

        BaseView lastView = presenter.getView();
        // Loading is hidden only after the view has the new members.
        if (null != lastView) {
            lastView.hideLoading();
        }
    }
}
