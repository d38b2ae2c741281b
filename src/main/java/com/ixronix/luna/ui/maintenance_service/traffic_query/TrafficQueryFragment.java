/*
 * A screen with two tabs, freeway and city road, served by RoadTypePagerAdapter in a ViewPager,
 * plus a fused location client whose fixes are passed to that pager adapter. Each onStart asks for
 * location. Without permission it shows a GpsRequestDialogFragment, whose answer this fragment
 * receives as the dialog's listener in onGpsRequestResult; that method then checks Play services
 * and requests permissions. With permission it requests updates directly. onStop removes the
 * updates, so requests and removals pair up across start and stop. The two options menu items
 * forward refresh and locate actions to the pager adapter. The presenter is created once in
 * onCreate and detached in onDestroy.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.ui.car_reservation.pick_meeting_location.GpsRequestDialogFragment;
import com.ixronix.luna.util.DateLocationUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class TrafficQueryFragment extends BaseFragment implements TrafficQueryScreen, GpsRequestDialogFragment.GpsRequestListener {

    private ViewPager viewPager;
    /**
     * Kept across view recreation: initViews reuses it when it already exists, so the pager's
     * child pages are not rebuilt.
     */
    private RoadTypePagerAdapter adapter;

    @Nullable
    private TrafficQueryScreenPresenter presenter;
    /**
     * Assigned in onCreate. Every later use checks it for null or passes it on to
     * DateLocationUtils.
     */
    @Nullable
    private FusedLocationProviderClient locationClient;

    /**
     * The newest fix, or null when a result arrives empty. It is replaced on each update.
     */
    @Nullable
    private Location lastLocation;

    /**
     * Runs for every location update and forwards the fix to the current pager adapter, if one
     * exists yet.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            lastLocation = locationResult == null ? null : locationResult.getLastLocation();
            RoadTypePagerAdapter adapter = TrafficQueryFragment.this.adapter;
            if (adapter != null) {
                adapter.updateLocation(lastLocation);
            }
        }
    };

    public TrafficQueryFragment() {
        // Required empty public constructor
    }

    /**
     * Shows the explanation dialog instead of the system prompt when permission is missing.
     */
    private void requestLocation() {
        if (!DateLocationUtils.hasLocationPermission(getContext())) {
            GpsRequestDialogFragment fragment = GpsRequestDialogFragment.newInstanceWithoutRequestCode(
                    getString(R.string.trafficQuery_gpsRequest_message),
                    getString(R.string.confirm),
                    getString(R.string.cancel)
            );

            // Shown in the child fragment manager, tagged with the dialog class name.
            fragment.show(getChildFragmentManager(),
                    GpsRequestDialogFragment.class.getSimpleName());
        } else {
            DateLocationUtils.requestLocation(getContext(), false, false, locationClient, locationCallback);
        }
    }

    @Override
    public void showLoading() {
        // loadingPage may be null, and then showing the loading state does nothing.
        if (loadingPage != null) loadingPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null) loadingPage.setVisibility(View.GONE);
    }

    /**
     * Each refusal finishes the host activity, so the screen never stays open without location.
     * Refusals are a declined dialog, Play services not reporting SUCCESS, or both location
     * permissions denied (a granted one, coarse alone too, wins and location is requested once).
     * Play services are checked before permissions are asked for.
     */
    @Override
    public void onGpsRequestResult(int requestCode, boolean result) {
        if (!result) {
            Activity ac = getActivity();
            if (ac != null) ac.finish();
            return;
        }
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext())
                != ConnectionResult.SUCCESS) {
            Activity ac = getActivity();
            if (ac != null) ac.finish();
            return;
        }
        // The host activity must be attached here, because RxPermissions is built from
        // getActivity().
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        EmptyObserver<Permission> permissionObserver = new EmptyObserver<Permission>() {
            @Override
            @SuppressLint("MissingPermission")
            public void onNext(Permission permission) {
                if (!permission.granted) {
                    Activity ac = getActivity();
                    if (ac != null) ac.finish();
                    return;
                }
                DateLocationUtils.requestLocation(getContext(),
                        false, false, locationClient, locationCallback);
            }
        };
        // requestEach emits one result for each of the two permissions. reduce then folds them
        // into a single result that reaches onNext once.
        rxPermissions
                .requestEach(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).reduce((first, next) -> first.granted ? first : next)
                .toObservable()
                .subscribeWith(permissionObserver);
        // The observer is added to pendingTask with the base fragment's other pending work.
        pendingTask.add(permissionObserver);
    }

    @Override
    protected void initViews(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Tab titles are listed freeway first, then city road, which fixes the page order.
        ViewPager viewPager = view.findViewById(ViewIds.vp_trafficQuery);
        RoadTypePagerAdapter adapter = this.adapter;
        if (adapter == null) {
            List<String> types = CollectionsKt.listOf(
                    getString(R.string.trafficQuery_type_freeway),
                    getString(R.string.trafficQuery_type_cityRoad)
            );
            // The child fragment manager is used because the pages are fragments nested in this
            // one.
            adapter = new RoadTypePagerAdapter(types, getChildFragmentManager());
            this.adapter = adapter;
        }
        viewPager.setAdapter(adapter);
        this.viewPager = viewPager;

        TabLayout tabLayout = view.findViewById(ViewIds.tl_trafficQuery);
        // The tabs take their titles and count from the pager adapter set just above.
        tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the menu callbacks below would not be invoked for this fragment.
        setHasOptionsMenu(true);

        // The null guard keeps a single presenter for the fragment's lifetime.
        if (presenter == null) presenter = new TrafficQueryScreenPresenter(this);

        //noinspection ConstantConditions
        locationClient = LocationServices.getFusedLocationProviderClient(getContext());
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The refresh item reloads data through the pager adapter. Nothing happens before
            // initViews has created it.
            case R.id.menuItem_0: {
                RoadTypePagerAdapter adapter = this.adapter;
                if (adapter != null) adapter.refreshData();
                break;
            }

            // The locate item delegates to the pager adapter, which holds the latest fix from
            // locationCallback.
            case R.id.menuItem_1: {
                RoadTypePagerAdapter adapter = this.adapter;
                if (adapter != null) adapter.locate();
                break;
            }
        }

        // The result of the base class is returned, so these branches do not themselves mark the
        // item as handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Both items are looked up by id and may be absent from the menu, so each is styled and
        // shown only if found.
        MenuItem item0 = menu.findItem(R.id.menuItem_0);
        if (item0 != null) {
            item0.setIcon(R.drawable.icon_refresh);
            item0.setVisible(true);
        }

        MenuItem item1 = menu.findItem(R.id.menuItem_1);
        if (item1 != null) {
            item1.setIcon(R.drawable.icon_btn_direction_main);
            item1.setVisible(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen asks for location again.
        requestLocation();
    }

    @Override
    public void onStop() {
        // Stops the updates started in onStart or onGpsRequestResult while the screen is not
        // visible.
        if (locationClient != null) locationClient.removeLocationUpdates(locationCallback);
        super.onStop();
    }

    @Override
    protected void onAttachActivity(@NotNull Activity activity) {
        // Do nothing
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_traffic_query;
    }

    /**
     * A static holder that mimics a companion object. newInstance attaches an empty arguments
     * Bundle.
     */
    public static final Companion companion = new Companion();
    public static final class Companion {

        @NotNull
        public TrafficQueryFragment newInstance() {
            Bundle args = new Bundle();

            TrafficQueryFragment f = new TrafficQueryFragment();
            f.setArguments(args);
            return f;
        }

        private Companion() {
            // Do nothing
        }

    }
}
