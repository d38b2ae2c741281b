/*
 * Shows gas stations in a pull-to-refresh list and acts both as the presenter's view and as the
 * adapter's click listener. onCreate reads the arguments and creates the presenter once with the
 * passed stations, and initViews then picks the data source: a presenter load when no stations
 * were passed, the presenter's filter when a filter was passed, and the list as passed otherwise.
 * The filter menu item opens GasStationFilterActivity for a result, whose filter is applied and
 * put into the host activity's result. The map item finishes the host. Selecting a station opens a
 * bottom sheet, and navigation starts an intent built from the address.
 */
package com.ixronix.luna.ui.service.gas_station.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.GasStation;
import com.ixronix.luna.ui.service.gas_station.GasStationBottomSheetFragment;
import com.ixronix.luna.ui.service.gas_station.GasStationContract;
import com.ixronix.luna.ui.service.gas_station.GasStationPresenter;
import com.ixronix.luna.ui.service.gas_station.GasStationView;
import com.ixronix.luna.ui.service.gas_station.StationFilter;
import com.ixronix.luna.ui.service.gas_station.filter.GasStationFilterActivity;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

// region GAS STATION LIST FRAGMENT CLASS
public final class GasStationListFragment extends BaseFragment implements GasStationView, GasStationAdapter.GasStationListener {

    /**
     * Static holder for newInstance, the factory that packs the arguments read back in onCreate.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Request code sent with the filter screen and matched in onActivityResult.
     */
    private static final int REQUEST_GAS_STATION_FILTER = 0;

    // region PARAMS
    private SwipeRefreshLayout refreshLayout;

    private Double lat;

    private Double lng;

    private ArrayList<GasStation> gasStations;

    private StationFilter filter;

    private GasStationAdapter adapter;

    private GasStationPresenter presenter;

