/*
 * Loads a travel group and its members from the backend and keeps member markers current through a
 * Firebase Realtime Database listener. loadTravelGroupAndMembers zips the group and member
 * requests into one pair and stores both. It then hands them to the view and, on the first
 * success, attaches MemberChildListener to the group's node. loadTravelGroup refreshes only the
 * group and its travel id. The current user's position is written back under their member id,
 * which needs both loaded members and an attached node reference. detach removes the Firebase
 * listener.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.map;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetTravelGroupMemberListResponse;
import com.ixronix.luna.data.model.response.GetTravelGroupResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.data.model.response.TravelGroupMember;
import com.ixronix.luna.data.model.response.User;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TravelGroupMapPresenter extends BasePresenter<TravelGroupMapView> {
    /**
     * Set by either load callback. It stays null until a load succeeds, and updateTravelGroup does
     * nothing while it is null.
     */
    private TravelGroup travelGroup;
    /**
     * A single list instance: each combined load clears and refills it, and getMembers returns
     * this live list rather than a copy.
     */
    private final List<TravelGroupMember> members = new ArrayList<>();
    private final FirebaseDatabase database;
    /**
     * Null until the first successful combined load. That callback checks it so the child listener
     * is attached only once, and updateMemberLocation skips writing while it is null.
     */
    private DatabaseReference groupReference;
    /**
     * One listener instance per presenter, so detach removes exactly the listener that was added.
     */
    private MemberChildListener childListener = new MemberChildListener(this);

    public TravelGroupMapPresenter(TravelGroupMapView view) {
        super(view);
        this.database = FirebaseDatabase.getInstance();
    }

    /**
     * Refreshes only the group. The loading indicator shown here is hidden again in
     * TravelGroupCallback.onResult.
     */
    public void loadTravelGroup(int groupId) {
        TravelGroupMapView view = this.view;
        if (view != null) {
            view.showLoading();
        }

        compositeDisposable.add(
                this.dataManager.getTravelGroup(groupId, null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new TravelGroupCallback(this))
        );
    }

    public void loadTravelGroupAndMembers(int groupId) {
        TravelGroupMapView view = this.view;
        if (view != null) {
            view.showLoading();
        }

        // zipWith pairs the group response with the members response through combineResults.
        // singleOrError then expects exactly one pair and signals an error otherwise.
        compositeDisposable.add(
                this.dataManager.getTravelGroup(groupId, null)
                        .zipWith(dataManager.getTravelGroupMembers(groupId), TravelGroupMapPresenter::combineResults)
                        .singleOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new GroupMembersCallback(this, groupId))
        );
    }

    /**
     * Unwraps both HttpResult envelopes. Either side of the pair is null when its response data is
     * absent, and GroupMembersCallback treats a null member list as empty.
     */
    private static final Pair<TravelGroup, List<TravelGroupMember>> combineResults(HttpResult travelGroupResult, HttpResult groupMemberResult) {
        GetTravelGroupResponse groupResponse = (GetTravelGroupResponse)travelGroupResult.getData();
        TravelGroup group = groupResponse != null ? groupResponse.getData() : null;
        GetTravelGroupMemberListResponse memberResponse = (GetTravelGroupMemberListResponse)groupMemberResult.getData();
        List<TravelGroupMember> groupMembers = memberResponse != null ? memberResponse.getData() : null;
        return TuplesKt.to(group, groupMembers);
    }

    public final TravelGroup getTravelGroup() {
        return this.travelGroup;
    }

    public final List<TravelGroupMember> getMembers() {
        return this.members;
    }

    public final User getCurrentUser() {
        return this.dataManager.getCurrentUser();
    }

    /**
     * Finds the first member whose user id equals the logged-in user's id and returns that
     * member's leader flag. Returns false when members are not loaded yet or the user is not among
     * them.
     */
    public final boolean isCurrentUserLeader() {
        Iterator<TravelGroupMember> iterator = this.members.iterator();

        TravelGroupMember found;
        // The loop is a first-match search: continue skips members that don't match, and break
        // exits with the match, or with null once the iterator is exhausted.
        while(true) {
            if (iterator.hasNext()) {
                found = iterator.next();
                if (found.getUser_id() != this.dataManager.getUserId()) {
                    continue;
                }
            } else {
                found = null;
            }
            break;
        }

        TravelGroupMember currentMember = found;
        return currentMember == null ? false : currentMember.isLeader();
    }

    /**
     * Uses the id of the stored group. Without a loaded group nothing is sent and no loading
     * indicator appears. ResetTourCallback completes the request.
     */
    public void updateTravelGroup(String travelId, boolean isPrivate) {
        TravelGroup group = this.travelGroup;
        Integer id = group != null ? group.getId() : null;
        if (id == null) {
            return;
        }
        TravelGroupMapView view = this.view;
        if (view != null) {
            view.showLoading();
        }

        compositeDisposable.add(
                this.dataManager.updateTravelGroup(id, travelId, isPrivate)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResetTourCallback(this))
        );
    }

    /**
     * Finds the current user's member record the same way isCurrentUserLeader does. It then writes
     * lat and lng as two separate child values under the group node. A member not in the list, or
     * a member without an id, causes no write.
     */
    public void updateMemberLocation(double lat, double lng) {
        int currentUserId = this.dataManager.getUserId();
        Iterator<TravelGroupMember> iterator = this.members.iterator();

        TravelGroupMember found;
        while(true) {
            if (iterator.hasNext()) {
                found = iterator.next();
                if (currentUserId != found.getUser_id()) {
                    continue;
                }
            } else {
                found = null;
            }
            break;
        }

        TravelGroupMember currentMember = found;
        Integer id = currentMember != null ? currentMember.getId() : null;
        if (id == null) {
            return;
        }
        // The Firebase child key is the member record's id, not the user id. MemberChildListener
        // parses that key back to an integer.
        int memberId = id;
        DatabaseReference ref = this.groupReference;
        if (ref != null) {
            DatabaseReference memberRef = ref.child(String.valueOf(memberId));
            if (memberRef != null) {
                DatabaseReference latRef = memberRef.child("lat");
                if (latRef != null) {
                    latRef.setValue(lat);
                }
            }
        }

        ref = this.groupReference;
        if (ref != null) {
            DatabaseReference memberRef = ref.child(String.valueOf(memberId));
            if (memberRef != null) {
                DatabaseReference lngRef = memberRef.child("lng");
                if (lngRef != null) {
                    lngRef.setValue(lng);
                }
            }
        }

    }

    /**
     * Removes the Firebase listener before the base detach, so no further child events reach this
     * presenter once the view is gone.
     */
    @Override
    public void detach() {
        if (groupReference != null) {
            groupReference.removeEventListener(childListener);
        }
        super.detach();
    }

    /**
     * Handles the group-only load. It hides loading for each result it receives. When the response
     * carries a group, it stores the group and shows its travel id and private flag. A missing
     * group leaves the stored one unchanged.
     */
    final class TravelGroupCallback extends BasePresenter<TravelGroupMapView>.HttpResultObserver<GetTravelGroupResponse> {
        final TravelGroupMapPresenter presenter;

        TravelGroupCallback(TravelGroupMapPresenter presenter) {
            super();
            this.presenter = presenter;
        }

        @Override
        protected void onResult(HttpResult<GetTravelGroupResponse> result) {
            TravelGroupMapView view = presenter.view;
            if (view != null) {
                view.hideLoading();
            }

            GetTravelGroupResponse response;
            TravelGroup group = (result != null && (response = result.getData()) != null) ? response.getData() : null;
            if (group == null) {
                return;
            }
            presenter.travelGroup = group;
            TravelGroupMapView view1 = presenter.view;
            if (view1 != null) {
                view1.showTravelId(result.getData().getData() != null ? result.getData().getData().getTravel_id() : null, presenter.getTravelGroup() != null && presenter.getTravelGroup().isPrivateTour());
            }

        }
    }

    /**
     * Completes the combined load. It replaces the stored group and member list, shows them, hides
     * loading, and attaches the Firebase listener the first time.
     */
    final class GroupMembersCallback extends BasePresenter<TravelGroupMapView>.ErrorObserver<Pair<? extends TravelGroup, ? extends List<? extends TravelGroupMember>>> {
        final TravelGroupMapPresenter presenter;
        final int groupId;

        GroupMembersCallback(TravelGroupMapPresenter presenter, int groupId) {
            super();
            this.presenter = presenter;
            this.groupId = groupId;
        }

        @Override
        public void onSuccess(Pair<? extends TravelGroup, ? extends List<? extends TravelGroupMember>> result) {
            // Unlike TravelGroupCallback, this assigns the group even when the response carried
            // none, leaving travelGroup null.
            presenter.travelGroup = result.getFirst();
            presenter.getMembers().clear();
            List<TravelGroupMember> memberList = presenter.getMembers();
            Collection<? extends TravelGroupMember> list = result.getSecond();
            if (list == null) {
                list = CollectionsKt.emptyList();
            }

            memberList.addAll(list);
            TravelGroupMapView view = presenter.view;
            if (view != null) {
                view.showMembers(presenter.getTravelGroup(), presenter.getMembers());
            }

            TravelGroupMapView v1 = presenter.view;
            if (v1 != null) {
                v1.hideLoading();
            }

            // This guard stops later reloads, such as the one started by onChildAdded, from adding
            // a second listener to the same node.
            if (presenter.groupReference == null) {
                // One node per group, whose child keys are member ids, each holding lat and lng
                // values.
                DatabaseReference ref = presenter.database.getReference("travelMap/v1/travelGroup/" + groupId);
                ref.addChildEventListener(presenter.childListener);
                presenter.groupReference = ref;
            }
        }
    }

    /**
     * Turns Firebase child events under the group node into marker updates. When the listener is
     * attached, Firebase calls onChildAdded once for each existing child, and again later for each
     * new child.
     */
    static final class MemberChildListener implements ChildEventListener {
        final TravelGroupMapPresenter presenter;

        MemberChildListener(TravelGroupMapPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
            String key = snapshot.getKey();
            // A key that is not an integer becomes null. Such a child never matches a member, so
            // it counts as unknown and triggers a reload whenever a group is loaded.
            Integer id = key != null ? StringsKt.toIntOrNull(key) : null;
            List<TravelGroupMember> memberList = presenter.getMembers();
            boolean exists = false;
            if (!memberList.isEmpty()) {
                Iterator<TravelGroupMember> iterator = memberList.iterator();
                while (iterator.hasNext()) {
                    TravelGroupMember member = iterator.next();
                    if (id != null && member.getId() == id) {
                        exists = true;
                        break;
                    }
                }
            }

            // A known member is treated as a position change, so the initial children delivered on
            // attach also place markers. For an unknown member, clearing the composite first
            // disposes any loads still in flight before the reload starts.
            if (exists) {
                this.onChildChanged(snapshot, previousChildName);
            } else if (presenter.getTravelGroup() != null) {
                // an unknown member appeared, reload the group and its members
                presenter.compositeDisposable.clear();
                TravelGroup group = presenter.getTravelGroup();
                presenter.loadTravelGroupAndMembers(group.getId());
            }

        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            String key = snapshot.getKey();
            Integer id = key != null ? StringsKt.toIntOrNull(key) : null;
            // Both coordinates must be present. A child lacking lat or lng, for example when only
            // one of the two writes has arrived, produces no marker update.
            Double latValue = (Double)snapshot.child("lat").getValue(Double.TYPE);
            if (latValue == null) {
                return;
            }

            double lat = latValue;
            Double lngValue = (Double)snapshot.child("lng").getValue(Double.TYPE);
            if (lngValue == null) {
                return;
            }

            double lng = lngValue;
            TravelGroupMapView view = presenter.view;
            if (view != null) {
                // id is null when the key was not an integer, and the view receives it as is.
                view.updateMemberMarker(id, lat, lng);
            }

        }

        /**
         * Removals, moves and cancellations cause no view calls.
         */
        @Override
        public void onChildRemoved(DataSnapshot snapshot) {
        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
        }

        @Override
        public void onCancelled(DatabaseError error) {
        }

    }

    /**
     * Completes updateTravelGroup. For each result received it hides loading and tells the view
     * the tour was reset; it does not refresh the stored group.
     */
    final class ResetTourCallback extends BasePresenter<TravelGroupMapView>.HttpResultObserver<Void> {
        final TravelGroupMapPresenter presenter;

        ResetTourCallback(TravelGroupMapPresenter presenter) {
            super();
            this.presenter = presenter;
        }

        @Override
        protected void onResult(HttpResult<Void> result) {
            TravelGroupMapView view = presenter.view;
            if (view != null) {
                view.hideLoading();
            }

            TravelGroupMapView view1 = presenter.view;
            if (view1 != null) {
                view1.onTourReset();
            }

        }
    }
}
