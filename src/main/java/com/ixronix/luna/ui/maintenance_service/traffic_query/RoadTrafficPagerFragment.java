/*
 * Shows traffic for one road category, freeway or city, chosen by the "isFreeway" flag from the
 * fragment arguments or saved state. A type list (RoadTypeAdapter) picks a road, and a road list
 * (RoadTrafficAdapter) shows its nodes. Selections, pull-to-refresh, the first location fix and
 * loadRoads all ask TrafficQueryPresenter for road nodes. The presenter answers through
 * showRoadNodeList, which matches the road id against RoadInfoCatalog, hands the data to the road
 * adapter and then scrolls to its nearest position. CCTV taps load a camera list that showCctvList
 * opens in CctvStreamActivity.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CctvInfo;
import com.ixronix.luna.data.model.response.RoadInfo;
import com.ixronix.luna.data.model.response.RoadNodeInfo;
import com.ixronix.luna.ui.maintenance_service.traffic_query.cctv.CctvStreamActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoadTrafficPagerFragment extends BaseFragment implements TrafficQueryPresenterView, RoadTypeAdapter.RoadTypeListener, RoadTrafficAdapter.OnRoadTrafficListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Emptied in onDestroyView, so its entries do not outlive the fragment's view.
     */
    public Map<Integer, View> viewCache;
    private RecyclerView typeList;
    private TrafficQueryPresenter presenter;
    private RecyclerView roadList;
    private RoadTypeAdapter typeAdapter;
    private RoadTrafficAdapter roadAdapter;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Defaults to true; onCreate then overwrites it from saved state or arguments.
     */
    private boolean isFreeway;
    private Location location;

    public RoadTrafficPagerFragment() {
        super();
        this.isFreeway = true;
        viewCache = new LinkedHashMap<Integer, View>();
    }

    private static final void onRefresh(final RoadTrafficPagerFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final TrafficQueryPresenter presenter = fragment.presenter;
        if (presenter != null) {
            // A refresh reloads the road selected in the type adapter; without that adapter the
            // road id is null.
            presenter.loadRoadNodes(fragment.isFreeway, fragment.typeAdapter == null ? null : fragment.typeAdapter.getSelectedRoadId());
        }
    }

    /**
     * Runs posted to the road list, so it scrolls after the new data is set. Without an adapter it
     * scrolls to 0; without a nearest row (no location yet) it stays where it is.
     */
    private static final void postScrollToSelected(final RoadTrafficPagerFragment roadTrafficPagerFragment) {
        Intrinsics.checkNotNullParameter(roadTrafficPagerFragment, "this$0");
        final RecyclerView roadList;
        final RoadTrafficAdapter roadAdapter;
        if (roadTrafficPagerFragment.roadList != null) {
            roadList = roadTrafficPagerFragment.roadList;
            if (roadList != null) {
                roadAdapter = roadTrafficPagerFragment.roadAdapter;
                // Unlike scrollToSelectedRoad, a missing adapter here means position 0 rather than
                // doing nothing.
                final int position = (roadAdapter == null) ? 0 : roadAdapter.getNearestPosition();
                if (position >= 0) {
                    roadList.smoothScrollToPosition(position);
                }
            }
        }
    }


    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void showLoading() {
        final SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
        // When the pull-to-refresh spinner is already showing, the full-screen overlay is skipped
        // so the user does not see two loading indicators.
        int refreshing = 0;
        if (swipeRefresh != null) {
            refreshing = (swipeRefresh.isRefreshing() ? 1 : 0);
        }
        if (refreshing != 0) {
            return;
        }
        if (this.transparentLoadingPage != null) {
            this.transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        // Touches stay blocked until hideLoading turns them back on.
        this.setWindowTouchable(false);
    }

    @Override
    public void onFreewaySelected(final int roadId) {
        if (this.presenter != null) {
            // The category is fixed to freeway here, whatever isFreeway holds.
            this.presenter.loadRoadNodes(true, roadId);
        }
    }

    @Override
    public void onRoadSelected(final boolean freeway, final Integer roadId) {
        if (this.typeAdapter != null) {
            this.typeAdapter.setSelectedRoadId(roadId);
            // The whole type list is redrawn so the old and new selected rows both update.
            this.typeAdapter.notifyDataSetChanged();
        }
        final Iterator<RoadInfo> iterator = (freeway ? RoadInfoCatalog.getHighwayRoads() : RoadInfoCatalog.getCityRoads()).iterator();
        // Position of the selected road in the list, or -1 when it is not there
        int position = 0;
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }
            final int id = iterator.next().getRoadId();
            if (roadId != null && id == roadId) {
                break;
            }
            position++;
        }
        if (position > -1) {
            final RecyclerView recyclerView = this.typeList;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(position);
            }
        }
        if (this.presenter != null) {
            this.presenter.loadRoadNodes(freeway, roadId);
        }
    }

    public final void updateLocation(final Location location) {
        // A reload is requested only when no location was stored before, which covers the first
        // fix; later fixes just replace the stored value. The request is made before the new value
        // is stored.
        if (this.location == null) {

            if (this.presenter != null) {
                this.presenter.loadRoadNodes(this.isFreeway, this.typeAdapter == null ? null : this.typeAdapter.getSelectedRoadId());
            }
        }
        this.location = location;
    }

    @Override
    public void onCityRoadSelected(final int roadId) {
        if (this.presenter != null) {
            // The category is fixed to city here, whatever isFreeway holds.
            this.presenter.loadRoadNodes(false, roadId);
        }
    }

    @Override
    public void onCctvClick(final Integer roadId, final String title) {
        if (this.presenter != null) {
            // CCTV lists follow this fragment's own category flag, not a value passed with the
            // tap.
            this.presenter.loadCctvList(this.isFreeway, roadId, title);
        }
    }

    @Override
    public Location getCurrentLocation() {
        return this.location;
    }

    @Override
    public void hideLoading() {
        // Both loading indicators are cleared, whichever one showLoading used.
        if (this.swipeRefresh != null) {
            this.swipeRefresh.setRefreshing(false);
        }
        if (this.transparentLoadingPage != null) {
            this.transparentLoadingPage.setVisibility(View.GONE);
        }
        this.setWindowTouchable(true);
    }

    @Override
    protected void initViews(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "parent");
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) (view.findViewById(ViewIds.sl_roadTraffic));

        // Pull-to-refresh reuses the same reload as onRefresh.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            onRefresh(this);
        });

        this.swipeRefresh = swipeRefreshLayout;
        final RecyclerView recyclerView = (RecyclerView) (view.findViewById(ViewIds.rv_roadTraffic_type));
        // Each adapter is created only once per fragment instance, so a recreated view gets the
        // same adapters back, with their selection and data.
        if (this.typeAdapter == null) {
            this.typeAdapter = new RoadTypeAdapter(this.isFreeway, this);
        }
        recyclerView.setAdapter(this.typeAdapter);
        this.typeList = recyclerView;
        final RecyclerView roadRecyclerView = (RecyclerView) (view.findViewById(ViewIds.rv_roadTraffic));
        if (this.roadAdapter == null) {
            this.roadAdapter = new RoadTrafficAdapter(this.isFreeway, this);
        }
        roadRecyclerView.setAdapter(this.roadAdapter);
        this.roadList = roadRecyclerView;
    }

    @Override
    public void showRoadNodeList(final boolean freeway, final int roadId, final List<? extends RoadNodeInfo> list) {
        final RoadTrafficAdapter roadAdapter;
        // Finds the catalog entry for roadId in the list for the given category; if none matches,
        // roadInfo stays null and is passed on as null.
        final Iterator<RoadInfo> iterator = (freeway ? RoadInfoCatalog.getHighwayRoads() : RoadInfoCatalog.getCityRoads()).iterator();
        RoadInfo roadInfo = null;
        while (iterator.hasNext()) {
            final RoadInfo next = iterator.next();
            if (roadId == next.getRoadId()) {
                roadInfo = next;
                break;
            }
        }

        roadAdapter = this.roadAdapter;

        if (roadAdapter != null) {
            roadAdapter.setRoadData(roadInfo, list);
        }

        if (this.roadList != null) {
            final ViewGroup viewGroup = this.roadList;
            // Posted so the scroll runs after the list has taken the new data, not before its
            // layout is updated.
            viewGroup.post(() -> postScrollToSelected(this));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_road_traffic_pager;
    }

    @Override
    protected void onAttachActivity(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is created once and outlives view recreation; it is detached only in
        // onDestroy.
        if (this.presenter == null) {
            this.presenter = new TrafficQueryPresenter(this);
        }
        Bundle stateBundle = bundle;
        // Saved state takes precedence over the arguments from newInstance; both use the
        // "isFreeway" key, and a missing key gives true.
        if (bundle == null) {
            stateBundle = getArguments();
        }
        this.isFreeway = stateBundle.getBoolean("isFreeway", true);
    }

    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            // Detached before super.onDestroy so later presenter results are not delivered to a
            // destroyed fragment.
            this.presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Written under the key onCreate reads, so the category survives recreation.
        bundle.putBoolean("isFreeway", this.isFreeway);
    }

    public final void scrollToSelectedRoad() {
        final Integer nearestPosition;
        if (this.roadAdapter == null) {
            nearestPosition = null;
        } else {
            nearestPosition = this.roadAdapter.getNearestPosition();
        }
        // Does nothing without a road adapter, and also for a -1 position, which leaves the list
        // where it is.
        if (nearestPosition == null) {
            return;
        }
        final int position = nearestPosition;
        if (position > -1) {
            final RecyclerView roadList = this.roadList;
            if (roadList != null) {
                roadList.smoothScrollToPosition(position);
            }
        }
    }

    @Override
    public void showCctvList(final boolean freeway, final List<? extends CctvInfo> list, final String title) {
        // A null list opens nothing.
        if (list == null) {
            return;
        }
        final Intent intent = new Intent(this.getActivity(), CctvStreamActivity.class);
        intent.putExtra("title", title);
        // The list is copied into an ArrayList to be carried as the "cctvs" extra, next to the
        // "title" extra.
        intent.putExtra("cctvs", new ArrayList(list));
        this.startActivity(intent);
    }

    public final void loadRoads() {
        // Public entry point to reload the current category and selected road, with the same
        // arguments as a pull-to-refresh.
        if (this.presenter != null) {

            this.presenter.loadRoadNodes(this.isFreeway, this.typeAdapter == null ? null : this.typeAdapter.getSelectedRoadId());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The flag is stored in the arguments rather than set on the field, so onCreate reads it
         * back after the system recreates the fragment.
         */
        public final RoadTrafficPagerFragment newInstance(final boolean isFreeway) {
            final Bundle bundle = new Bundle();
            bundle.putBoolean("isFreeway", isFreeway);
            final RoadTrafficPagerFragment roadTrafficPagerFragment = new RoadTrafficPagerFragment();
            roadTrafficPagerFragment.setArguments(bundle);
            return roadTrafficPagerFragment;
        }


        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