    /**
     * Emptied in onDestroyView, when the fragment's view is torn down.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    // endregion

    // region LIFECYCLE FUNCTIONS
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true);
        // region organize params
        Bundle args = fragmentArgs;

        // newInstance always stores a primitive double, mapping a null coordinate to 0.0, so this
        // reads a number.
        lat = args.getDouble("lat");

        lng = args.getDouble("lng");

        gasStations = args.getParcelableArrayList("gasStations");

        filter = args.getParcelable("gasStationFilter");

        // The presenter is created once per fragment instance, so it survives view recreation and
        // keeps its state.
        if (presenter == null) {
            GasStationPresenter p = new GasStationPresenter(this);
            p.setStations(gasStations);
            presenter = p;
        }

        // endregion
    }

    @Override
    protected void onAttachActivity(Activity context) {
        // Nothing to prepare when attached.
    }

    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        // region init view components
        SwipeRefreshLayout layout = v.findViewById(ViewIds.sl_gasStationList);
        // The refresh layout is passed along so the handler can stop the spinner itself when no
        // reload is made.
        layout.setOnRefreshListener(() -> onRefreshRequested(layout));
        refreshLayout = layout;

        RecyclerView recyclerView = v.findViewById(ViewIds.rv_gasStationList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is built only once, so after the view is recreated the same adapter and its
        // data are attached to the new RecyclerView without reloading.
        if (adapter == null) {
            adapter = new GasStationAdapter(lat, lng, this);

            if (gasStations == null) {
                if (presenter != null) {
                    // Loads the stations with the default for the remaining argument
                    GasStationContract.DefaultImpls.getGasStationInfoDefaults(presenter, this.lat, this.lng, null, 4, null);
                }
            } else {
                // With a filter, the raw list is not shown here; display is left to the presenter
                // applying that filter.
                if (filter != null) {
                    if (presenter != null) {
                        presenter.applyFilter(filter, true);
                    }
                } else {
                    adapter.setData(gasStations);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // Runs on every view creation so a new RecyclerView receives the existing adapter.
        recyclerView.setAdapter(adapter);
        // endregion
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // region handle different outcomes of activity for result
        if ((resultCode != Activity.RESULT_OK) || (data == null)) {
            return;
        }

        switch (requestCode) {
            case REQUEST_GAS_STATION_FILTER:
                // The returned filter may be null if the extra is absent, and is passed on as is.
                StationFilter newFilter = data.getParcelableExtra("gasStationFilter");

                if (presenter != null) {
                    presenter.applyFilter(newFilter, true);
                }

                // The new filter goes into the host activity's result with code RESULT_CANCELED,
                // so the screen that launched the list receives it once the host finishes.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("gasStationFilter", newFilter);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_CANCELED, resultIntent);
                }
                break;
        }

        // endregion
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // region handle different kinds of menu item click
        StationFilter newFilter = presenter != null ? presenter.getFilter() : null;

        switch (menuItem.getItemId()) {
            case R.id.menuItem_0:
                Intent intent = new Intent(getActivity(), GasStationFilterActivity.class);
                intent.putExtra("gasStationFilter", newFilter);
                startActivityForResult(intent, REQUEST_GAS_STATION_FILTER);
                break;
            // The map item closes the host activity, going back to the screen that launched it.
            case R.id.menuItem_1:
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
        }
        // endregion

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The title is set here rather than in the host, whose toolbar title is left empty.
        setActionBarTitleRes(R.string.gasStation_title);

        // Items are looked up by id and skipped when the inflated menu lacks them.
        MenuItem filterItem = menu.findItem(R.id.menuItem_0);
        if (filterItem != null) {
            filterItem.setIcon(R.drawable.icon_btn_filter);
            filterItem.setVisible(true);
        }

        MenuItem mapItem = menu.findItem(R.id.menuItem_1);
        if (mapItem != null) {
            mapItem.setIcon(R.drawable.icon_btn_map_main);
            mapItem.setVisible(true);
        }
    }

    @Override
    public void onDestroy() {
        // Released here and not in onDestroyView because the presenter, like the adapter, outlives
        // view recreation.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    // endregion

    // region METHODS
    // Reloads only while no stations have been loaded yet.
    private void onRefreshRequested(SwipeRefreshLayout layout) {
        // When no data has been set yet the presenter reloads and the spinner runs until
        // hideLoading; when data exists, the spinner is stopped at once.
        if (adapter == null || adapter.getData() == null) {
            if (presenter != null) {
                GasStationContract.DefaultImpls.getGasStationInfoDefaults(presenter, lat, lng, null, 4, null);
            }
        } else {
            layout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the full loading
        // page and the touch block are skipped.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            return;
        }
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            // Stops the swipe spinner as well, so a load started either way ends in the same
            // state, with touches enabled again.
            refreshLayout.setRefreshing(false);
        }
        setWindowTouchable(true);
    }

    @Override
    public void showStations(List<? extends GasStation> stations) {
        if (adapter != null) {
            // The list is cast to the adapter's element type and replaces its data, then every row
            // is redrawn.
            adapter.setData((List<GasStation>) stations);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(int resId) {
        // Shows the string resource in a custom toast layout with a caution image.
        ToastUtils.showToast(getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                getString(resId), 0);
    }

    @Override
    public void onStationSelected(GasStation gasStation) {
        // The sheet gets the same reference point as the list, and the child fragment manager ties
        // it to this fragment's lifetime.
        GasStationBottomSheetFragment.Factory.newInstance(lat, lng, gasStation)
                .show(getChildFragmentManager(), GasStationBottomSheetFragment.class.getSimpleName());
    }

    @Override
    public void onNavigate(double lat, double lng, String address) {
        Intent intent = IntentUtils.buildNavigationIntent(getActivity(), address);
        // Nothing starts when no navigation intent could be built from the address.
        if (intent != null) {
            startActivity(intent);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }
    // endregion

    // region GETTER/SETTER
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_gas_station_list;
    }
    // endregion

    public static final class Companion {
        private Companion() {}

        public final GasStationListFragment newInstance(
                Double lat,
                Double lng,
                ArrayList<GasStation> stations,
                StationFilter filter
        ) {
            Bundle args = new Bundle();
            // A Bundle double cannot hold null, so a missing coordinate is stored as 0.0.
            args.putDouble("lat", lat == null ? 0.0 : lat.doubleValue());
            args.putDouble("lng", lng != null ? lng.doubleValue() : 0.0);
            args.putParcelableArrayList("gasStations", stations);
            args.putParcelable("gasStationFilter", filter);
            GasStationListFragment fragment = new GasStationListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Takes a marker argument and only delegates to the private constructor; it is used to
         * create the static Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
// endregion
