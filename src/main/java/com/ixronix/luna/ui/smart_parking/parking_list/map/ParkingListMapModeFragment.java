/*
 * Shows public parking lots as markers on a Google MapView and opens a bottom-sheet detail panel
 * when a marker is tapped. Lifecycle callbacks are forwarded to the MapView, which is found
 * through findCachedView; that cache keeps views by id until onDestroyView clears it. onStart
 * calls requestLocation, which either shows a GPS request dialog or starts fused location updates.
 * Each update stores latitude and longitude and, once onMapReady has stored the map, asks the
 * presenter to load lots and moves the camera. The presenter holds this fragment as its
 * ParkingListMapView, and showParkingLots redraws the markers with each lot attached as the marker
 * tag. The list button hands the current coordinates and lots to the Listener, taken from the
 * parent fragment or the activity.
 */
package com.ixronix.luna.ui.smart_parking.parking_list.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.PublicParkingLot;
import com.ixronix.luna.ui.car_reservation.pick_meeting_location.GpsRequestDialogFragment;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ParkingListMapModeFragment extends BaseFragment
        implements ParkingListMapView, GpsRequestDialogFragment.GpsRequestListener, OnMapReadyCallback {

    /**
     * Holds the static factory; newInstance attaches an empty argument Bundle, so getArguments()
     * returns non-null for the new fragment.
     */
    public static final class Companion {

        private Companion() {
        }

        public final ParkingListMapModeFragment newInstance() {
            Bundle args = new Bundle();

            ParkingListMapModeFragment fragment = new ParkingListMapModeFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Inner class, so each result writes the outer latitude and longitude fields that the list
     * button and the detail distance read later.
     */
    private final class LocationUpdateCallback extends LocationCallback {

        @Override
        public void onLocationResult(LocationResult result) {
            super.onLocationResult(result);
            // A null result or one with no last location sets both coordinates to null, which
            // drops an earlier fix; the list button then falls back to 0,0.
            Location newLocation = result == null ? null : result.getLastLocation();

            latitude = newLocation == null ? null : newLocation.getLatitude();
            longitude = newLocation == null ? null : newLocation.getLongitude();

            // Results that arrive before onMapReady only record coordinates; lots are loaded and
            // the camera moves only once the map exists.
            if (googleMap != null) {
                if(presenter != null) {
                    presenter.loadLots();
                }
                if (googleMap != null && latitude != null && longitude != null) {
                    // Converting the Double to a String and parsing it back gives the same value;
                    // the camera zooms to level 15 around the fix.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(String.valueOf(latitude).trim()),
                            Double.parseDouble(String.valueOf(longitude).trim())), 15f));
                }
            }
        }
    }

    /**
     * Implemented by the parent fragment or the host activity, whichever onAttachActivity finds
     * first.
     */
    public interface Listener {

        void onShowParkingList(double latitude, double longitude, List<PublicParkingLot> lots);

        /**
         * This fragment passes true when it is paused or hidden and false when it resumes, so the
         * argument is true when the map goes out of view.
         */
        void onFragmentVisibilityChanged(boolean isVisible);
    }

    public static final Companion Companion = new Companion();

    /**
     * Null when neither the parent fragment nor the activity implements Listener; every use checks
     * for null.
     */
    private Listener listener;
    /**
     * Created in onCreate only when absent, and detached in onDestroy if it is still attached.
     */
    private ParkingListPresenter presenter;

    /**
     * Latest fix from LocationUpdateCallback; null before the first fix and after an empty result.
     */
    private Double latitude;
    private Double longitude;

    /**
     * Set at the end of onMapReady; null until then.
     */
    private GoogleMap googleMap;
    private FusedLocationProviderClient locationClient;
    /**
     * One instance created in the constructor, so the callback passed to requestLocation is the
     * same object that onStop removes.
     */
    private LocationUpdateCallback locationCallback;

    /**
     * Filled lazily by findCachedView and cleared in onDestroyView, so views from a destroyed
     * layout are not returned for a new one.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ParkingListMapModeFragment() {
        this.locationCallback = new LocationUpdateCallback();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_list_map_mode;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // A parent fragment that implements Listener takes precedence over the activity.
        Fragment parent = getParentFragment();
        listener = parent instanceof Listener ? (Listener) parent : (activity instanceof Listener ? (Listener) activity : null);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // MapView needs its own onCreate with the saved state before use; getMapAsync later
        // delivers the map to onMapReady on this fragment.
        final MapView mapView = (MapView) findCachedView(ViewIds.map_view);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(findCachedView(ViewIds.layout_parking_detail));
        // Hideable is enabled first so the sheet can start hidden and stay hidden until a marker
        // is tapped.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // The small navigation button fades as the sheet expands: offset 0 gives alpha 1,
                // offset 0.5 gives alpha 0.5, and at fully expanded (1.0) it reaches alpha 0 and
                // is made invisible.
                Button btnNavigationSmall = (Button) findCachedView(ViewIds.btn_navigation_small);
                if (btnNavigationSmall != null) {
                    btnNavigationSmall.setAlpha(1 - slideOffset);
                }
                if (btnNavigationSmall != null) {
                    btnNavigationSmall.setVisibility(slideOffset == 1.0F ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });

        ((FloatingActionButton) findCachedView(ViewIds.fab_my_location)).setOnClickListener(v -> {
            // Reruns the permission check, so the button can also bring up the GPS request dialog.
            requestLocation();
        });

        ((FloatingActionButton) findCachedView(ViewIds.fab_list)).setOnClickListener(v -> {
            if (listener != null) {
                // Without a fix yet, 0,0 is sent as the coordinates.
                double lat = latitude == null ? new Double(0) : latitude;
                double lng = longitude == null ? new Double(0) : longitude;

                // A missing presenter or a null lot list is sent as an empty list, so
                // onShowParkingList never receives null.
                List<PublicParkingLot> lots = presenter == null ? null : presenter.getLots();
                listener.onShowParkingList(lat, lng, lots == null ? Collections.<PublicParkingLot>emptyList() : lots);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (presenter == null) {
            presenter = new ParkingListPresenter(this);
        }

        // Created here so it exists before onStart calls requestLocation and before onStop removes
        // updates.
        locationClient = LocationServices.getFusedLocationProviderClient(requireContext());
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        // After onDestroyView has run, the cache is empty and getView() is null, so this lookup
        // returns null and the check skips the call.
        MapView mapView = (MapView) findCachedView(ViewIds.map_view);
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView while getView() still returns the root; the cache is
        // cleared afterwards so later lookups search a new layout.
        MapView mapView = (MapView) findCachedView(ViewIds.map_view);
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden flag is passed on unchanged.
        if (listener != null) {
            listener.onFragmentVisibilityChanged(hidden);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        MapView mapView = (MapView) findCachedView(ViewIds.map_view);
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        MapView mapView = (MapView) findCachedView(ViewIds.map_view);
        if (mapView != null) {
            mapView.onPause();
        }
        if (listener != null) {
            // Reports the map as hidden when paused, matching the false sent from onResume.
            listener.onFragmentVisibilityChanged(true);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onFragmentVisibilityChanged(false);
        }
        MapView mapView = (MapView) findCachedView(ViewIds.map_view);
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        final MapView mapView = (MapView) findCachedView(ViewIds.map_view);
        if (mapView != null) {
            mapView.onStart();
        }

        // Every start asks for location again; onStop removes the updates, so they run only
        // between start and stop.
        requestLocation();
    }

    @Override
    public void onStop() {
        if (locationClient != null) {
            // Removing the callback stops location results, and with them lot reloads, while the
            // fragment is stopped.
            locationClient.removeLocationUpdates(locationCallback);
        }

        MapView mapView = (MapView) findCachedView(ViewIds.map_view);
        if (mapView != null) {
            mapView.onStop();
        }
        super.onStop();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        // The blue my-location layer needs location permission; onGpsRequestResult turns it on if
        // permission is granted later.
        if (DateLocationUtils.hasLocationPermission(getContext())) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.getUiSettings().setCompassEnabled(false);
        // The built-in location button is off because fab_my_location does the same job through
        // requestLocation.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        // The tag is the lot set in showParkingLots; markers without one are ignored. Returning
        // false keeps the map's default marker-click handling.
        googleMap.setOnMarkerClickListener(marker -> {
            PublicParkingLot parkingLot = (marker.getTag() instanceof PublicParkingLot) ?
                    (PublicParkingLot) marker.getTag() : null;

            if (parkingLot == null) {
                return false;
            }

            showParkingDetail(parkingLot);
            return false;
        });

        // Stored last, so location results before this point only record coordinates.
        this.googleMap = googleMap;
    }

    @Override
    public void onGpsRequestResult(final int requestCode, final boolean openedGps) {
        // A declined dialog shows the no-GPS layout, whose link retries requestLocation.
        if (!openedGps) {
            showNoGpsLayout();
        } else {
            // Returns without action when the fragment is detached or Google Play services is
            // unavailable.
            if (getActivity() == null || getContext() == null ||
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext())
                            != ConnectionResult.SUCCESS) {
                return;
            }

            RxPermissions rxSetting = new RxPermissions(getActivity());
            // The subscription is added to pendingTask.
            pendingTask.add(Observable.just("")
                    .compose(rxSetting.ensureEach(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION))
                    // One answer for both permissions: a granted one (coarse alone, too) wins, so
                    // only when both are denied is the no-GPS layout shown.
                    .reduce((first, next) -> first.granted ? first : next)
                    .toObservable()
                    .subscribeWith(new EmptyObserver<Permission>() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onNext(Permission permission) {
                            if (!permission.granted) {
                                showNoGpsLayout();
                            } else {

                                // Hides the no-GPS panel that may have been shown by an earlier
                                // refusal.
                                findCachedView(ViewIds.layout_no_gps).setVisibility(View.GONE);

                                if (googleMap != null) {
                                    googleMap.setMyLocationEnabled(true);
                                }

                                // Called with the first flag false, whereas requestLocation passes
                                // true.
                                DateLocationUtils.requestLocation(getContext(),
                                        false,
                                        false,
                                        locationClient,
                                        locationCallback);
                            }
                        }
                    }));
        }
    }

    /**
     * Without permission, shows the GPS request dialog, whose answer returns through
     * onGpsRequestResult; with permission, starts updates on locationCallback at once.
     */
    private void requestLocation() {
        if (!DateLocationUtils.hasLocationPermission(getContext())) {
            GpsRequestDialogFragment.newInstanceWithoutRequestCode(
                    getString(R.string.parkingLot_gpsRequest_message),
                    getString(R.string.confirm),
                    getString(R.string.cancel)).show(getChildFragmentManager(),
                    GpsRequestDialogFragment.class.getSimpleName());
        } else {
            DateLocationUtils.requestLocation(getContext(),
                    true,
                    false,
                    locationClient,
                    locationCallback);
        }
    }

    /**
     * A null list leaves existing markers untouched; any other list, even an empty one, clears the
     * map first and adds one marker per lot that has both coordinates.
     */
    @Override
    public void showParkingLots(List<PublicParkingLot> lots) {
        if (lots == null) {
            return;
        }
        MarkerOptions markerOptions;

        if (googleMap != null) {
            googleMap.clear();
        }

        for (PublicParkingLot lot : lots) {
            if (lot.getLat() != null && lot.getLon() != null) {
                // Each lot gets a freshly rendered bitmap from createMarkerBitmap.
                Bitmap bitmap = createMarkerBitmap();
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);

                // parseDouble throws NumberFormatException on text that is not a number. Anchor
                // 0.5,1 puts the bottom centre of the icon on the coordinate.
                markerOptions = new MarkerOptions().position(new LatLng(Double.parseDouble(lot.getLat().toString().trim()),
                        Double.parseDouble(lot.getLon().toString().trim())))
                        .anchor(0.5f, 1).icon(icon);

                // The lot stored as tag is what the marker click listener reads back to open the
                // detail sheet.
                googleMap.addMarker(markerOptions).setTag(lot);
            }
        }
    }

    @Override
    public void showLoading() {
        // Inherited view; the null check covers calls made while it is absent.
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
    }

    /**
     * Each call sets a new click listener on the retry link, replacing the previous one.
     */
    private void showNoGpsLayout() {
        findCachedView(ViewIds.layout_no_gps).setVisibility(View.VISIBLE);

        findCachedView(ViewIds.tv_open_gps).setOnClickListener(v -> {
            requestLocation();
        });
    }

    /**
     * Null or empty text shows as "-".
     */
    private String valueOrDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Refills the sheet on every marker tap and rebinds all buttons to the tapped lot, replacing
     * the previous lot's listeners.
     */
    private void showParkingDetail(PublicParkingLot lot) {
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(findCachedView(ViewIds.layout_parking_detail));
        // A hidden or moving sheet is set to collapsed; one that is already expanded or collapsed
        // keeps its state.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED &&
                bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // The last of the two added spaces is covered by the badge ImageSpan, so the other one
        // separates name and badge: "A" becomes "A  " (length 3) and the span covers index 2 to 3.
        String name = lot.getName() + "  ";
        SpannableString nameWithBadge = new SpannableString(name);
        nameWithBadge.setSpan(new ImageSpan(requireContext(), R.drawable.tag_liscense_recognition_list, ImageSpan.ALIGN_BASELINE), name.length() - 1, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findCachedView(ViewIds.tv_name)).setText(nameWithBadge);
        ((TextView) findCachedView(ViewIds.tv_address)).setText(lot.getAddress());
        // A missing lot coordinate or a missing fix is passed as null to distanceKm; the result
        // fills the parkingList_distance format.
        Double distance = DateLocationUtils.distanceKm(latitude, longitude,
                lot.getLat() == null ? null : Double.parseDouble(lot.getLat().trim()),
                lot.getLon() == null ? null : Double.parseDouble(lot.getLon().trim())
        );
        ((TextView) findCachedView(ViewIds.tv_distance)).setText(
                getString(R.string.parkingList_distance, distance));
        ((TextView) findCachedView(ViewIds.tv_openTime)).setText(valueOrDash(lot.getBusinessHours()));
        ((TextView) findCachedView(ViewIds.tv_type)).setText(valueOrDash(lot.getType()));
        ((TextView) findCachedView(ViewIds.tv_phone)).setText(valueOrDash(lot.getPhone()));
        ((TextView) findCachedView(ViewIds.tv_price)).setText(valueOrDash(lot.getFee()));

        // Shared by both navigation buttons; it does nothing without lot coordinates, and nothing
        // starts when createMapsIntent returns null.
        View.OnClickListener navigationClickListener = v -> {
            if (lot.getLat() == null || lot.getLon() == null) {
                return;
            }
            Intent intent = IntentUtils.createMapsIntent(getActivity(), Double.parseDouble(lot.getLat().trim()),
                    Double.parseDouble(lot.getLon().trim()));
            if (intent != null) {
                startActivity(intent);
            }
        };

        findCachedView(ViewIds.btn_navigation_small).setOnClickListener(navigationClickListener);
        findCachedView(ViewIds.btn_navigation).setOnClickListener(navigationClickListener);
        findCachedView(ViewIds.btn_phone).setOnClickListener(v -> {
            // No phone number shows a message dialog; otherwise ACTION_DIAL opens the dialer with
            // the number filled in and places no call itself.
            if (TextUtils.isEmpty(lot.getPhone())) {
                SimpleDialogFragment.newMessageDialog(getString(R.string.parkingList_no_phone),
                        getString(R.string.confirm)).show(getChildFragmentManager(),
                        SimpleDialogFragment.class.getSimpleName());
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + lot.getPhone()));
                startActivity(intent);
            }
        });
    }

    /**
     * Inflates the marker layout with no parent, measures it with unspecified size in both
     * directions (measure(0, 0)) so it takes its content size, and draws it into an ARGB_8888
     * bitmap of that size.
     */
    private Bitmap createMarkerBitmap() {
        View markerLayout = getLayoutInflater().inflate(R.layout.marker_parking, null);
        ((ImageView) markerLayout.findViewById(ViewIds.iv_license_plate_recognition)).setVisibility(View.VISIBLE);

        markerLayout.measure(0, 0);
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        markerLayout.layout(markerLayout.getLeft(), markerLayout.getTop(), markerLayout.getRight(),
                markerLayout.getBottom());
        markerLayout.draw(canvas);

        return bitmap;
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Looks up a view under the fragment's root view, caching found views by id.
     */
    public View findCachedView(int id) {
        // Null results are not cached, so an id that is not found is looked up again on the next
        // call.
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed, the lookup returns null.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
