package com.ixronix.luna.ui.smart_parking;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;

/**
 * Test stand-ins for Play services' maps and location, which this host lacks: a map view is ready at once with a
 * map that draws nothing and counts the markers it is given; the location settings check passes; location updates
 * deliver the position the test gave Android's LocationManager (GPS provider).
 */
public final class ShadowPlayMaps {

    /** Markers added to the stand-in maps since the test began. */
    public static int markers;

    private ShadowPlayMaps() {
    }

    /** An object of the maps SDK's delegate interface that answers every call with a default or another stand-in. */
    @SuppressWarnings("unchecked")
    static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            if (type == IGoogleMapDelegate.class && method.getName().equals("addMarker")) {
                markers++;
            }
            if (result == boolean.class) return false;
            if (result == int.class) return 0;
            if (result == float.class) return 0f;
            if (result.isInterface() && result != android.os.IBinder.class) return inert(result);
            return null;
        });
    }

    @Implements(value = MapView.class, isInAndroidSdk = false)
    public static class ReadyMapView extends org.robolectric.shadows.ShadowViewGroup {
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            BitmapDescriptorFactory.zza(inert(com.google.android.gms.internal.maps.zze.class));
            CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));
            callback.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        }
    }

    @Implements(value = SettingsClient.class, isInAndroidSdk = false)
    public static class PassingSettings {
        @Implementation
        protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            return Tasks.forResult(null);
        }
    }

    @Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
    public static class GpsUpdates {
        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            return Tasks.forResult(null);
        }
    }
}
