/*
 * Shows current, hourly and seven-day weather for the device location or for a district the user
 * picks. On start, requestLocation either shows a GPS prompt dialog or starts fused location
 * updates. When the dialog is confirmed, Play services and the runtime permissions are checked
 * before updates start. WeatherLocationCallback hands the first fix to the presenter and keeps the
 * coordinates for the location menu item. The filter menu item opens FilterDistrictActivity, and
 * its result loads by district id. showWeather, showLoading and hideLoading implement WeatherView,
 * the interface handed to the presenter, and render into the cached views and the two adapters.
 */
package com.ixronix.luna.ui.maintenance_service.weather;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.Weather;
import com.ixronix.luna.data.model.response.WeatherDistrict;
import com.ixronix.luna.ui.car_reservation.pick_meeting_location.GpsRequestDialogFragment;
import com.ixronix.luna.ui.maintenance_service.weather.filter_district.FilterDistrictActivity;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.DateLocationUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.Observable;

public final class WeatherFragment extends BaseFragment implements WeatherView, GpsRequestDialogFragment.GpsRequestListener {

    /**
     * newInstance gives a fragment that carries an empty argument bundle.
     */
    public static final Companion Companion = new Companion();

    private TextView locationText;
    private TextView dateText;
    private TextView tempText;
    private ImageView stateIconView;
    private TextView stateText;
    private TextView rainText;
    private TextView maxTempText;
    private TextView minTempText;

    private TodayWeatherAdapter todayAdapter;
    private SevenDayAdapter sevenDayAdapter;

    private FusedLocationProviderClient fusedLocationClient;
    /**
     * One callback instance is reused so that onStop removes exactly the callback that
     * requestLocation and the permission path registered.
     */
    private WeatherLocationCallback locationCallback = new WeatherLocationCallback();

    private WeatherPresenter presenter;
    /**
     * latitude and longitude stay null until the first location result. The callback reads null as
     * "nothing loaded yet" and starts a load in that case.
     */
    private Double latitude;
    private Double longitude;
    /**
     * The district chosen in the filter screen. It is passed back to that screen as the current
     * choice and cleared when the location menu item reloads by position.
     */
    private WeatherDistrict district;

    // Views looked up by id, kept until the view is destroyed
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_weather;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // findCachedViewById returns null while getView() is null, and the RecyclerView calls
        // below would then throw, so this must run once the root view exists.
        locationText = (TextView) findCachedViewById(R.id.tv_weather_location);
        dateText = (TextView) findCachedViewById(R.id.tv_weather_date);
        tempText = (TextView) findCachedViewById(R.id.tv_weather_temp);
        stateIconView = (ImageView) findCachedViewById(R.id.iv_weather_state_icon);
        stateText = (TextView) findCachedViewById(R.id.tv_weather_state);
        rainText = (TextView) findCachedViewById(R.id.tv_weather_rainingProbability);
        maxTempText = (TextView) findCachedViewById(R.id.tv_weather_maxTemp);
        minTempText = (TextView) findCachedViewById(R.id.tv_weather_minTemp);

