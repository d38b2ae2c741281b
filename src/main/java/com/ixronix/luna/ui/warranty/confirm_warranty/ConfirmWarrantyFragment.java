/*
 * Shows the confirmation screen for a warranty reservation: car, time slot, payment breakdown,
 * maintenance plant with a map, and the chosen items, all read from a WarrantyData passed in at
 * creation. The confirm button sends that data to ConfirmWarrantyPresenter to create or update a
 * reservation, depending on the TYPE argument. The presenter answers through the
 * ConfirmWarrantyView callbacks, and most results reach the host activity through
 * ReservationListener. A 3-D verification payment runs in WebViewActivity; its order id and amount
 * are first stored in warrantyData so that onActivityResult can report them. The embedded MapView
 * is driven by hand from each fragment lifecycle callback.
 */
package com.ixronix.luna.ui.warranty.confirm_warranty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WarrantyPlan;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.ui.warranty.WarrantyData;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.jakewharton.rxbinding3.view.RxView;

public class ConfirmWarrantyFragment extends BaseFragment implements ConfirmWarrantyView, OnMapReadyCallback {
    // View
    private MapView mapView;
    // Listener
    private ConfirmWarrantyFragment.ReservationListener listener;
    // Presenter
    private ConfirmWarrantyPresenter presenter;
    // Param
    private String type;
    /**
     * Holds the order id and total written by showHtmlPayment. It is saved in onSaveInstanceState
     * and restored in onCreate, so those values survive recreation while the verification page is
     * open.
     */
    private WarrantyData warrantyData;
    /**
     * Built in onCreate with an empty pattern and the TAIWAN locale, then passed to
     * DateLocationUtils.convertDateFormat when the reservation time is shown.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Create a new instance of this Fragment.
     *
     * @return An instance of this Fragment.
     */
    public static ConfirmWarrantyFragment newInstance(String type, WarrantyData warrantyData) {
        // The keys "TYPE" and "WARRANTY_DATA" must match the ones onCreate reads from the
        // arguments and onSaveInstanceState writes.
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        args.putParcelable("WARRANTY_DATA", warrantyData);
        ConfirmWarrantyFragment fragment = new ConfirmWarrantyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Open navigation to the plant.
     */
    private void openNavigation() {
        if (getContext() == null) {
            return;
        }
        MaintenancePlant plant = warrantyData == null ? null : warrantyData.getMaintenancePlant();
        if (plant == null) {
            return;
        }
        // An empty coordinate string counts as 0, and a non-numeric one makes parseDouble throw.
        // Either coordinate being exactly 0 suppresses navigation below.
        double latitude = TextUtils.isEmpty(plant.getLatitude()) ? 0 : Double.parseDouble(plant.getLatitude());
        double longitude = TextUtils.isEmpty(plant.getLongitude()) ? 0 : Double.parseDouble(plant.getLongitude());
        String label = plant.getCity() + plant.getDistrict() + plant.getAddress();
        if (latitude != 0 && longitude != 0) {
            Intent navigation = IntentUtils.getNavigationIntent(getContext(), latitude, longitude, label);
            // IntentUtils may return null, for example when it builds no suitable intent, so
            // startActivity is called only for a real intent.
            if (navigation != null) {
                startActivity(navigation);
            }
        }
    }

    /**
     * Show reservation modification success.
     *
     * @param reservation Qualified Reservation.
     */
    @Override
    public void showReservationSuccess(WarrantyReservation reservation) {
        // The host is told before the toast is shown. If the host does not implement
        // ReservationListener, only the toast appears.
        if (listener != null) {
            listener.onReservationModified(reservation);
        }
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_send
                , getString(R.string.confirmWarranty_modification_success), Toast.LENGTH_SHORT);
    }

