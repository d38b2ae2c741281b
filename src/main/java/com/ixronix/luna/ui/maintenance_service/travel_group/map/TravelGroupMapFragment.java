package com.ixronix.luna.ui.maintenance_service.travel_group.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.data.model.response.TravelGroupMember;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.databinding.FragmentTravelGroupMapBinding;
import com.ixronix.luna.ui.maintenance_service.tour.TourActivity;
import com.ixronix.luna.ui.maintenance_service.tour.pack.detail.TourPackageDetailActivity;
import com.ixronix.luna.util.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Live map of a travel group: every member's last position (from the realtime database, through
 * the presenter) as a marker, the user's own position sent while the map is shown, a member sheet
 * with call and navigation, and the group's tour (view, reset, or add as leader).
 */
public final class TravelGroupMapFragment extends BaseFragment implements TravelGroupMapView,
        ViewTourActionDialogFragment.ActionListener, AddTourDialogFragment.AddTourListener {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public TravelGroupMapFragment newInstance(int groupId) {
            Bundle args = new Bundle();
            args.putInt("groupId", groupId);
            TravelGroupMapFragment fragment = new TravelGroupMapFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private TravelGroupMapPresenter presenter;
    private FragmentTravelGroupMapBinding binding;
    private GoogleMap map;
    private final Map<Integer, Marker> markers = new HashMap<>();
    private final Map<Integer, LatLng> positions = new HashMap<>();
    private List<TravelGroupMember> members = new ArrayList<>();
    private String travelId;
    private boolean privateTour;
    private TravelGroupMember shownMember;
    private Location lastLocation;
    private FusedLocationProviderClient locationClient;
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            Location location = result.getLastLocation();
            if (location != null && presenter != null) {
                lastLocation = location;
                presenter.updateMemberLocation(location.getLatitude(), location.getLongitude());
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_travel_group_map;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new TravelGroupMapPresenter(this);
            presenter.loadTravelGroupAndMembers(requireArguments().getInt("groupId"));
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        binding = FragmentTravelGroupMapBinding.bind(view);
        binding.mapViewTravelGroupMap.onCreate(savedInstanceState);
        binding.mapViewTravelGroupMap.getMapAsync(googleMap -> {
            map = googleMap;
            markers.clear();
            map.setOnMarkerClickListener(this::onMarkerClick);
            map.setOnMapClickListener(latLng -> hideMemberSheet());
            for (Map.Entry<Integer, LatLng> entry : positions.entrySet()) {
                placeMarker(entry.getKey(), entry.getValue());
            }
        });
        binding.fabTravelGroupMapLocate.setOnClickListener(v -> {
            if (map != null && lastLocation != null) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 15f));
            }
        });
        binding.fabTravelGroupMapTour.setOnClickListener(v -> onTourClick());
        hideMemberSheet();
    }

    private void onTourClick() {
        if (travelId != null) {
            ViewTourActionDialogFragment.Companion.newInstance().show(getChildFragmentManager(), null);
        } else if (presenter.isCurrentUserLeader()) {
            AddTourDialogFragment.Companion.newInstance().show(getChildFragmentManager(), null);
        }
    }

    private boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        if (!(tag instanceof Integer)) {
            return false;
        }
        for (TravelGroupMember member : members) {
            if (member.getId() == (Integer) tag) {
                showMemberSheet(member, marker.getPosition());
                return true;
            }
        }
        return false;
    }

    private void showMemberSheet(TravelGroupMember member, LatLng position) {
        shownMember = member;
        User user = member.getUser();
        binding.clTravelGroupMapMemberBottomSheet.getRoot().setVisibility(View.VISIBLE);
        binding.clTravelGroupMapMemberBottomSheet.tvTravelGroupMapBottomSheetMemberName.setText(user == null ? "" : user.getNickname());
        binding.clTravelGroupMapMemberBottomSheet.tvTravelGroupMapBottomSheetMemberRole.setText(
                member.isLeader() ? R.string.travelGroupMap_role_leader : R.string.travelGroupMap_role_member);
        binding.clTravelGroupMapMemberBottomSheet.btnTravelGroupMapBottomSheetCall.setOnClickListener(v -> {
            Intent intent = IntentUtils.createDialIntent(getContext(), user == null ? null : user.getMobile());
            if (intent != null) {
                startActivity(intent);
            }
        });
        binding.clTravelGroupMapMemberBottomSheet.btnTravelGroupMapBottomSheetNavigation.setOnClickListener(v -> {
            Intent intent = IntentUtils.createMapIntent(getContext(), position.latitude, position.longitude, user == null ? null : user.getNickname());
            if (intent != null) {
                startActivity(intent);
            }
        });
    }

    private void hideMemberSheet() {
        shownMember = null;
        if (binding != null) {
            binding.clTravelGroupMapMemberBottomSheet.getRoot().setVisibility(View.GONE);
        }
    }

    private void placeMarker(Integer memberId, LatLng position) {
        if (map == null) {
            return;
        }
        Marker marker = markers.get(memberId);
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(position));
            if (marker == null) {
                return;
            }
            marker.setTag(memberId);
            markers.put(memberId, marker);
        } else {
            marker.setPosition(position);
        }
    }

    @Override
    public void updateMemberMarker(Integer memberId, double lat, double lng) {
        if (memberId == null) {
            return;
        }
        LatLng position = new LatLng(lat, lng);
        positions.put(memberId, position);
        placeMarker(memberId, position);
    }

    @Override
    public void showMembers(TravelGroup group, List<? extends TravelGroupMember> members) {
        this.members = new ArrayList<>(members);
        hideLoading();
    }

    @Override
    public void showTravelId(String travelId, boolean isPrivate) {
        this.travelId = travelId;
        this.privateTour = isPrivate;
    }

    @Override
    public void onTourReset() {
        travelId = null;
        privateTour = false;
    }

    @Override
    public void onViewTour() {
        Intent intent = new Intent(getActivity(), TourPackageDetailActivity.class);
        intent.putExtra("route", "travelGroupMap_view");
        intent.putExtra("tourId", travelId);
        intent.putExtra("isPrivateTour", privateTour);
        int tourUserId = 0;
        for (TravelGroupMember member : members) {
            if (member.isLeader()) {
                tourUserId = member.getUser_id();
            }
        }
        intent.putExtra("tourUserId", tourUserId);
        startActivity(intent);
    }

    @Override
    public void onResetTour() {
        presenter.updateTravelGroup(null, false);
    }

    @Override
    public void onAddTour() {
        Intent intent = new Intent(getActivity(), TourActivity.class);
        intent.putExtra("route", "travelGroupMap");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            presenter.updateTravelGroup(data.getStringExtra("tourId"), data.getBooleanExtra("isPrivateTour", false));
        }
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

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        }
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000L);
        locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapViewTravelGroupMap.onStart();
        startLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapViewTravelGroupMap.onResume();
    }

    @Override
    public void onPause() {
        binding.mapViewTravelGroupMap.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        binding.mapViewTravelGroupMap.onStop();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (binding != null) {
            binding.mapViewTravelGroupMap.onLowMemory();
        }
    }

    @Override
    public void onDestroyView() {
        binding.mapViewTravelGroupMap.onDestroy();
        map = null;
        markers.clear();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
