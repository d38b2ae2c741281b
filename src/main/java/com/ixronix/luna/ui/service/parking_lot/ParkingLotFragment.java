package com.ixronix.luna.ui.service.parking_lot;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentParkingLotBinding;
import com.ixronix.luna.ui.service.parking_lot.filter.ParkingLotFilterActivity;
import com.ixronix.luna.ui.service.parking_lot.list.ParkingLotListActivity;
import com.ixronix.luna.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Parking lots (ordinary and smart) around the user on a map, one marker each; a marker opens
 * the lot's sheet. Lots can be searched again around the map's centre, filtered, or listed.
 */
public final class ParkingLotFragment extends BaseFragment implements ParkingLotView {

    public static final Companion Companion = new Companion();

    /**
     * Implemented by the host activity.
     */
    public interface Listener {
    }

    public static final class Companion {
        private Companion() {
        }

        public ParkingLotFragment newInstance() {
            ParkingLotFragment fragment = new ParkingLotFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    private ParkingLotPresenter presenter;
    private FragmentParkingLotBinding binding;
    private GoogleMap map;
    private Double lat;
    private Double lng;
    private final List<ParkingLotItem> shownLots = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_lot;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (presenter == null) {
            presenter = new ParkingLotPresenter(this);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        binding = FragmentParkingLotBinding.bind(view);
        binding.clParkingLotBottomSheet.getRoot().setVisibility(View.GONE);
        binding.mapViewParkingLot.onCreate(savedInstanceState);
        binding.mapViewParkingLot.getMapAsync(googleMap -> {
            map = googleMap;
            map.setOnMarkerClickListener(this::onMarkerClick);
            showMarkers();
            locateAndLoad();
        });
        binding.fabParkingLotLocate.setOnClickListener(v -> locateAndLoad());
        binding.btnParkingLotSearchArea.setOnClickListener(v -> {
            if (map != null) {
                LatLng target = map.getCameraPosition().target;
                ParkingLotInfoSource.DefaultImpls.getParkingLotInfoDefaults(presenter, target.latitude, target.longitude, null, 4, null);
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void locateAndLoad() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                    getString(R.string.parkingLot_gpsRequest_message), 0);
            return;
        }
        LocationServices.getFusedLocationProviderClient(requireContext()).getLastLocation().addOnSuccessListener(location -> {
            if (location == null || !isAdded()) {
                return;
            }
            lat = location.getLatitude();
            lng = location.getLongitude();
            if (map != null) {
                map.setMyLocationEnabled(true);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15f));
            }
            ParkingLotInfoSource.DefaultImpls.getParkingLotInfoDefaults(presenter, lat, lng, null, 4, null);
        });
    }

    private boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        if (tag instanceof ParkingLotItem) {
            ParkingLotBottomSheetFragment.Companion.newInstance(lat, lng, (ParkingLotItem) tag)
                    .show(getChildFragmentManager(), ParkingLotBottomSheetFragment.class.getSimpleName());
            return true;
        }
        return false;
    }

    private void showMarkers() {
        if (map == null) {
            return;
        }
        map.clear();
        for (ParkingLotItem lot : shownLots) {
            if (lot.getLatitude() == null || lot.getLongitude() == null) {
                continue;
            }
            Integer rate = lot.getRate();
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(lot.getLatitude(), lot.getLongitude()))
                    .title(lot.getName())
                    .snippet(rate == null || rate <= 0 ? null : getString(R.string.parkingLot_marker_price, String.valueOf(rate))));
            if (marker != null) {
                marker.setTag(lot);
            }
        }
    }

    @Override
    public void showParkingLots(List<ParkingLotItem> list) {
        shownLots.clear();
        if (list != null) {
            shownLots.addAll(list);
        }
        showMarkers();
    }

    @Override
    public void showMessage(int messageResId) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, getString(messageResId), 0);
    }

    @Override
    public void showLoading() {
        if (binding != null) {
            binding.transparentLoadingPage.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (binding != null) {
            binding.transparentLoadingPage.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        setActionBarTitleRes(R.string.parkingLot_title);
        MenuItem filterItem = menu.findItem(R.id.menuItem_0);
        if (filterItem != null) {
            filterItem.setIcon(R.drawable.icon_btn_filter);
            filterItem.setVisible(true);
        }
        MenuItem listItem = menu.findItem(R.id.menuItem_1);
        if (listItem != null) {
            listItem.setIcon(R.drawable.icon_btn_list_main);
            listItem.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuItem_0) {
            Intent intent = new Intent(getActivity(), ParkingLotFilterActivity.class);
            intent.putExtra("filter", presenter.getFilter());
            startActivityForResult(intent, 0);
            return true;
        }
        if (item.getItemId() == R.id.menuItem_1) {
            Intent intent = new Intent(getActivity(), ParkingLotListActivity.class);
            intent.putExtra("lat", lat == null ? 0.0 : lat);
            intent.putExtra("lng", lng == null ? 0.0 : lng);
            intent.putParcelableArrayListExtra("parkingLots", presenter.getAllLots());
            intent.putExtra("filter", presenter.getFilter());
            startActivityForResult(intent, 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter screen answers RESULT_OK; the list screen hands back its last filter with RESULT_CANCELED.
        boolean fromFilter = requestCode == 0 && resultCode == Activity.RESULT_OK;
        boolean fromList = requestCode == 1 && resultCode == Activity.RESULT_CANCELED;
        if ((fromFilter || fromList) && data != null && data.hasExtra("filter")) {
            presenter.applyFilter(data.getParcelableExtra("filter"), fromFilter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapViewParkingLot.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapViewParkingLot.onResume();
    }

    @Override
    public void onPause() {
        binding.mapViewParkingLot.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        binding.mapViewParkingLot.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        binding.mapViewParkingLot.onDestroy();
        map = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
