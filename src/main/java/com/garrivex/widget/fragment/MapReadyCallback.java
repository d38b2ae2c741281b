/*
 * Finishes setting up the location picker once the Google map is ready. It stores the map on the
 * picker and moves the camera to the last location. It enables the my-location layer only if fine
 * location permission is granted. After that, it reports each camera move back to the picker as a
 * location.
 */
package com.garrivex.widget.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.garrivex.sdk.IMKit;

public class MapReadyCallback implements OnMapReadyCallback {
    public final IMLocationPicker picker;

    public MapReadyCallback(IMLocationPicker picker) {
        this.picker = picker;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        IMKit.logD("IMLocationPicker", "onMapReady");
        picker.googleMap = googleMap;
        picker.moveCameraTo(picker.lastLocation);

        // Check location permission
        if (ContextCompat.checkSelfPermission(picker.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // If permission granted, enable MyLocation view
            googleMap.setMyLocationEnabled(true);
        }

        googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                // Each move wraps the camera's center target in a new Location tagged with the
                // passive provider name and passes it to showLocation.
                Location l = new Location("passive");
                LatLng pos = googleMap.getCameraPosition().target;
                l.setLatitude(pos.latitude);
                l.setLongitude(pos.longitude);
                picker.showLocation(l);
            }
        });
    }
}