        RecyclerView todayRecyclerView = (RecyclerView) findCachedViewById(R.id.rv_weather_today);
        todayRecyclerView.setLayoutManager(
                new LinearLayoutManager(todayRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapters are created once per fragment instance and survive onDestroyView, so data
        // they already hold is attached again to the recreated RecyclerViews.
        if (todayAdapter == null) todayAdapter = new TodayWeatherAdapter();
        todayRecyclerView.setAdapter(todayAdapter);

        RecyclerView sevenDayRecyclerView = (RecyclerView) findCachedViewById(R.id.rv_weather_7Day);
        sevenDayRecyclerView.setLayoutManager(new LinearLayoutManager(sevenDayRecyclerView.getContext()));
        if (sevenDayAdapter == null) sevenDayAdapter = new SevenDayAdapter();
        sevenDayRecyclerView.setAdapter(sevenDayAdapter);

        Collection<?> todayData = todayAdapter == null ? null : todayAdapter.getData();
        // The full loading page appears only when nothing has been shown yet (see showLoading).
        if (todayData == null || todayData.isEmpty()) showLoading();
    }

    @Override
    public void showWeather(Weather today, Weather sevenDay) {
        String city = today == null ? null : today.getCity();
        String town = today == null ? null : today.getTown();
        if (locationText != null) {
            // City and town are joined with no separator, and a missing part counts as empty.
            locationText.setText((city == null ? "" : city) + (town == null ? "" : town));
        }
        List<Weather.Detail> todayDetails = today == null ? null : today.getDetails();
        // The last entry is taken as the current conditions; an empty list gives no entry.
        Weather.Detail detail = todayDetails == null || todayDetails.isEmpty() ? null
                : todayDetails.get(todayDetails.size() - 1);
        if (dateText != null) {
            String month = detail == null ? null : detail.getMonth();
            String day = detail == null ? null : detail.getDay();
            // Month and day come from the detail, but the weekday comes from the device's current
            // date, because the calendar is never set. The two match only when the detail is for
            // today.
            Calendar calendar = Calendar.getInstance();
            dateText.setText(getString(R.string.weather_date, month == null ? "" : month, day == null ? "" : day,
                    CommonUtilsKt.getChineseWeekdayName(calendar, dateText.getContext(),
                            calendar.get(Calendar.DAY_OF_WEEK))));
        }
        if (stateIconView != null) {
            // Resource id 0 clears the image when there is no detail.
            stateIconView.setImageResource(detail == null ? 0 : detail.getIconDrawableId());
        }
        if (stateText != null) {
            String state = detail == null ? null : detail.getState();
            stateText.setText(state == null ? "" : state);
        }
        if (rainText != null) {
            String rain = detail == null ? null : detail.getRain();
            String text = "";
            // The rain text is blank for null, empty or exactly "-1". Any other value is
            // formatted, including non-numeric text: "40" and "n/a" are both shown, because
            // toIntOrNull returns null for "n/a".
            if (rain != null && !rain.isEmpty()) {
                Integer rainValue = toIntOrNull(rain);
                if (rainValue == null || rainValue != -1) {
                    text = getString(R.string.weather_rainingProbability, rain);
                }
            }
            rainText.setText(text);
        }
        if (tempText != null) {
            String temp = detail == null ? null : detail.getTemp();
            // Unlike SevenDayAdapter, a missing or empty temperature leaves the field blank
            // instead of formatting an empty value.
            tempText.setText(temp == null || temp.isEmpty() ? "" : getString(R.string.weather_temp_degree, temp));
        }
        if (minTempText != null) {
            String minTemp = detail == null ? null : detail.getMinTemp();
            minTempText.setText(minTemp == null || minTemp.isEmpty() ? "" : getString(R.string.weather_temp_degree, minTemp));
        }
        if (maxTempText != null) {
            String maxTemp = detail == null ? null : detail.getMaxTemp();
            maxTempText.setText(maxTemp == null || maxTemp.isEmpty() ? "" : getString(R.string.weather_temp_degree, maxTemp));
        }

        // With 12 entries the window starts at index 3; with 5 it starts at 0 and keeps them all.
        // The sublist is copied into a new ArrayList so later changes to the source list do not
        // reach the adapter.
        if (todayAdapter != null) {
            // last nine entries of today's forecast
            todayAdapter.setData(todayDetails == null ? null
                    : new ArrayList<Weather.Detail>(
                            todayDetails.subList(Math.max(0, todayDetails.size() - 9), todayDetails.size())));
            todayAdapter.notifyDataSetChanged();
        }

        if (sevenDayAdapter != null) {
            List<Weather.Detail> distinctDays = null;
            List<Weather.Detail> sevenDayDetails = sevenDay == null ? null : sevenDay.getDetails();
            if (sevenDayDetails != null) {
                // one entry per day, first occurrence wins
                HashSet<String> days = new HashSet<>();
                distinctDays = new ArrayList<>();
                for (Weather.Detail item : sevenDayDetails) {
                    // HashSet.add returns false for a day string already seen, so later entries
                    // for that day are dropped. The key is the day string alone, and a null day
                    // counts as one key.
                    if (days.add(item.getDay())) {
                        distinctDays.add(item);
                    }
                }
            }
            // A null seven-day response or null details list sets null data on the adapter.
            sevenDayAdapter.setData(distinctDays);
            sevenDayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // With no hourly data yet, the opaque page covers the screen. Otherwise the transparent
        // overlay keeps the current content visible. Either way, touches stay disabled until
        // hideLoading.
        Collection<?> todayData = todayAdapter == null ? null : todayAdapter.getData();
        if (todayData == null || todayData.isEmpty()) {
            if (loadingPage != null) loadingPage.setVisibility(View.VISIBLE);
        } else {
            if (transparentLoadingPage != null) transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        // Both pages are hidden whichever one was shown, so hideLoading needs no record of which
        // one was used.
        if (loadingPage != null) loadingPage.setVisibility(View.GONE);
        if (transparentLoadingPage != null) transparentLoadingPage.setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    @Override
    public void onGpsRequestResult(int requestCode, boolean result) {
        // Declining the GPS prompt closes the host activity, and requestCode is not looked at.
        if (!result) {
            Activity activity = getActivity();
            if (activity != null) activity.finish();
            return;
        }
        if (getActivity() != null && getContext() != null) {
            // The fused location client depends on Google Play services, so the activity is closed
            // when they are not available.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) != ConnectionResult.SUCCESS) {
                Activity activity = getActivity();
                if (activity != null) activity.finish();
                return;
            }

            FragmentActivity fragmentActivity = Objects.requireNonNull(getActivity());
            RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
            // The single item only triggers the request. ensureEach emits one Permission per
            // permission; they are reduced to one answer, where a granted one (coarse alone, too)
            // wins, so location is requested once and only a denial of both closes the activity.
            pendingTask.add(Observable.just("").compose(
                    rxPermissions.ensureEach(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ))
                    .reduce((first, next) -> first.granted ? first : next)
                    .toObservable()
                    .subscribeWith(
                            new EmptyObserver<Permission>() {

                                @Override
                                @SuppressLint("MissingPermission")
                                public void onNext(Permission permission) {
                                    // Only a denial of both permissions reaches here, because the
                                    // reduce above prefers a granted result.
                                    if (!permission.granted) {
                                        Activity activity = WeatherFragment.this.getActivity();
                                        if (activity != null) activity.finish();
                                        return;
                                    }
                                    // This starts the same request as the granted branch of
                                    // requestLocation, with the same reused callback.
                                    DateLocationUtils.requestLocation(
                                            WeatherFragment.this.getContext(),
                                            false,
                                            false,
                                            fusedLocationClient,
                                            locationCallback
                                    );
                                }
                            }));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (presenter == null) {
            // The presenter is created once per fragment instance, with this fragment as its view.
            presenter = new WeatherPresenter(this);
        }
        // onCreate needs the fragment to be attached, because the fused client is built from the
        // context.
        Context context = Objects.requireNonNull(getContext());
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. Request code 0 is the district filter that
        // onOptionsItemSelected starts.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 0) {
            WeatherDistrict district = data == null ? null : (WeatherDistrict) data.getParcelableExtra("district");
            if (district == null) return;
            // The district is stored so the next filter launch passes it back as the current
            // choice.
            this.district = district;
            if (presenter != null) presenter.loadByDistrictId(district.getId());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menuItem_0) {
            // Without permission, the location item goes through the prompt. With permission, it
            // loads the last stored coordinates, which may still be null if no fix has arrived.
            if (!DateLocationUtils.hasLocationPermission(getContext())) {
                requestLocation();
            } else {
                district = null;
                if (presenter != null) presenter.loadByLocation(latitude, longitude);
            }
        } else if (itemId == R.id.menuItem_1) {
            Intent intent = new Intent(getActivity(), FilterDistrictActivity.class);
            intent.putExtra("district", district);
            // Request code 0 must match the check in onActivityResult.
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The title and item icons are set again each time the menu is prepared.
        setActionBarTitleRes(R.string.weather_title);

        MenuItem locationItem = menu.findItem(R.id.menuItem_0);
        if (locationItem != null) {
            locationItem.setIcon(R.drawable.icon_btn_location_main);
            locationItem.setVisible(true);
        }
        MenuItem filterItem = menu.findItem(R.id.menuItem_1);
        if (filterItem != null) {
            filterItem.setIcon(R.drawable.icon_btn_filter);
            filterItem.setVisible(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start asks for location again, which pairs with removing updates in onStop.
        requestLocation();
    }

    @Override
    public void onStop() {
        // Updates are removed before super so no result arrives while the fragment is stopped.
        if (fusedLocationClient != null) fusedLocationClient.removeLocationUpdates(locationCallback);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached when the fragment is destroyed, not when only its view is
        // destroyed, matching its creation once in onCreate.
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Clearing them makes the next
        // initViews look the views up in the new one.
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    public View findCachedViewById(int id) {
        // A miss is not cached, so a later call looks the view up again once it exists.
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) return null;
            view = root.findViewById(id);
            if (view == null) return null;
            viewCache.put(id, view);
        }
        return view;
    }

    private void requestLocation() {
        if (!DateLocationUtils.hasLocationPermission(getContext())) {
            // Showing a DialogFragment commits a transaction, which is not allowed after state is
            // saved, so the prompt is skipped here and tried again on the next onStart.
            if (getChildFragmentManager().isStateSaved()) return;
            GpsRequestDialogFragment.newInstanceWithoutRequestCode(
                    getString(R.string.weather_gpsRequest_message),
                    getString(R.string.confirm),
                    getString(R.string.cancel)
            )
                    .show(
                            getChildFragmentManager(),
                            GpsRequestDialogFragment.class.getSimpleName()
                    );
        } else {
            DateLocationUtils.requestLocation(
                    getContext(),
                    false,
                    false,
                    fusedLocationClient,
                    locationCallback
            );
        }
    }

    /**
     * Returns null for any text Integer.parseInt rejects, such as "abc" or "12.5".
     */
    private static Integer toIntOrNull(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private final class WeatherLocationCallback extends LocationCallback {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);

            Location location = locationResult == null ? null : locationResult.getLastLocation();
            // Only the first fix, or the first fix after a result without a location, starts a
            // load. Later fixes only update the coordinates that the location menu item uses.
            if (latitude == null || longitude == null) {
                if (presenter != null) {
                    presenter.loadByLocation(location == null ? null : Double.valueOf(location.getLatitude()),
                            location == null ? null : Double.valueOf(location.getLongitude()));
                }
            }
            // A result with no location resets both coordinates to null, so the next non-null fix
            // loads again.
            latitude = location == null ? null : Double.valueOf(location.getLatitude());
            longitude = location == null ? null : Double.valueOf(location.getLongitude());
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public final WeatherFragment newInstance() {
            Bundle args = new Bundle();

            WeatherFragment fragment = new WeatherFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