    @Override
    public void showFormChangeError() {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution
                , getString(R.string.confirmWarranty_modificationNotAllowed_message),
                Toast.LENGTH_SHORT);
    }

    /**
     * Show request processing progress bar.
     */
    @Override
    public void showLoading() {
        // Paired with hideLoading: setWindowTouchable(false) stops further input, such as a second
        // confirm tap, while a request is in flight.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    /**
     * Fetch the payment record, or hide loading when {@code progress} is false.
     *
     * @param progress Whether to fetch the payment record.
     */
    public void setProgressVisible(boolean progress) {
        // A true value starts a payment-record request and does not call showLoading itself. Only
        // false hides the overlay and restores touch.
        if (progress) presenter.fetchPaymentRecord();
        else hideLoading();
    }

    @Override
    public void showHtmlPayment(String html, Integer transactionId, Integer amount) {
        // Order id and amount are stored before leaving because onActivityResult reads them back
        // from warrantyData, not from the result intent.
        warrantyData.setOrderId(transactionId);
        warrantyData.setTotal(amount);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("ROUTE", "FROM_WARRANTY_3D_VERIFY");
        intent.putExtra("SOURCE", html);
        // Request code 0 is the value onActivityResult checks to recognise the verification page
        // returning.
        startActivityForResult(intent, 0);
    }

    @Override
    public void showPaymentChoice(boolean isCreatedNow, Integer orderId, Integer total) {
        // Unlike the other callbacks, this forwards without checking whether a listener is
        // attached.
        listener.onWarrantyResult(isCreatedNow, orderId, true, total);
    }

    /**
     * Show errors.
     *
     * @param error Resource that is the content of the error.
     */
    @Override
    public void showError(@StringRes int error) {
        ToastUtils.showToast(getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution
                , getString(error), Toast.LENGTH_SHORT);
    }

    /**
     * Attach params.
     *
     * @param activity The host Activity that contains this Fragment.
     */
    @Override
    protected void onAttachActivity(Activity activity) {
        // If the host does not implement the interface, listener stays null, and callers that
        // check for null skip the notification.
        if (activity instanceof ConfirmWarrantyFragment.ReservationListener) {
            listener = (ConfirmWarrantyFragment.ReservationListener) activity;
        }
    }

    /**
     * Hide request processing progress bar.
     */
    @Override
    public void hideLoading() {
        // Restores touch even if the overlay was already hidden, so a hide call always undoes
        // setWindowTouchable(false).
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    /**
     * Init views.
     *
     * @param view       The inflated root view of this Fragment.
     * @param savedState If non-null, this Fragment is being re-constructed from a previous saved state.
     */
    @Override
    protected void initViews(View view, @Nullable Bundle savedState) {
        // View binding
        final TextView tv_brand = view.findViewById(R.id.tv_confirmWarranty_carInfo_brand);
        final TextView tv_series = view.findViewById(R.id.tv_confirmWarranty_carInfo_series);
        final TextView tv_licenseNumber = view.findViewById(R.id.tv_confirmWarranty_carInfo_licenseNumber);
        final TextView tv_time = view.findViewById(R.id.tv_confirmWarranty_timeInfo_reservationTime);
        final CardView cv_payment = view.findViewById(R.id.cv_confirmWarranty_payment);
        final TextView tv_payment = view.findViewById(R.id.tv_confirmWarranty_payment);
        final TextView tv_payment_price = view.findViewById(R.id.tv_confirmWarranty_payment_price);
        final TextView tv_payment_discount = view.findViewById(R.id.tv_confirmWarranty_payment_discount);
        final TextView tv_payment_total = view.findViewById(R.id.tv_confirmWarranty_payment_totalCost);
        final TextView tv_plant_name = view.findViewById(R.id.tv_confirmWarranty_plantInfo_plant);
        final TextView tv_plant_address = view.findViewById(R.id.tv_confirmWarranty_plantInfo_address);
        final ImageView iv_plant_address = view.findViewById(R.id.iv_confirmWarranty_plantInfo_address);
        final ImageView iv_plant_phone = view.findViewById(R.id.iv_confirmWarranty_plantInfo_phone);
        final TextView tv_plant_phone = view.findViewById(R.id.tv_confirmWarranty_plantInfo_phone);
        final TextView tv_warrantyItems = view.findViewById(R.id.tv_confirmWarranty_warrantyItems);
        final ConstraintLayout btn_ok =
                view.findViewById(R.id.btn_confirmWarranty_confirm);

        ((TextView) btn_ok.findViewById(R.id.btn_wordIcon_text)).setText(
                "TYPE_ADD".equals(type) ? (warrantyData.getWarrantyPlan() != null ? R.string.confirmWarranty_confirmPayment : R.string.confirmWarranty_applyWarranty) :
                        R.string.confirmWarranty_confirmModification);
        ((ImageView) btn_ok.findViewById(R.id.btn_wordIcon_icon)).setVisibility(View.GONE);
        // Display user car info
        UserCar car = warrantyData == null ? null : warrantyData.getUserCar();
        if (car != null) {
            tv_brand.setText(car.getBrandName());
            tv_series.setText(car.getSeriesName());
            tv_licenseNumber.setText(getString(R.string.confirmWarranty_carInfo_license, car.getLicense_plate()));
        }
        String date = warrantyData == null ? null : warrantyData.getDate();
        String time = warrantyData == null ? null : warrantyData.getTime();
        // Slashes in the date become dashes so it matches the yyyy-MM-dd pattern given to
        // convertDateFormat. The converted date and the raw time are joined by " / ".
        if (date != null && time != null) {
            tv_time.setText(new StringBuilder().append(DateLocationUtils.convertDateFormat(dateFormat, "yyyy-MM-dd"
                    , "MM 月 dd 日 - EEEE", date.replace("/", "-"))).append(" / ").append(time));
        }

        String paymentMethod = warrantyData == null ? null : warrantyData.getPaymentType();
        // Only the LINE_PAY and CREDIT_CARD values change the payment text. Any other value leaves
        // the layout's default text, and a credit card shows its last four digits.
        if ("LINE_PAY".equals(paymentMethod)) {
            tv_payment.setText(getString(R.string.confirmWashCar_linePay));
        } else if ("CREDIT_CARD".equals(paymentMethod)) {
            CreditCard creditCard = warrantyData == null ? null : warrantyData.getCreditCard();
            if (creditCard != null) {
                tv_payment.setText(getString(R.string.confirmWarranty_payment_creditCard, creditCard.getLast_4_number()));
            }
        }
        WarrantyPlan plan = warrantyData == null ? null : warrantyData.getWarrantyPlan();
        Integer price = plan == null ? null : plan.getPrice();
        // A missing plan or price is formatted as an empty string rather than zero.
        tv_payment_price.setText(getString(R.string.confirmWarranty_payment_price, CommonUtilsKt.formatNumber(price == null ?
                "" : price.toString())));
        Coupon coupon = warrantyData == null ? null : warrantyData.getCoupon();
        int discount = 0;
        // For PERCENT coupons the value is the share of the price still paid. Price 1000 with
        // value 80 gives round(800), so the discount is 1000 - 800 = 200. Other coupon types use
        // their fixed value as the discount.
        if (coupon != null && "PERCENT".equals(coupon.getDiscount_type())) {
            Integer value = coupon.getDiscount_value();
            if (value != null && price != null) {
                discount = price - (int) Math.round(price * (((double) value) / 100));
            }
        } else if (coupon != null) {
            discount = coupon.getValue();
        }
        // The discount is capped at the price. Price 500 with a fixed coupon of 800 shows a
        // discount of 500 and a total of 0.
        if (price != null && price < discount) discount = price;
        tv_payment_discount.setText(getString(R.string.confirmWarranty_payment_price, CommonUtilsKt.formatNumber(String.valueOf(discount))));
        Integer total = price == null ? null : Math.max(0, price - discount);
        tv_payment_total.setText(getString(R.string.confirmWarranty_payment_price, total == null ?
                "" : CommonUtilsKt.formatNumber(String.valueOf(total))));

        // If modify, hide payment card view
        if ("TYPE_ADD".equals(type)) {
            // Only new reservations with both a payment method and a plan show the payment card.
            // Modifications always hide it.
            cv_payment.setVisibility((paymentMethod == null || plan == null) ? View.GONE : View.VISIBLE);
        } else {
            cv_payment.setVisibility(View.GONE);
        }

        // Display plant info
        MaintenancePlant plant = warrantyData == null ? null : warrantyData.getMaintenancePlant();
        if (plant != null) {
            tv_plant_name.setText(plant.getName());
            // Missing city, district or address parts become empty strings, so the joined address
            // never contains "null".
            tv_plant_address.setText(new StringBuilder().append(plant.getCity() == null ? "" : plant.getCity())
                    .append(plant.getDistrict() == null ? "" : plant.getDistrict())
                    .append(plant.getAddress() != null ? plant.getAddress() : ""));
            tv_plant_phone.setText(plant.getPhone());
        }

        if (warrantyData != null) {
            List<String> items = new ArrayList<>();
            // Items from the plan take priority. Only when there is no plan, or it has no item
            // list, are the user's selected items shown.
            if (plan != null && plan.getWarranty_items() != null) {
                for (WarrantyPlan.Item item : plan.getWarranty_items()) {
                    items.add(item.getName());
                }
            } else {
                items.addAll(warrantyData.getSelectedItems());
            }
            StringBuilder strItems = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                String item = items.get(i);
                if (item != null) {
                    strItems.append(item);
                    // A separator follows every non-null item except the one in the last list
                    // position. Null entries are skipped entirely.
                    if (i != items.size() - 1) strItems.append(getString(R.string.comma));
                }
            }
            tv_warrantyItems.setText(strItems);
        }

        // The address text and its icon share one listener, and the phone text and its icon share
        // another, so either tap target does the same thing.
        ConfirmWarrantyFragment.AddressClickListener addressClickListener = new ConfirmWarrantyFragment.AddressClickListener();
        tv_plant_address.setOnClickListener(addressClickListener);
        iv_plant_address.setOnClickListener(addressClickListener);
        ConfirmWarrantyFragment.PhoneClickListener phoneClickListener = new ConfirmWarrantyFragment.PhoneClickListener();
        tv_plant_phone.setOnClickListener(phoneClickListener);
        iv_plant_phone.setOnClickListener(phoneClickListener);

        // Confirm button clicks
        EmptyObserver<Object> clickObserver = new EmptyObserver<Object>() {
            @Override
            public void onNext(Object o) {
                // TYPE_ADD creates a reservation, and the two modify types update one. Any other
                // type makes the button do nothing.
                if ("TYPE_ADD".equals(type)) {
                    if (warrantyData == null) return;
                    presenter.createReservation(warrantyData);
                } else if ("TYPE_MODIFY_PLANT_TIME".equals(type)
                        || "TYPE_MODIFY_TIME".equals(type)) {
                    if (warrantyData == null) return;
                    presenter.updateReservation(warrantyData);
                }
            }
        };
        RxView.clicks(btn_ok).subscribeWith(clickObserver);
        // The subscription is added to pendingTask, which the base class holds alongside the
        // fragment's other tasks.
        pendingTask.add(clickObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the verification page started with request code 0 is handled. RESULT_OK is reported
        // as success, with the order id and total saved in showHtmlPayment and isCreatedNow set to
        // true.
        if (requestCode == 0) {
            if (listener != null) listener.onWarrantyResult(
                    resultCode == Activity.RESULT_OK, warrantyData.getOrderId(), true, warrantyData.getTotal());
        }
    }

    /**
     * Init params.
     *
     * @param savedState If non-null, this fragment is being re-created from a previous saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        setHasOptionsMenu(true);
        // The presenter is created once per fragment instance and receives this fragment as its
        // view.
        if (null == presenter) presenter = new ConfirmWarrantyPresenter(this);
        // Saved state is preferred over the original arguments because it holds warrantyData as it
        // stood when saved, including any order id and total written since.
        if (null != savedState) {
            type = savedState.getString("TYPE");
            warrantyData = savedState.getParcelable("WARRANTY_DATA");
        } else {
            type = fragmentArgs.getString("TYPE");
            warrantyData = fragmentArgs.getParcelable("WARRANTY_DATA");
        }
        dateFormat = new SimpleDateFormat("", Locale.TAIWAN);
    }


    /**
     * Detach Presenter.
     */
    @Override
    public void onDestroy() {
        // Detaching only when still attached keeps a second destroy pass from detaching twice. The
        // map is destroyed before the base class tears down.
        if (null != presenter && presenter.isViewAttached()) presenter.detach();
        if (null != mapView) mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (null != mapView) mapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // All built-in map controls are turned off, so the map works only as a location preview.
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        if (getContext() != null) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style));
        }
        MaintenancePlant plant = warrantyData == null ? null : warrantyData.getMaintenancePlant();
        if (plant == null) return;
        double latitude = TextUtils.isEmpty(plant.getLatitude()) ? 0 : Double.parseDouble(plant.getLatitude());
        double longitude = TextUtils.isEmpty(plant.getLongitude()) ? 0 : Double.parseDouble(plant.getLongitude());
        // The marker, camera and click handlers are set only for non-zero coordinates. This is the
        // same rule openNavigation applies, so a tap on a shown map can always navigate.
        if (latitude != 0 && longitude != 0) {
            LatLng location = new LatLng(latitude, longitude);
            // Marker
            googleMap.addMarker(new MarkerOptions().position(location).
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_tableview_radio_focus)));
            // Camera
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f));
            // Map and marker click
            googleMap.setOnMapClickListener(latLng -> openNavigation());
            googleMap.setOnMarkerClickListener(marker -> {
                openNavigation();
                // Returning false lets the map's default marker behaviour run after navigation
                // starts.
                return false;
            });
        }
    }

    @Override
    public void onPause() {
        if (null != mapView) mapView.onPause();
        super.onPause();
    }

    /**
     * Prepare Options Menu.
     *
     * @param menu The options menu as last shown.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        setActionBarTitleRes(R.string.confirmWarranty_title);
        setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
        setActionBarHomeEnabled(true);
        // menuItem_0 must exist in the menu the host inflates. It is reused here as a red close
        // button.
        MenuItem close = menu.findItem(R.id.menuItem_0);
        close.setIcon(R.drawable.icon_btn_close_red);
        close.setVisible(true);
    }

    @Override
    public void onResume() {
        if (null != mapView) mapView.onResume();
        super.onResume();
    }

    /**
     * Save params.
     *
     * @param outState The Bundle into which the Fragment's state will be saved.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("TYPE", type);
        outState.putParcelable("WARRANTY_DATA", warrantyData);
        // MapView state goes into the same bundle as the fragment's own keys.
        if (null != mapView) mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        if (null != mapView) mapView.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        if (null != mapView) mapView.onStop();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedState) {
        mapView = view.findViewById(R.id.mapView_confirmWarranty);
        // MapView needs onCreate with the saved state before getMapAsync. onMapReady later runs on
        // this fragment.
        mapView.onCreate(savedState);
        mapView.getMapAsync(this);
        super.onViewCreated(view, savedState);
    }

    /**
     * Set reservation result.
     *
     * @param result      Request result.
     * @param reservation Reservation.
     */
    @Override
    public void showReservationResult(boolean result, WarrantyReservation reservation) {
        Integer orderId = null;
        // Analytics param
        UserCar car = reservation == null ? null : reservation.getUser_car();
        // The order id and the analytics event depend on the reservation having a user car.
        // Without one, the listener still gets the result but with a null order id.
        if (car != null) {
            orderId = reservation.getOrder_id();

            Bundle bundle = new Bundle();
            String carId = car.getId() == null ? null : String.valueOf(car.getId());
            String plantName = reservation.getMaintenance_plant() == null ? null : reservation.getMaintenance_plant().getName();
            bundle.putString("item_category", car.getBrandName());
            bundle.putString("item_name", car.getSeriesName());
            bundle.putString(getString(R.string.analytics_param_itemLevel), car.getType());
            bundle.putString("item_id", carId);
            bundle.putString("price", car.getPrice());
            bundle.putString(getString(R.string.analytics_param_plantName), plantName);

            AnalyticsHelper.logEvent(getActivity(), getString(R.string.analytics_event_reservationMaintain), bundle);
        }
        // isCreatedNow is false here, unlike the payment paths, and the reservation subtotal is
        // passed as the total.
        if (listener != null) listener.onWarrantyResult(result, orderId, false, reservation == null ? null : reservation.getSubtotal());
    }

    @Override
    public void trackReservation(String userId, String date, String brand,
                                 String license, String location, String warrantyItems) {
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_param_userId), userId);
        bundle.putString(getString(R.string.analytics_param_date), date);
        bundle.putString(getString(R.string.analytics_param_carBrand), brand);
        bundle.putString(getString(R.string.analytics_param_name), license);
        bundle.putString(getString(R.string.analytics_param_address), location);
        bundle.putString(getString(R.string.analytics_param_repairItem), warrantyItems);
        // The timestamp is the device clock in milliseconds at logging time, stored as a string.
        bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.logEvent(getActivity(), "CompleteReserveRepair", bundle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_confirm_warranty;
    }

    // Listener
    private class AddressClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            openNavigation();
        }
    }

    // Listener
    private class PhoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            MaintenancePlant plant = warrantyData == null ? null : warrantyData.getMaintenancePlant();
            if (plant == null) return;
            String phone = plant.getPhone();
            // A missing or empty phone number leaves the tap with no effect, and a null dial
            // intent is ignored too.
            if (TextUtils.isEmpty(phone)) return;
            Intent call = IntentUtils.getDialIntent(getContext(), phone);
            if (call != null) startActivity(call);
        }
    }

    /**
     * Implemented by the host activity and picked up in onAttachActivity. onWarrantyResult
     * receives isCreatedNow as true from the payment paths and false from showReservationResult.
     */
    public interface ReservationListener {
        /**
         * Warranty create/modify.
         *
         * @param result  Request result.
         * @param orderId Order id.
         * @param total   Total cost.
         */
        void onWarrantyResult(boolean result, Integer orderId, boolean isCreatedNow, Integer total);

        /**
         * Warranty modify.
         *
         * @param reservation Qualified reservation.
         */
        void onReservationModified(WarrantyReservation reservation);
    }
}
