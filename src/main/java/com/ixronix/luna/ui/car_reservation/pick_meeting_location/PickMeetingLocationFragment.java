/*
 * Lets the user pick a maintenance plant as the meeting location from a paged list filtered by
 * city, district and brand and, when a fix is obtained, by the device position. Once the view
 * exists it either asks straight away for one location update, if both location permissions are
 * already held, or shows GpsRequestDialogFragment, whose answer runs through onGpsRequestResult:
 * Play Services check, permission request, location-settings check, then LocationUpdateCallback.
 * Failure branches fall back to loadPlants without coordinates; loadPlants reads the filter fields
 * and calls the presenter, which answers through the PickMeetingView methods. A tapped plant goes
 * to the activity's PlantSelectionListener.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.paging.EndlessScrollListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PickMeetingLocationFragment extends BaseFragment implements PickMeetingView, PlantListAdapter.PlantClickListener, GpsRequestDialogFragment.GpsRequestListener {

    /**
     * Read from the arguments in onCreate: "WARRANTY" switches loadPlants to the filtered query
     * and picks its own title and back icon, "RESERVATION" the plain title.
     */
    private String type;
    private int userCarId;
    /**
     * -1 when no plant is preselected; handed to the adapter after each page so the matching row's
     * radio is checked, and to the filtered query in WARRANTY mode.
     */
    private int plantId;
    /**
     * -1 when the factory got a null plan id.
     */
    private int warrantyPlanId;

    private AutoCompleteTextView cityInput;
    private AutoCompleteTextView districtInput;
    private AutoCompleteTextView brandInput;

    private RecyclerView plantList;
    private ConstraintLayout emptyLayout;

    private MeetingLocationPresenter presenter;
    private PlantListAdapter plantListAdapter;
    private EndlessScrollListener loadMoreScrollListener;
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> districtAdapter;
    private ArrayAdapter<String> brandAdapter;

    private FusedLocationProviderClient locationClient;
    /**
     * Stays null until a settings check succeeds; kept so onDestroyView can cancel the request.
     */
    private LocationUpdateCallback locationCallback;

    @Override
    public void showLoading() {
        if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also clears the transparent overlay and re-enables window touches that showError turned off,
     * so a later successful load ends the blocked state.
     */
    @Override
    public void hideLoading() {
        if (loadingPage != null && loadingPage.getVisibility() == View.VISIBLE) {
            loadingPage.setVisibility(View.GONE);
        }

        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    /**
     * Covers the screen with the transparent overlay and blocks window touches; only hideLoading
     * lifts both.
     */
    @Override
    public void showError() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void showPlants(boolean isRefresh, boolean isLastPage, List<MaintenancePlant> plants) {
        if (plants == null) return;

        plantListAdapter.appendPlants(plants, isRefresh, isLastPage);
        plantListAdapter.setSelectedPlantId(plantId);
        plantListAdapter.notifyDataSetChanged();

        if (isRefresh) {
            loadMoreScrollListener.reset();
            plantList.post(() -> plantList.scrollToPosition(0));
        }

        // Based on the size of this page alone, not on the rows already in the adapter.
        emptyLayout.setVisibility(plants.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBrands(List<String> brands) {
        if (brandAdapter == null) return;

        brandAdapter.clear();
        brandAdapter.addAll(brands);
        brandAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshPlantItem(int position) {
        if (plantListAdapter == null) return;
        plantListAdapter.notifyItemChanged(position);
    }

    @Override
    public void setPlantCollected(int position, int plantId, boolean isCollected) {
        if (plantListAdapter == null) return;

        List<MaintenancePlant> plants = plantListAdapter.getData();
        if (plants == null || plants.size() <= position) return;
        plants.get(position).setCollected(isCollected);
        plantListAdapter.notifyItemChanged(position);

        String message = getString(isCollected ? R.string.collection_add : R.string.collection_removed);
        int resId = isCollected ? R.drawable.img_indicate_alert_like: R.drawable.img_indicate_alert_unlike;
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, resId, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onCollectClick(int position, int plantId) {
        if (presenter == null) return;
        presenter.toggleCollection(position, plantId);
    }

    @Override
    public void onPlantClick(MaintenancePlant plant) {
        if (plantSelectionListener == null) return;
        plantSelectionListener.onPlantSelected(plant);
    }

    public interface PlantSelectionListener {
        void onPlantSelected(MaintenancePlant selectedPlant);
    }

    private PlantSelectionListener plantSelectionListener;

    /**
     * requestCode is not used, since the dialog is created without one. A refusal loads plants
     * without coordinates; consent goes on to the Play Services check, then the permission
     * request.
     */
    @Override
    public void onGpsRequestResult(int requestCode, boolean isAllow) {
        if (!isAllow) {
            loadPlants(true, null, null);
            return;
        }

        // Returns without loading anything when detached, as both the error dialog and the
        // permission request need the activity.
        if (getActivity() == null || getContext() == null) return;

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(getContext());
        // If Play Services is missing or unusable, showErrorDialogFragment returns false when it
        // cannot offer a dialog, so plants load at once; otherwise they load when the user cancels
        // that dialog. 100 is the request code for its result.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (!googleApiAvailability.showErrorDialogFragment(
                    getActivity(),
                    resultCode,
                    100,
                    (dialogInterface -> {
                        loadPlants(true, null, null); // 請求定位失敗, 搜尋停駛場...
                    }))
            ) {
                loadPlants(true, null, null); // 請求定位失敗, 搜尋停駛場...
            }
            return;
        }

        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // ensureEach emits one Permission per name for the single item; that item only triggers
        // the request.
        Observable permissionRequest = Observable.just("")
                .compose(rxPermissions.ensureEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                // One answer for both permissions: a granted one (coarse alone, too) wins, so only
                // when both are denied are plants loaded without a location.
                .reduce((first, next) -> first.granted ? first : next)
                .toObservable();
        EmptyObserver<Permission> permissionObserver = new EmptyObserver<Permission>() {
            @Override
            public void onNext(Permission permission) {
                if (!permission.granted) {
                    loadPlants(true, null, null); // 用戶未開啟定位, 搜尋停駛場...
                    return;
                }

                requestLocationUpdates();
            }
        };
        permissionRequest.subscribeWith(permissionObserver);
        pendingTask.add(permissionObserver);
    }

    /**
     * The request asks for a single update, so this runs at most once per request. A result
     * without a last location still reloads from page one, just without coordinates.
     */
    private class LocationUpdateCallback extends LocationCallback {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);

            Location lastLocation = locationResult.getLastLocation();
            if (presenter == null) return;

            Double lat = lastLocation == null ? null : lastLocation.getLatitude();
            Double lng = lastLocation == null ? null : lastLocation.getLongitude();
            loadPlants(true, lat, lng); // 取得自身位置成功, 搜尋停駛場...
        }
    }

    /**
     * A new request is built per call, with the same settings for the settings check and for the
     * real update, so the check covers what is then requested. Intervals are in milliseconds;
     * setNumUpdates(1) makes it one-shot.
     */
    private LocationRequest createLocationRequest() {
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY) // 依省電，精準度調整定位
                .setInterval(3000) // 更新位置間隔
                .setFastestInterval(1000) // 另一APP請求更新位置的時間，最快時間
                .setNumUpdates(1); // 取得幾次位置，使用後會停止接收更新
    }

    /**
     * Callers reach this only with location permission: initViews when both are held,
     * onGpsRequestResult when at least one is granted, hence the lint suppression. Device settings
     * are checked first; the completion listener runs on the main thread, and the null looper
     * delivers location callbacks on the calling thread's looper.
     */
    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        LocationSettingsRequest.Builder settingReqBuilder = new LocationSettingsRequest.Builder()
                .addLocationRequest(createLocationRequest());
        SettingsClient settingsClient = LocationServices.getSettingsClient(getContext());
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingReqBuilder.build());

        task.addOnCompleteListener(rtask -> {
            try {
                // getResult throws ApiException when the settings check failed, sending control to
                // the catch branch.
                LocationSettingsResponse response = rtask.getResult(ApiException.class);

                locationCallback = new LocationUpdateCallback();
                locationClient.requestLocationUpdates(createLocationRequest(), locationCallback, null);
            } catch (ApiException exception) {
                // 定位開啟有問題
                loadPlants(true, null, null); // 請求定位失敗, 搜尋停駛場...
                // Plants are already loaded without coordinates; for RESOLUTION_REQUIRED the
                // system dialog to turn location on is also shown, with request code 0, while
                // other status codes end here.
                switch (exception.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            resolvable.startResolutionForResult(getActivity(), 0);
                        } catch (IntentSender.SendIntentException e) {
                            // 未做事
                        }
                        break;
                }
            }
        });
    }

    public PickMeetingLocationFragment() {
    }

    /**
     * -1 plant id and a null plan id mean nothing preselected and no warranty plan.
     */
    public static PickMeetingLocationFragment newInstance(String type, int userCarId) {
        return newInstanceWithPlant(type, userCarId, -1, null);
    }

    public static PickMeetingLocationFragment newInstanceWithPlant(String type, int userCarId, int plantId, Integer warrantyPlanId) {
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        bundle.putInt("USER_CAR_ID", userCarId);
        bundle.putInt("PLANT_ID", plantId);
        bundle.putInt("WARRANTY_PLAN_ID", warrantyPlanId == null ? -1 : warrantyPlanId);
        PickMeetingLocationFragment fragment = new PickMeetingLocationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Blank filter fields become null so the presenter sees no filter; a null lat/lng means no
     * position. For example, with only the brand filled and type "WARRANTY", loadFilteredPlants
     * gets null city and district, the brand, plantId and warrantyPlanId; any other type calls
     * loadPlants with userCarId instead. isRefresh false asks for the next page.
     */
    private void loadPlants(boolean isRefresh, Double lat, Double lng) {
        if (presenter == null) return;

        String city = cityInput == null ? null : cityInput.getText().toString();
        city = TextUtils.isEmpty(city) ? null : city;
        String district = districtInput == null ? null : districtInput.getText().toString();
        district = TextUtils.isEmpty(district) ? null : district;
        String brand = brandInput == null ? null : brandInput.getText().toString();
        brand = TextUtils.isEmpty(brand) ? null : brand;

        if ("WARRANTY".equals(type)) {
            presenter.loadFilteredPlants(isRefresh, plantId, userCarId, warrantyPlanId, city, district, brand, lat, lng);
            return;
        }
        presenter.loadPlants(isRefresh, userCarId, city, district, brand, lat, lng);
    }

    /**
     * Only the activity is checked for the selection listener; if it does not implement it, plant
     * taps are ignored.
     */
    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof PlantSelectionListener) {
            plantSelectionListener = (PlantSelectionListener) activity;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pick_meeting_location;
    }

    /**
     * Adapters are reused when they already exist, so choices and loaded rows survive when the
     * view is recreated for the same fragment. presenter, needed for the city and brand lists, is
     * built in onCreate, which runs before the view is created.
     */
    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        cityInput = rootView.findViewById(R.id.actv_pickMeetingLocation_city);
        cityAdapter = cityAdapter == null ?
                new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, presenter.getCityNames()) : cityAdapter;
        cityInput.setAdapter(cityAdapter);
        cityInput.setOnClickListener(view -> cityInput.showDropDown());
        // The district choices are replaced with the chosen city's zones, the first zone is
        // pre-filled (or the field cleared when there are none), and the list reloads from page
        // one.
        cityInput.setOnItemClickListener((adapterView, view, position, l) -> {
            if (districtAdapter == null || presenter == null) return;

            List<String> newZones = presenter.getZoneNames(position);
            districtAdapter.clear();
            districtAdapter.addAll(newZones);
            districtAdapter.notifyDataSetChanged();
            if (districtInput == null) return;

            districtInput.setText(newZones.size() > 0 ? newZones.get(0) : "");
            loadPlants(true, null, null);
        });

        districtInput = rootView.findViewById(R.id.actv_pickMeetingLocation_district);
        districtAdapter = districtAdapter == null ?
                new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, new ArrayList<>()) : districtAdapter;
        districtInput.setAdapter(districtAdapter);
        districtInput.setOnClickListener(view -> districtInput.showDropDown());
        // District and brand picks, like city picks, reload from page one without coordinates, so
        // later results are not requested by position.
        districtInput.setOnItemClickListener((adapterView, view, position, l) -> loadPlants(true, null, null));

        brandInput = rootView.findViewById(R.id.actv_pickMeetingLocation_brand);
        brandAdapter = brandAdapter == null ?
                new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, presenter.getCarNames()) : brandAdapter;
        brandInput.setAdapter(brandAdapter);
        brandInput.setOnClickListener(view -> brandInput.showDropDown());
        brandInput.setOnItemClickListener((adapterView, view, position, l) -> loadPlants(true, null, null));

        plantList = rootView.findViewById(R.id.rv_pickMeetingLocation);
        plantList.setLayoutManager(new LinearLayoutManager(getContext()));
        plantListAdapter = plantListAdapter == null ? new PlantListAdapter(this) : plantListAdapter;
        plantList.setAdapter(plantListAdapter);
        // When the listener calls loadMore, the next page is requested (isRefresh false), again
        // without coordinates.
        loadMoreScrollListener = new EndlessScrollListener() {
            @Override
            protected void loadMore() {
                loadPlants(false, null, null);
            }
        };
        plantList.addOnScrollListener(loadMoreScrollListener);

        emptyLayout = rootView.findViewById(R.id.layout_pickMeetingLocation_emptyData);
        TextView hintView = emptyLayout.findViewById(R.id.tv_emptyData_hint);
        hintView.setText(R.string.washCarPlantList_emptyData);

        // With both permissions already granted the dialog is skipped. Otherwise it is shown on
        // the child fragment manager, so the dialog finds this fragment as its parent listener and
        // reports to onGpsRequestResult.
        if (DateLocationUtils.hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) &&
                DateLocationUtils.hasPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            requestLocationUpdates(); // 嘗試取得自身位置, 成功則要求搜尋停駛場...
            return;
        }

        GpsRequestDialogFragment dialog = GpsRequestDialogFragment.newInstanceWithoutRequestCode(
                getString(R.string.pickMeetingLocation_gpsRequest_message),
                getString(R.string.confirm),
                getString(R.string.cancel)
        );
        dialog.show(getChildFragmentManager(), GpsRequestDialogFragment.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new MeetingLocationPresenter(this);
        }

        // Arguments are read here, before initViews needs them; a missing car or plant id becomes
        // -1.
        type = requireArguments().getString("TYPE");
        userCarId = requireArguments().getInt("USER_CAR_ID", -1);
        plantId = requireArguments().getInt("PLANT_ID", -1);
        warrantyPlanId = requireArguments().getInt("WARRANTY_PLAN_ID");

        locationClient = LocationServices.getFusedLocationProviderClient(getContext());

        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending update so the callback cannot reload plants after the views are gone;
        // the presenter lives on until onDestroy.
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The close item ends the whole activity, not just this fragment; super is still
            // called.
            case R.id.menuItem_0:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Title and home button depend on type; any other type leaves the bar as it is. The close
        // item is shown with its red icon in every case.
        switch (type) {
            case "RESERVATION":
                setActionBarTitleRes(R.string.pickMeetingLocation_title);
                setActionBarHomeEnabled(false);
                break;
            case "WARRANTY":
                setActionBarTitleRes(R.string.createWarranty_selectLocation_title);
                setActionBarHomeEnabled(true);
                setActionBarDisplayOptions(R.drawable.navbar_meet_back_4);
                break;
        }
        MenuItem menuItem0 = menu.findItem(R.id.menuItem_0);
        menuItem0.setIcon(R.drawable.icon_btn_close_red);
        menuItem0.setVisible(true);
    }

}
