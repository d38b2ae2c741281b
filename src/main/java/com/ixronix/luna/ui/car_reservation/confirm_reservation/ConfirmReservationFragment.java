/*
 * Shows a read-only summary of a maintenance reservation and submits it when the reserve button is
 * clicked. The summary covers the user's profile, the car, the chosen date and time slot, and the
 * maintenance plant with its map location. The four model objects travel through the argument
 * bundle from newInstance and are read back in onCreate into fields that the other methods share.
 * A click calls ReservationPresenter.reserveCar, and its ReserveObserver calls back showLoading,
 * hideLoading, showDisappearWarning or onReserveSuccess. On success a reminder dialog is shown,
 * and closing it reaches the host activity through ReservationListener. The embedded MapView is
 * handed each lifecycle event by hand.
 */
package com.ixronix.luna.ui.car_reservation.confirm_reservation;

import com.jakewharton.rxbinding3.view.RxView;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.MaintenanceTime;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

/**
 * Serves as the presenter's view, the map's ready callback and the reminder dialog's dismiss
 * listener. The dialog finds this fragment through getParentFragment because it is shown with the
 * child fragment manager.
 */
public class ConfirmReservationFragment extends BaseFragment implements ReservationView, OnMapReadyCallback,
        MeetingRemindDialogFragment.RemindDismissListener {

    private TextView nameText;

    private TextView cityText;

    private ImageView profileImage;

    private TextView brandText;

    private TextView seriesText;

    private TextView meetingTimeText;

    private TextView plantNameText;

    private TextView addressText;

    private ImageView addressIcon;

    private TextView phoneText;

    private ImageView phoneIcon;

    private TextView brandsText;

    private MapView mapView;

    private ConstraintLayout reserveButton;

    /**
     * Set only in onAttachActivity when the activity implements ReservationListener; otherwise it
     * stays null and onRemindDismissed does nothing.
     */
    private ReservationListener listener;

    /**
     * Created in onCreate and detached in onDestroy, so ReserveObserver stops calling into this
     * view after destruction.
     */
    private ReservationPresenter presenter;

    /**
     * The reservation inputs read from the arguments in onCreate; any of them can be null if
     * missing from the bundle, which is why initViews guards each section separately.
     */
    private UserCar userCar;

    private MaintenancePlant plant;

    private MaintenanceTime maintenanceDate;

    private MaintenanceTime.Time timeSlot;

    /**
     * Stores the four Parcelable inputs under fixed keys that onCreate reads back, so the keys
     * must match on both sides. Fragment arguments survive recreation, so the inputs come back
     * without another call here.
     */
    public static ConfirmReservationFragment newInstance(UserCar userCar, MaintenancePlant plant,
                                                         MaintenanceTime maintenanceDate, MaintenanceTime.Time timeSlot) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("USER_CAR", userCar);
        bundle.putParcelable("PLANT", plant);
        bundle.putParcelable("DATE", maintenanceDate);
        bundle.putParcelable("TIME", timeSlot);

        ConfirmReservationFragment fragment = new ConfirmReservationFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new ReservationPresenter(this);
        }

        // Reads back the values stored under the keys used in newInstance.
        userCar = fragmentArgs.getParcelable("USER_CAR");
        plant = fragmentArgs.getParcelable("PLANT");
        maintenanceDate = fragmentArgs.getParcelable("DATE");
        timeSlot = fragmentArgs.getParcelable("TIME");

        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The MapView must get onCreate with the saved state before getMapAsync; the map then
        // arrives later in onMapReady.
        mapView = view.findViewById(R.id.mapView_confirmReservation);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof ReservationListener) {
            listener = (ReservationListener) activity;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_confirm_reservation;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setActionBarTitleRes(R.string.confirmReservation_title);
        setActionBarDisplayOptions(R.drawable.navbar_meet_back_3);
        setActionBarHomeEnabled(true);

        CardView cardView = view.findViewById(R.id.cv_confirmReservation_profileValidation);

        profileImage = cardView.findViewById(R.id.iv_profileValidation_photo);

        nameText = cardView.findViewById(R.id.tv_profileValidation_name);
        cityText = cardView.findViewById(R.id.tv_profileValidation_city);

        brandText = view.findViewById(R.id.tv_confirmReservation_carInfo_brand);
        seriesText = view.findViewById(R.id.tv_confirmReservation_carInfo_series);

        meetingTimeText = view.findViewById(R.id.tv_confirmReservation_meetingTime_time);

        plantNameText = view.findViewById(R.id.tv_confirmReservation_plantInfo_plant);
        addressText = view.findViewById(R.id.tv_confirmReservation_plantInfo_address);
        addressIcon = view.findViewById(R.id.iv_confirmReservation_plantInfo_address);
        phoneIcon = view.findViewById(R.id.iv_confirmReservation_plantInfo_phone);
        phoneText = view.findViewById(R.id.tv_confirmReservation_plantInfo_phone);

        brandsText = view.findViewById(R.id.tv_confirmReservation_brands);

        // The reserve button is a shared word-plus-icon layout; this screen sets its label and
        // hides its icon.
        reserveButton = view.findViewById(R.id.btn_confirmReservation_reserve);
        ((TextView)reserveButton.findViewById(R.id.btn_wordIcon_text)).setText(R.string.confirmReservation_reserve);
        ((ImageView)reserveButton.findViewById(R.id.btn_wordIcon_icon)).setVisibility(View.GONE);


        // The profile section is filled only when the car carries a user. Any gender other than
        // "FEMALE", including null, picks the male avatar drawable.
        User user = userCar == null ? null : userCar.getUser();
        int resId;
        if (user != null) {
            resId = "FEMALE".equals(user.getGender()) ?
                    R.drawable.img_profile_avatar_woman :
                    R.drawable.img_profile_avatar_man;

            // With a photo name, the remote image is loaded and the avatar drawable becomes the
            // error fallback. Both are circle-cropped, so the result looks the same either way.
            if (!TextUtils.isEmpty(user.getPhoto())) {
                Glide.with(this)
                        .load("https://images.example/web/" + user.getPhoto())
                        .error(Glide.with(this)
                                .load(resId)
                                .apply(RequestOptions.circleCropTransform()))
                        .apply(RequestOptions.circleCropTransform())
                        .into(profileImage);
            } else {
                Glide.with(this)
                        .load(resId)
                        .apply(RequestOptions.circleCropTransform())
                        .into(profileImage);
            }

            // The nickname is used first and the name second; if both are empty the text view
            // keeps its layout text.
            if (!TextUtils.isEmpty(user.getNickname())) {
                nameText.setText(user.getNickname());
            } else if (!TextUtils.isEmpty(user.getName())) {
                nameText.setText(user.getName());
            }

            cityText.setText(user.getCity());
        }

        if (userCar != null) {
            brandText.setText(userCar.getBrandName());
            seriesText.setText(userCar.getSeriesName());
        }

        // Date and slot are both needed. For example, date D with a slot from F to T shows "D / F
        // - T".
        if (maintenanceDate != null && timeSlot != null) {
            String meetingTime = maintenanceDate.getDate() + " / " +
                    timeSlot.getTime_from() + " - " + timeSlot.getTime_to();

            meetingTimeText.setText(meetingTime);
        }

        if (plant != null) {
            plantNameText.setText(plant.getName());

            // City, district and address are joined with no separator, and each null part becomes
            // empty. A plant with only an address therefore shows just that address.
            String address = (plant.getCity() == null ? "" : plant.getCity()) +
                    (plant.getDistrict() == null ? "" : plant.getDistrict()) +
                    (plant.getAddress() == null ? "" : plant.getAddress());

            addressText.setText(address);

            phoneText.setText(plant.getPhone());

            // Tags are a comma-separated list; a space is added after each comma, so "A,B,C" shows
            // as "A, B, C".
            String availableBrands = !TextUtils.isEmpty(plant.getTags()) ? plant.getTags() : "";
            availableBrands = availableBrands.replace(",", ", ");

            brandsText.setText(availableBrands);
        }

        // The address text and icon share one listener, as do the phone text and icon. Listeners
        // are attached even without a plant, because both handlers check plant themselves.
        MapClickListener mapClickListener = new MapClickListener();
        addressText.setOnClickListener(mapClickListener);
        addressIcon.setOnClickListener(mapClickListener);

        PhoneClickListener phoneClickListener = new PhoneClickListener();
        phoneText.setOnClickListener(phoneClickListener);
        phoneIcon.setOnClickListener(phoneClickListener);

        // Clicking the reserve button sends the reservation request
        EmptyObserver<Object> reserveObserver = new EmptyObserver<Object>() {
            // Drops the click if the car, slot or plant is missing. Otherwise it passes the ids in
            // the presenter's order: car, plant, then time slot.
            @Override
            public void onNext(Object o) {
                if (userCar == null || timeSlot == null || plant == null) return;

                int carId = userCar.getId();
                int meetingTimeId = timeSlot.getId();
                int plantId = plant.getId();

                presenter.reserveCar(carId, plantId, meetingTimeId);
            }
        };
        // The subscription is kept in the inherited pendingTask collection together with the
        // fragment's other subscriptions.
        RxView.clicks(reserveButton).subscribeWith(reserveObserver);
        pendingTask.add(reserveObserver);
    }

    /**
     * Shows the inherited transparent overlay if it exists and is not already visible, then calls
     * setWindowTouchable(false). hideLoading undoes both, and ReserveObserver calls it before
     * reporting a result or an HTTP error.
     */
    @Override
    public void showLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void showDisappearWarning(int disappearCount) {
        String content = disappearCount > 2 ?
                getString(R.string.publish_userDisappear_moreTimes_message, disappearCount) : getString(R.string.publish_userDisappear_twice_message);

        String buttonText = getString(R.string.confirm);

        SimpleDialogFragment.newMessageDialog(content, buttonText)
                .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    /**
     * Logs the reservation event and then opens the reminder dialog as a child fragment, so that
     * the dialog can call back onRemindDismissed. It then sends a second "Reserve" event and
     * reports the reservation through the presenter.
     */
    @Override
    public void onReserveSuccess() {
        logReservationEvent(userCar, plant);

        MeetingRemindDialogFragment dialog = MeetingRemindDialogFragment.newInstance();
        dialog.show(getChildFragmentManager(), MeetingRemindDialogFragment.class.getSimpleName());

        // The second event carries the user id, brand, series, type, price and the current time in
        // milliseconds, all as strings.
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_param_userId),presenter.getUser().getId().toString());
        bundle.putString(getString(R.string.analytics_param_carBrand), userCar.getBrand().getName());
        bundle.putString(getString(R.string.analytics_param_carStyle), userCar.getSeries());
        bundle.putString(getString(R.string.analytics_param_carModel), userCar.getType());
        bundle.putString(getString(R.string.analytics_param_carPrice), userCar.getPrice());
        bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.logEvent(getActivity(), "Reserve", bundle);
        if(presenter!=null)
            presenter.reportReservation(userCar.getBrand().getName(),userCar.getSeries(),userCar.getType(),userCar.getPrice());
    }

    /**
     * Returns without logging when the car or plant is missing. A car without an id leaves ITEM_ID
     * null.
     */
    private void logReservationEvent(UserCar userCar, MaintenancePlant plant) {
        if (userCar == null || plant == null) {
            return;
        }

        Bundle bundle = new Bundle();
        String carId = userCar.getId() == null ? null : String.valueOf(userCar.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, userCar.getBrandName());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, userCar.getSeriesName());
        bundle.putString(getString(R.string.analytics_param_itemLevel), userCar.getType());
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, carId);
        bundle.putString(FirebaseAnalytics.Param.PRICE, userCar.getPrice());
        bundle.putString(getString(R.string.analytics_param_plantName), plant.getName());
        AnalyticsHelper.logEvent(getActivity(), getString(R.string.analytics_event_reservationCar), bundle);
    }

    /**
     * Turns off every map control and applies the raw style only while a context is attached.
     * Then, if the plant has coordinates, it places a marker and centres the camera on it at zoom
     * 16.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        if (getContext() != null) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style));
        }

        if (plant == null) {
            return;
        }

        // An empty coordinate string becomes 0, and a 0 on either axis counts as no location. In
        // that case no marker or tap handling is set up.
        double latitude = TextUtils.isEmpty(plant.getLatitude()) ?
                0 : Double.parseDouble(plant.getLatitude());

        double longitude = TextUtils.isEmpty(plant.getLongitude()) ?
                0 : Double.parseDouble(plant.getLongitude());

        if (latitude == 0 || longitude == 0) {
            return;
        }

        LatLng latLng = new LatLng(latitude, longitude);

        googleMap.addMarker(
                new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_tableview_radio_focus))
        );

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

        // Tapping anywhere on the map or on the marker opens the external map. Returning false
        // from the marker listener also keeps the map's default marker behaviour.
        googleMap.setOnMapClickListener(point -> openMap());
        googleMap.setOnMarkerClickListener(marker -> {
            openMap();
            return false;
        });
    }

    /**
     * Rebuilds the coordinates the same way as onMapReady and stops on a 0, so an external map
     * opens only for a plant with a usable location. A null intent from IntentUtils skips the
     * launch.
     */
    private void openMap() {
        if (getContext() == null) {
            return;
        }

        if (plant == null) {
            return;
        }

        double latitude = TextUtils.isEmpty(plant.getLatitude()) ?
                0 : Double.parseDouble(plant.getLatitude());

        double longitude = TextUtils.isEmpty(plant.getLongitude()) ?
                0 : Double.parseDouble(plant.getLongitude());

        String address = plant.getCity() + plant.getDistrict() + plant.getAddress();

        if (latitude == 0 || longitude == 0) {
            return;
        }

        Intent mapIntent = IntentUtils.mapIntent(getContext(), latitude, longitude, address);
        if (mapIntent != null) {
            startActivity(mapIntent);
        }
    }

    /**
     * The MapView does not observe the host lifecycle, so these overrides forward each event to
     * it. Each call is null-guarded because mapView is set only in onViewCreated.
     */
    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Detaching first makes the observers' isViewAttached checks fail, so no callback reaches
        // this fragment after destruction.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    /**
     * The map's state goes into the same bundle that onViewCreated later hands to
     * mapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mapView != null){
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        if(mapView != null){
            mapView.onStart();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if(mapView != null){
            mapView.onStop();
        }
        super.onStop();
    }

    /**
     * Opens the dialer only when the plant has a non-empty phone number and IntentUtils returns an
     * intent.
     */
    private class PhoneClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (plant != null) {
                String phone = plant.getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = IntentUtils.dialIntent(getContext(), phone);
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }
        }
    }

    private class MapClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            openMap();
        }
    }

    /**
     * Implemented by the host activity so it can move on once the reminder dialog closes.
     */
    public interface ReservationListener {
        void onMeetingConfirmed();
    }

    /**
     * The reminder dialog calls this on both confirm and cancel, and it is forwarded to the
     * activity when one is listening.
     */
    @Override
    public void onRemindDismissed() {
        if (listener != null) {
            listener.onMeetingConfirmed();
        }
    }
}
