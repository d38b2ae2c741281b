/*
 * Shows a map with the current coordinates and a send button, and looks up a street address for
 * the latest fix. Fixes come from LocationManager's last known and live positions and from the
 * Google fused provider once apiClient connects; each goes through showLocation, which stores it
 * in lastLocation. After 500 ms with no newer fix, addressRunnable starts
 * FetchAddressIntentService with resultReceiver, and the returned address is shown only if its
 * location is within 10 m of lastLocation. MapView lifecycle calls are forwarded from the matching
 * fragment callbacks, and onStart/onStop start and stop the location sources.
 */
package com.garrivex.widget.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.garrivex.sdk.IMKit;
import com.garrivex.widget.FetchAddressIntentService;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;

public class IMLocationPicker extends Fragment implements LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Request code passed to ActivityCompat.requestPermissions on the host activity, which
     * receives the result.
     */
    public static final int PERMISSIONS_REQUEST_LOCATION = 1291;

    /**
     * Stored by setListener.
     */
    public IMLocationPickerViewListener listener;

    /**
     * Built once in onCreate, connected in onStart and disconnected in onStop.
     */
    public GoogleApiClient apiClient;

    public View rootView;
    public TextView locationText;
    public AppCompatImageButton sendButton;
    public MapView mapView;
    public AppCompatImageView centerImage;
    public GoogleMap googleMap;

    /**
     * The latest fix passed to showLocation; it is sent to the address lookup and used to check
     * the results.
     */
    public Location lastLocation;
    /**
     * The last address accepted by LocationResultReceiver.
     */
    public String address;

    public Handler handler;

    /**
     * Bound to the main-thread handler, so onReceiveResult runs on the UI thread.
     */
    public LocationResultReceiver resultReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_location_picker, container, false);
        locationText = rootView.findViewById(R.id.im_location_text);
        sendButton = rootView.findViewById(R.id.im_location_send);
        mapView = rootView.findViewById(R.id.im_location_map_view);
        centerImage = rootView.findViewById(R.id.im_location_center);

        int sendButtonTint = IMWidgetPreferences.getInstance().getSendButtonTint();
        sendButton.setColorFilter(sendButtonTint);
        centerImage.setColorFilter(sendButtonTint);

        sendButton.setOnClickListener(new LocationPickerClickListener(this));

        // MapView needs each lifecycle call forwarded; a null bundle means no saved map state is
        // restored here.
        mapView.onCreate(null);
        mapView.getMapAsync(new MapReadyCallback(this));

        try {
            // A failure here is only printed.
            MapsInitializer.initialize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;

    }

    public static IMLocationPicker newInstance() {

        Bundle args = new Bundle();

        IMLocationPicker fragment = new IMLocationPicker();
        fragment.setArguments(args);
        return fragment;
    }

    public final void showLocation(Location location) {
        if (location == null) {
            // A null fix leaves lastLocation unchanged and keeps send disabled until a real fix
            // arrives.
            locationText.setText(R.string.im_positioning);
            sendButton.setEnabled(false);
        } else {
            // %f prints six decimals, e.g. "25.033000, 121.565400".
            locationText.setText(String.format("%f, %f", location.getLatitude(), location.getLongitude()));
            lastLocation = location;
            sendButton.setEnabled(true);
            // Each fix cancels the pending lookup and re-arms it. Fixes at 0 ms and 300 ms
            // therefore give a single lookup, at 800 ms, for the second fix.
            handler.removeCallbacks(addressRunnable);
            handler.postDelayed(addressRunnable, 500);
        }
    }

    public final void moveCameraTo(Location location) {
        if (googleMap != null && location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom level 13.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 13);
            googleMap.moveCamera(cameraUpdate);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        IMKit.logD("IMLocationPicker", "GoogleClientAPI oConnected");
        // Returns only when neither fine nor coarse permission is granted; getLastLocation needs
        // one of them.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        Location lastLoc = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        IMKit.logD("IMLocationPicker", "lastLoc from google location service: " + lastLoc);
        if (lastLoc != null) {
            // This overwrites the display even if LocationManager already supplied a fix.
            showLocation(lastLoc);
            moveCameraTo(lastLoc);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e("IMLocationPicker", "GoogleClientAPI onConnectionFailed: " + connectionResult);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.w("IMLocationPicker", "GoogleClientAPI onConnectionSuspended");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance; onStart/onStop only register and connect it.
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        handler = new Handler(Looper.getMainLooper());
        resultReceiver = new LocationResultReceiver(handler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        IMKit.logD("IMLocationPicker", "onLocationChanged: " + location);
        // Once any source has set lastLocation, LocationManager updates no longer change the
        // display or the camera.
        if (lastLocation == null) {
            showLocation(location);
            moveCameraTo(location);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onProviderDisabled(String provider) {
        IMKit.logD("IMLocationPicker", "onProviderDisabled: " + provider);
    }

    @Override
    public void onProviderEnabled(String provider) {
        IMKit.logD("IMLocationPicker", "onProviderEnabled: " + provider);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        IMKit.logD("IMLocationPicker", "onStart");
        super.onStart();
        // When fine permission is missing, this branch only requests it. The map's onStart, the
        // location updates and the api client connection are all skipped for this start.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e("IMLocationPicker", "location permission is not granted");
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_LOCATION);
        }else {
            LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            // GPS is tried first, and the network provider only when GPS has no cached fix.
            Location lastKnownLoc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            IMKit.logD("IMLocationPicker", "lastKnownLoc = " + lastKnownLoc);
            if (lastKnownLoc == null) {
                lastKnownLoc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                IMKit.logD("IMLocationPicker", "lastKno`wnLoc = " + lastKnownLoc);
            }
            // May be null, which shows the positioning text.
            showLocation(lastKnownLoc);

            // Updates at most every 1000 ms and only after 100 m of movement, from both providers;
            // onStop removes them.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 100 /* meters */, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 100 /* meters */, this);

            mapView.onStart();

            // Registered again on every start, because onStop unregisters them.
            apiClient.registerConnectionCallbacks(this);
            apiClient.registerConnectionFailedListener(this);
            apiClient.connect();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        IMKit.logD("IMLocationPicker", "onStatusChanged: " + provider + ": " + status);
    }

    @Override
    public void onStop() {
        IMKit.logD("IMLocationPicker", "onStop");
        super.onStop();
        mapView.onStop();
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(this);

        // Disconnects first, so the callbacks stay registered until the client is down.
        apiClient.disconnect();
        apiClient.unregisterConnectionCallbacks(this);
        apiClient.unregisterConnectionFailedListener(this);
    }

    public void setListener(IMLocationPickerViewListener listener) {
        this.listener = listener;
    }

    public Runnable addressRunnable = new Runnable() {
        @Override
        public void run() {
            // A lookup is skipped while the client is disconnected; onConnected reschedules it
            // through showLocation when it has a last location.
            if (apiClient.isConnected()) {
                startFetchAddressIntentService();
            }
        }
    };

    public void startFetchAddressIntentService() {
        IMKit.logD("IMLocationPicker", "startFetchAddressIntentService");
        final Activity activity = getActivity();
        if (activity == null) {
            Log.e("IMLocationPicker", "Fragment is gone");
            return;
        }
        if (!apiClient.isConnected()) {
            Log.e("IMLocationPicker", "google api client is not connected");
            return;
        }
        Intent intent = new Intent(getActivity(), FetchAddressIntentService.class);
        // The service replies through resultReceiver, and the result bundle carries the location
        // back under the same LOCATION_DATA_EXTRA key.
        intent.putExtra("com.garrivex.locationaddress.RECEIVER", resultReceiver);
        intent.putExtra("com.garrivex.locationaddress.LOCATION_DATA_EXTRA", lastLocation);
        getActivity().startService(intent);
    }

    public class LocationResultReceiver extends ResultReceiver {
        public LocationResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            IMKit.logD("IMLocationPicker", "onReceiveResult: " + resultData);
            String address = resultData.getString("com.garrivex.locationaddress.RESULT_DATA_KEY");
            IMKit.logD("IMLocationPicker", "address=" + address);
            Location location = resultData.getParcelable("com.garrivex.locationaddress.LOCATION_DATA_EXTRA");
            // An empty address or a missing location in the result is dropped.
            if (TextUtils.isEmpty(address) || location == null) {
                return;
            }
            // Drops results that are 10 m or more from the current fix. For example, if the user
            // moved 50 m after the lookup started, the old address is not shown.
            if (lastLocation == null || location.distanceTo(lastLocation) >= 10) {
                return;
            }

            IMLocationPicker.this.address = address;
            if (TextUtils.isEmpty(address)) {
                return;
            }
            if (lastLocation == null) {
                return;
            }
            // Shows the address above the coordinates of the current fix.
            locationText.setText(String.format("%s\n%f, %f", address, lastLocation.getLatitude(), lastLocation.getLongitude()));
        }
    }


    /**
     * Receives a location together with its address.
     */
    public interface IMLocationPickerViewListener {
        void onLocationPicked(Location location, String address);
    }
}
