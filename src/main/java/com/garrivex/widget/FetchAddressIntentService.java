package com.garrivex.widget;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the street address of the location picked in the chat and hands it back to the
 * picker's ResultReceiver together with the location it belongs to.
 */
public class FetchAddressIntentService extends IntentService {
    private static final String TAG = "FetchAddressService";
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;
    public static final String RECEIVER = "com.garrivex.locationaddress.RECEIVER";
    public static final String RESULT_DATA_KEY = "com.garrivex.locationaddress.RESULT_DATA_KEY";
    public static final String LOCATION_DATA_EXTRA = "com.garrivex.locationaddress.LOCATION_DATA_EXTRA";

    public FetchAddressIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        Location location = intent.getParcelableExtra(LOCATION_DATA_EXTRA);
        if (receiver == null || location == null) {
            Log.e(TAG, "No receiver or location");
            return;
        }
        List<Address> addresses = null;
        try {
            addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "Geocoder failed for " + location, e);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(LOCATION_DATA_EXTRA, location);
        if (addresses == null || addresses.isEmpty()) {
            bundle.putString(RESULT_DATA_KEY, "");
            receiver.send(FAILURE_RESULT, bundle);
            return;
        }
        Address address = addresses.get(0);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            lines.add(address.getAddressLine(i));
        }
        bundle.putString(RESULT_DATA_KEY, TextUtils.join("\n", lines));
        receiver.send(SUCCESS_RESULT, bundle);
    }
}
