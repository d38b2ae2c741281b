/*
 * Drives the travel group member screen. Each public action shows a progress state on the view,
 * starts a request through the inherited data manager, and hands the main-thread result to one of
 * three subscriber classes. Those subscribers write into the shared members list and update the
 * view. Requests are kept in the inherited disposable container, and every view call is guarded
 * because the view may be null.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.member_list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.TravelGroupMember;
import com.ixronix.luna.data.model.response.User;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public final class MemberListPresenter extends BasePresenter<MemberListView> {

    /**
     * Shared with the member list subscribers, which clear and refill this same list object in
     * place on each response instead of replacing it.
     */
    private final List<TravelGroupMember> members = new ArrayList<>();

    public MemberListPresenter(MemberListView view) {
        super(view);
    }

    /**
     * Package-private so the subscriber classes in this package can reach the view.
     */
    MemberListView getView() {
        return view;
    }

    public List<TravelGroupMember> getMembers() {
        return members;
    }

    public User getCurrentUser() {
        return dataManager.getCurrentUser();
    }

    public void removeMember(int groupId, Integer id){
        // A null member id ends the call before any progress state is shown or any request starts.
        if (id == null) {
            return;
        }

        if (view != null) {
            view.showSubmitting();
        }
        // The delete is chained to a fresh member list fetch, so the screen is rebuilt from the
        // server's list after removal. If the delete emits an error, flatMap passes it on and the
        // fetch never runs.
        compositeDisposable.add(
                dataManager.deleteTravelGroupMember(groupId, id)
                        .flatMap(res -> dataManager.getTravelGroupMemberList(groupId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new MemberListSubscriber(this))
        );
    }

    public void loadTravelGroup(int groupId) {
        if (view != null) {
            view.showLoading();
        }
        compositeDisposable.add(
                dataManager.getTravelGroup(groupId, null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new TravelGroupSubscriber(this))
        );

    }

    public void loadMembers(int groupId) {
        if (view != null) {
            view.showLoading();
        }
        // Uses MemberReloadSubscriber, which, unlike the subscriber used after a delete, does not
        // call clearMemberList before showing the new list.
        compositeDisposable.add(
                dataManager.getTravelGroupMemberList(groupId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new MemberReloadSubscriber(this))
        );

    }
}
