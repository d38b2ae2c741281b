/*
 * Screen that lists travel groups in two RecyclerViews, one for groups the user leads and one for
 * the rest. It has swipe-to-refresh, an empty-state placeholder, and buttons to create or join a
 * group. The presenter is created in onCreate and loads groups, then calls back into showGroups,
 * showLoading and hideLoading. On every start the screen checks that location is enabled;
 * declining GPS, missing Play services or a denied location permission closes the hosting
 * activity. Request codes 0 (create), 1 (join) and 2 (map) tie the activities started here to the
 * reloads in onActivityResult. View lookups go through viewCache, which is emptied when the view
 * is destroyed.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.list;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.ui.car_reservation.pick_meeting_location.GpsRequestDialogFragment;
import com.ixronix.luna.ui.maintenance_service.travel_group.add.AddTravelGroupActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.map.TravelGroupMapActivity;
import com.ixronix.luna.util.DateLocationUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TravelGroupListFragment extends BaseFragment implements TravelGroupListView,
        TravelGroupAdapter.OnGroupClickListener, GpsRequestDialogFragment.GpsRequestListener {
    private TravelGroupListPresenter presenter;
    private SwipeRefreshLayout refreshLayout;

    private TravelGroupAdapter ownedAdapter;
    private TravelGroupAdapter joinedAdapter;
    private ConstraintLayout placeholderLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_travel_group_list;
    }

    @Override
    protected void onAttachActivity(Activity activity) {}

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        refreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.sl_travelGroupList);
        // A swipe calls loadGroups, whose showLoading call skips the full-page loader while the
        // swipe spinner is active.
        refreshLayout.setOnRefreshListener(this::refreshGroups);
        // Loads only when an adapter is missing, normally the first time the view is built. The
        // result arrives through a main-thread observeOn, so it comes after this method has
        // created both adapters.
        if (ownedAdapter == null || joinedAdapter == null) reloadGroups();

        RecyclerView rvGroupOwner = (RecyclerView) findCachedView(ViewIds.rv_travelGroupList_groupOwner);
        if (ownedAdapter == null) {
            // Adapters live on the fragment, so their data survives the view being destroyed and
            // rebuilt.
            ownedAdapter = new TravelGroupAdapter(this);
        }
        rvGroupOwner.setAdapter(ownedAdapter);

        RecyclerView rvGroupJoined = (RecyclerView) findCachedView(ViewIds.rv_travelGroupList_groupJoined);
        if (joinedAdapter == null) {
            joinedAdapter = new TravelGroupAdapter(this);
        }
        rvGroupJoined.setAdapter(joinedAdapter);

        placeholderLayout = (ConstraintLayout) findCachedView(ViewIds.cl_travelGroupList_placeholder);

        findCachedView(ViewIds.btn_travelGroupList_createGroup).setOnClickListener(this::openCreateGroup);
        findCachedView(ViewIds.btn_travelGroupList_joinGroup).setOnClickListener(this::openJoinGroup);
    }

    private void refreshGroups() {
        if (presenter != null) {
            presenter.loadGroups();
        }
    }

    private void openCreateGroup(View view) {
        Intent intent = new Intent(getActivity(), AddTravelGroupActivity.class);
        intent.putExtra("purpose", "create");
        // Request code 0 is matched as a create result in onActivityResult.
        startActivityForResult(intent, 0);
    }

    private void openJoinGroup(View view) {
        Intent intent = new Intent(getActivity(), AddTravelGroupActivity.class);
        intent.putExtra("purpose", "join");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the map screen opened from onGroupClick; it reloads whatever result code comes
        // back.
        if (requestCode == 2) { //From: Map Board
            reloadGroups();
            return;
        }
        // A cancelled create or join returns here without reloading.
        if (resultCode != Activity.RESULT_OK) return;

        reloadGroups();

        // Create Group or Join Group page successfully finished.
        if (requestCode == 0 || requestCode == 1) {
            // Created new Group or Join new Group.
            switch (requestCode) {
                case 0: //CreateGroup
                case 1: //JoinGroup
                    // Create and join both return the group under "createdGroup". The map opened
                    // here uses startActivity, so returning from it does not take the code-2
                    // reload path.
                    TravelGroup createdGroup = data == null ? null :
                            (TravelGroup) data.getParcelableExtra("createdGroup");
                    if (createdGroup != null) {
                        Intent intent = new Intent(getActivity(), TravelGroupMapActivity.class);
                        intent.putExtra("groupId", createdGroup.getId());
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    public void reloadGroups() {
        if (presenter != null) {
            presenter.loadGroups();
        }
    }

    @Override
    public void onGroupClick(TravelGroup group) {
        Intent intent = new Intent(getActivity(), TravelGroupMapActivity.class);
        // A null group sends group id 0 to the map screen.
        int groupId = 0;
        if (group != null) {
            groupId = group.getId();
        }
        intent.putExtra("groupId", groupId);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) presenter = new TravelGroupListPresenter(this);
        setHasOptionsMenu(true);  // to update action bar title , don't remove
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the GPS dialog appears again each time the screen returns while
        // location is off.
        checkGpsEnabled();
    }

    private void checkGpsEnabled() {
        if (!DateLocationUtils.isLocationEnabled(getContext())) {
            GpsRequestDialogFragment dialogFragment = GpsRequestDialogFragment.newInstanceWithoutRequestCode(
                    getString(R.string.travelGroupMap_gpsRequest_message),
                    getString(R.string.confirm),
                    getString(R.string.cancel));
            dialogFragment.show(getChildFragmentManager(),
                    GpsRequestDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onGpsRequestResult(int requestCode, boolean requestResult) {
        // Declining the GPS request closes the hosting activity.
        if (!requestResult) {
            // close page
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        // Google Play services are required
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int returnCodeGPS = googleAPI.isGooglePlayServicesAvailable(getContext());
        if (returnCodeGPS != ConnectionResult.SUCCESS) {
            // close page
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        EmptyObserver<Permission> permissionObserver = new EmptyObserver<Permission>() {
            @SuppressLint("MissingPermission")
            @Override
            public void onNext(Permission permission) {
                if (!permission.granted) {
                    // close page
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        };
        // requestEach emits one Permission per requested permission, so if either one is denied
        // the activity is finished.
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribeWith(permissionObserver);
        pendingTask.add(permissionObserver);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        setActionBarTitleRes(R.string.travelGroupList_title);
    }

    @Override
    public void showGroups(List<? extends TravelGroup> ownedGroups,
                           List<? extends TravelGroup> joinedGroups) {
        if (ownedAdapter != null) {
            ownedAdapter.setData((List<TravelGroup>) ownedGroups);
            ownedAdapter.notifyDataSetChanged();
        }

        if (joinedAdapter != null) {
            joinedAdapter.setData((List<TravelGroup>) joinedGroups);
            joinedAdapter.notifyDataSetChanged();
        }

        if (placeholderLayout != null) {
            // The placeholder shows only when both lists are empty; the subscriber never passes
            // null lists.
            int visibility = ownedGroups.isEmpty() && joinedGroups.isEmpty() ? View.VISIBLE : View.GONE;
            placeholderLayout.setVisibility(visibility);
        }
    }

    @Override
    public void showLoading() {
        // During a swipe refresh only the swipe spinner is shown, not the full-page loader.
        if (refreshLayout != null && refreshLayout.isRefreshing()) return;
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Clears both indicators, whichever of them started the load.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
    }

    /**
     * Shared factory; newInstance gives each fragment an empty arguments bundle.
     */
    public static final TravelGroupListFragment.Factory factory = new TravelGroupListFragment.Factory();

    public static final class Factory {
        private Factory() {}

        public TravelGroupListFragment newInstance() {
            Bundle args = new Bundle();
            TravelGroupListFragment fragment = new TravelGroupListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Checks the cache first. On a miss it searches the root view and caches only a found view. It
     * returns null when the view is not yet created or the id is absent, and such misses are not
     * cached.
     */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            return null;
        }
        return view;
    }

    /**
     * Keyed by view id; cleared in onDestroyView so views from a destroyed hierarchy are not
     * returned after the view is rebuilt.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
