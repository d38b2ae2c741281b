/*
 * Takes the result of the travel-group list request and splits the groups into those the current
 * user leads and all the others, then hands both lists to the presenter's view and hides the
 * loading indicator. An instance is built by TravelGroupListPresenter.loadGroups with the user id
 * read at request time, and it runs as an inner observer of that presenter. Each group lands in
 * exactly one list, because the two loops apply the same leader test with opposite sense. A null
 * result, a null response or null data at any level gives the view two empty lists.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.GetTravelGroupListResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.data.model.response.TravelGroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadGroupsSubscriber
        extends BasePresenter<TravelGroupListView>.HttpResultObserver<GetTravelGroupListResponse> {

    @Override
    protected void onResult(HttpResult<GetTravelGroupListResponse> result) {
        // Stays null unless the result, its payload and the payload's list are all present; null
        // is turned into empty lists before reaching the view.
        List<TravelGroup> data = null;
        if (result != null) {
            GetTravelGroupListResponse response = result.getData();
            if (response != null) {
                data = response.getData();
            }
        }

        // Groups in which the current user's first matching membership is the leader
        List<TravelGroup> ownedGroups;
        if (data == null) {
            ownedGroups = null;
        } else {
            ownedGroups = new ArrayList<>();
            for (TravelGroup group : data) {
                boolean isLeader;
                List<TravelGroupMember> members = group.getMembers();
                if (members != null) {
                    TravelGroupMember self = null;
                    for (TravelGroupMember member : members) {
                        // Only the first entry whose user id equals the captured userId is
                        // checked, so a later leader entry for the same user is ignored.
                        if (member.getUser_id() == userId) {
                            self = member;
                            break;
                        }
                    }
                    isLeader = self != null && self.isLeader();
                } else {
                    // A group without a member list counts as not led, so it goes to the joined
                    // list.
                    isLeader = false;
                }
                if (isLeader) {
                    ownedGroups.add(group);
                }
            }
        }

        // All other groups
        List<TravelGroup> joinedGroups;
        if (data == null) {
            joinedGroups = null;
        } else {
            joinedGroups = new ArrayList<>();
            for (TravelGroup group : data) {
                boolean isLeader;
                List<TravelGroupMember> members = group.getMembers();
                if (members != null) {
                    TravelGroupMember self = null;
                    for (TravelGroupMember member : members) {
                        if (member.getUser_id() == userId) {
                            self = member;
                            break;
                        }
                    }
                    isLeader = self != null && self.isLeader();
                } else {
                    isLeader = false;
                }
                if (!isLeader) {
                    joinedGroups.add(group);
                }
            }
        }

        TravelGroupListView view = (TravelGroupListView) TravelGroupListPresenter.getView(this.presenter);
        if (view != null) {
            // Null lists are replaced here, so showGroups can call isEmpty on both without null
            // checks; an empty server list shows the placeholder.
            view.showGroups(ownedGroups == null ? Collections.<TravelGroup>emptyList() : ownedGroups,
                    joinedGroups == null ? Collections.<TravelGroup>emptyList() : joinedGroups);
        }

        // Both view lookups return null once the presenter has no view, and then nothing is shown
        // or hidden.
        BaseView baseView = TravelGroupListPresenter.getView(this.presenter);
        if (baseView != null) {
            baseView.hideLoading();
        }
    }

    LoadGroupsSubscriber(TravelGroupListPresenter presenter, int userId) {
        // A qualified superclass constructor call is needed because HttpResultObserver is an inner
        // class of BasePresenter; it binds this observer to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
        this.userId = userId;
    }

    final TravelGroupListPresenter presenter;
    final int userId;
}
