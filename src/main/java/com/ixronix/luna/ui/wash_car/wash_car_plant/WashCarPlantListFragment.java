/*
 * Shows a paged list of wash-car plants, filtered by a city and a district picked from two
 * drop-downs, and asks for one device location fix that it passes to the presenter. The presenter
 * is created in onCreate and answers through WashCarPlantListView to fill the cities, show plant
 * pages, confirm favourites and toggle loading overlays. Picking a city or district, pulling to
 * refresh and receiving cities each reload from the first page using the current input texts,
 * while EndlessScrollListener asks for further pages. Location goes from a permission check in
 * initViews, or from the permission dialog's result, through a settings check to one update handed
 * to presenter.setLocation.
 */
package com.ixronix.luna.ui.wash_car.wash_car_plant;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.ui.car_reservation.pick_meeting_location.GpsRequestDialogFragment;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.decoration.SpacingItemDecoration;
import com.ixronix.luna.util.paging.EndlessScrollListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * Acts as the view for the presenter, the listener for adapter row clicks and the receiver of the
 * GPS permission dialog's answer.
 */
public class WashCarPlantListFragment extends BaseFragment implements WashCarPlantListView,
                                                                      WashCarPlantAdapter.Listener,
                                                                      GpsRequestDialogFragment.GpsRequestListener {

    private ArrayAdapter<String>  cityAdapter;
    private AutoCompleteTextView  cityInput;
    private ArrayAdapter<String>  districtAdapter;
    private AutoCompleteTextView  districtInput;
    private SwipeRefreshLayout    refreshLayout;
    private RecyclerView          plantList;
    private EndlessScrollListener scrollListener;
    private WashCarPlantAdapter   plantAdapter;
    private ConstraintLayout      emptyView;

    private WashCarPlantPresenter presenter;
    private FusedLocationProviderClient locationClient;
    /**
     * Created anew each time location settings pass, and the fused client delivers the single fix
     * to it.
     */
    private LocationUpdateCallback locationCallback;

    public static WashCarPlantListFragment newInstance() {
        Bundle args = new Bundle();
        WashCarPlantListFragment fragment = new WashCarPlantListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * While the pull-to-refresh spinner is running, the full-screen overlay is skipped so that
     * only one indicator shows.
     */
    @Override
    public void showLoading() {
        // check if use refresh layout
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            return;
        }

        if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
            loadingPage.setVisibility(View.VISIBLE);
        }
        // Touches stay blocked until hideLoading calls setWindowTouchable(true).
        setWindowTouchable(false);
    }

    @Override
    public void showPlants(boolean isReset, boolean isAllLoaded, List<WashCarPlant> plants) {
        if (plants == null) {
            return;
        }
        // The adapter does not notify itself, so the full refresh on the next line is required
        // after appending.
        plantAdapter.appendPlants(plants, isReset, isAllLoaded);
        plantAdapter.notifyDataSetChanged();
        if (isReset) {
            // Resetting the endless listener lets paging start again from the new first page.
            scrollListener.reset();
            // scroll to top
            plantList.post(() -> {
                if (plantList == null) return;
                plantList.scrollToPosition(0);
            });
        }
        // Emptiness is judged on a reset page only. A further page can only hide the empty view.
        if (isReset && plants.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else if (!plants.isEmpty()) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void openMap(String lat, String lng, String address) {
        // Empty coordinates, unparsable numbers and a null intent from IntentUtils all leave the
        // tap without effect.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            try {
                Intent intent = IntentUtils.getMapIntent(requireContext(), Double.parseDouble(lat), Double.parseDouble(lng));
                if (intent != null) {
                    startActivity(intent);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCollectClick(int index, int plantId) {
        if (presenter != null) {
            // The presenter receives the row index as well as the id, so its answer can name the
            // row through updateCollectState or refreshItem.
            presenter.setCollection(index, plantId);
        }
    }

    @Override
    public void showError() {
        // Shows the transparent overlay and blocks touches, and hideLoading removes both.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    protected void onAttachActivity(Activity context) {
        if (getParentFragment() instanceof Host) {
            Host host = (Host) getParentFragment();
        } else if (context instanceof Host) {
            Host host = (Host) context;
        }
    }

    @Override
    public void hideLoading() {
        // stop refresh
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        if (loadingPage != null && loadingPage.getVisibility() == View.VISIBLE) {
            loadingPage.setVisibility(View.GONE);
        }
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }

        setWindowTouchable(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_plant_list;
    }

    @Override
    public void onGpsRequestResult(int requestCode, boolean isAllow) {
        // A refusal ends here, so no location is requested.
        if (!isAllow) {
            return;
        }

        if (getActivity() == null) return;
        if (getContext() == null) return;

        // 檢查google play service 是否可以使用
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext());
        // Without Play Services no location can be fetched, so the plants load without one, either
        // when the error dialog is cancelled or at once if no dialog could be shown.
        if (status != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().showErrorDialogFragment(getActivity(), status, 100, dialogInterface -> {
                // 結束之後直接開始請求
                presenter.loadPlants(true, cityInput.getText().toString(),districtInput.getText().toString());
            })) {

            } else {
                // 結束之後直接開始請求
                presenter.loadPlants(true, cityInput.getText().toString(),districtInput.getText().toString());
            }
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // ensureEach emits one Permission per requested permission, and take(1) makes sure
        // location updates start at most once even when both are granted. The subscription is
        // added to pendingTask.
        pendingTask.add(Observable.just("")
                .compose(rxPermissions.ensureEach(Manifest.permission.ACCESS_FINE_LOCATION,
                                  Manifest.permission.ACCESS_COARSE_LOCATION))
                .filter(permission -> permission.granted)
                .take(1)
                .subscribeWith(new EmptyObserver<Permission>() {
                    @Override
                    public void onNext(Permission granted) {
                        // The first granted Permission emitted starts location updates; denied ones
                        // are filtered out above.
                        startLocationUpdates();
                    }
                }));
    }

    @Override
    protected void initViews(View view, Bundle savedInstance) {
        // init city input
        if (cityAdapter == null || districtAdapter == null) {
            // init data
            presenter.loadCities();
        }
        cityInput = view.findViewById(R.id.actv_washCarPlantList_city);
        cityInput.setOnClickListener(v -> cityInput.showDropDown());
        // This lambda runs only on a user pick, after districtInput has been assigned further
        // down.
        cityInput.setOnItemClickListener((parent, window, pos, id) -> {
            if (cityInput == null) return;
            // load district data
            String city = cityInput.getText().toString();
            // Switching city replaces the district options and selects the first district, or an
            // empty text when the city has none, before reloading from the first page.
            List<String> districts = presenter.getDistricts(city);
            if (districtAdapter == null) {
                // setup adapter
                districtAdapter = new ArrayAdapter<>(getContext(),
                                                     R.layout.support_simple_spinner_dropdown_item,
                                                     districts);
                districtInput.setAdapter(districtAdapter);
            } else {
                // refresh data
                districtAdapter.clear();
                districtAdapter.addAll(districts);
                districtAdapter.notifyDataSetChanged();
            }
            districtInput.setText(districts.isEmpty() ? "" : districts.get(0));

            // refresh plants
            presenter.loadPlants(true, city, districtInput.getText().toString());
        });
        // setup adapter
        if (cityAdapter == null) {
            cityAdapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item);
        }
        cityInput.setAdapter(cityAdapter);

        // init district input
        districtInput = view.findViewById(R.id.actv_washCarPlantList_district);
        districtInput.setOnClickListener(v -> districtInput.showDropDown());
        districtInput.setOnItemClickListener((parent, window, pos, id) -> {
            // refresh plants
            presenter.loadPlants(true, cityInput.getText().toString(), districtInput.getText().toString());
        });
        // setup adapter
        districtAdapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item);
        districtInput.setAdapter(districtAdapter);

        // init refresh layout
        refreshLayout = view.findViewById(R.id.sl_washCarPlantList);
        refreshLayout.setOnRefreshListener(() -> {
            if (presenter == null) return;
            presenter.loadPlants(true, cityInput.getText().toString(),districtInput.getText().toString());
        });

        // init plant list
        plantList = view.findViewById(R.id.rv_washCarPlantList);
        plantList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The spacing arguments are passed to SpacingItemDecoration as given.
        plantList.addItemDecoration(new SpacingItemDecoration(getContext(), 15, 2));
        // init adapter
        scrollListener = new EndlessScrollListener() {
            @Override
            protected void loadMore() {
                // Further pages use the same city and district texts as the reset load that came
                // before them.
                presenter.loadPlants(false, cityInput.getText().toString(),districtInput.getText().toString());
            }
        };
        plantList.addOnScrollListener(scrollListener);
        if (plantAdapter == null) {
            plantAdapter = new WashCarPlantAdapter(this);
        }
        plantList.setAdapter(plantAdapter);

        // init empty view
        emptyView = view.findViewById(R.id.layout_washCarPlantList_emptyData);
        TextView emptyHint = emptyView.findViewById(R.id.tv_emptyData_hint);
        emptyHint.setText(R.string.washCarPlantList_emptyData);

            // Both location permissions must already be held to skip the dialog. Otherwise the
            // dialog is shown as a child fragment, and this fragment implements its listener
            // through onGpsRequestResult.
            if (DateLocationUtils.hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) &&
                    DateLocationUtils.hasPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) { // 有權限直接開始請求
                startLocationUpdates();
            } else { // 沒權限 進行請求
                GpsRequestDialogFragment.newInstanceWithoutRequestCode(getString(R.string.pickMeetingLocation_gpsRequest_message),
                        getString(R.string.confirm), getString(R.string.cancel))
                        .show(getChildFragmentManager(), GpsRequestDialogFragment.class.getSimpleName());
            }
    }

    @Override
    public void showCities(List<String> cities) {
        // Returns early until both adapters exist, which initViews guarantees once it has run.
        if (cities == null || cityAdapter == null || districtAdapter == null) return;
        // refresh city options
        cityAdapter.clear();
        cityAdapter.addAll(cities);
        cityAdapter.notifyDataSetChanged();

        // Selects the first city, or null when the list is empty, and the districts for that
        // choice decide the district and the first-page reload. For example, cities [A, B] select
        // A and A's first district.
        String city = cities.isEmpty() ? null : cities.get(0);
        // select first city
        if (cityInput != null) cityInput.setText(city);
        // refresh district options
        districtAdapter.clear();
        List<String> districts = presenter.getDistricts(city);
        districtAdapter.addAll(districts);
        districtAdapter.notifyDataSetChanged();

        String district = districts.isEmpty() ? null : districts.get(0);
        // select first district
        if (districtInput != null) districtInput.setText(district);

        // refresh plants
        presenter.loadPlants(true, city, district);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept across calls to onCreate so that a retained instance reuses its presenter.
        if (presenter == null) {
            presenter = new WashCarPlantPresenter(this);
        }

        setHasOptionsMenu(true);
        // The fused client is created once and is reused by every call to startLocationUpdates.
        locationClient = LocationServices.getFusedLocationProviderClient(getContext());
    }

    @Override
    public void onDestroy() {
        // Detaching stops the presenter from calling this view after it has been destroyed.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // change title
        setActionBarTitleRes(R.string.washCarPlantList_title);
    }

    @Override
    public void updateCollectState(int index, boolean toCollect) {
        if (plantAdapter == null) return;
        // correct my collect state
        plantAdapter.setCollected(index, toCollect);
        // refresh item
        plantAdapter.notifyItemChanged(index);
        String toastText = null;
        if (toCollect) {
            toastText = getString(R.string.collection_add);
        } else {
            toastText = getString(R.string.collection_removed);
        }
        // The icon and text both follow toCollect, with like and add for true and unlike and
        // removed for false.
        int img = toCollect ? R.drawable.img_indicate_alert_like : R.drawable.img_indicate_alert_unlike;
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast,img,toastText, Toast.LENGTH_SHORT);
    }

    @Override
    public void refreshItem(int index) {
        if (plantAdapter == null) return;
        // Rebinds the row from the model, so a checkbox toggled by the tap shows the stored state
        // again without the model changing.
        plantAdapter.notifyItemChanged(index);
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        LocationRequest locationRequest = createLocationRequest();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(getContext());

        // Updates are requested only after the settings check succeeds. RESOLUTION_REQUIRED opens
        // the system dialog with request code 0, and every other status code leaves the screen
        // without a location.
        client.checkLocationSettings(builder.build()).addOnCompleteListener(task -> {
            try {
                LocationSettingsResponse response = task.getResult(ApiException.class);
                locationCallback = new LocationUpdateCallback();
                locationClient.requestLocationUpdates(createLocationRequest(),
                        locationCallback,
                        null);
                // All location settings are satisfied. The client can initialize
                // location requests here.

            } catch (ApiException exception) {
                switch (exception.getStatusCode()) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            // Cast to a resolvable exception.
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // Show the dialog by calling startResolutionForResult().
                            resolvable.startResolutionForResult(getActivity(), 0);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                }
            }
        });
    }

    private LocationRequest createLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // Asks every 3000 ms and accepts fixes as often as every 1000 ms, but setNumUpdates(1)
        // ends the request after the first fix.
        locationRequest.setInterval(3000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setNumUpdates(1);
        return locationRequest;
    }

    /**
     * Passes the last location as a latitude and longitude pair, and a null location becomes two
     * nulls.
     */
    private class LocationUpdateCallback extends LocationCallback {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);

            Location location = locationResult.getLastLocation();
            if (presenter == null) return;
            Double latitude = location == null ? null : location.getLatitude();
            Double longitude = location == null ? null : location.getLongitude();
            presenter.setLocation(latitude, longitude);
        }
    }

    public interface Host {
    }
}
