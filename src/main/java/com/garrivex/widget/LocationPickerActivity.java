/*
 * Shows a location-picking fragment and hands its result back to the calling screen. onCreate adds
 * the fragment or reuses an existing one and wires its listener to returnLocationResult, which
 * puts the location and address into a RESULT_OK intent and finishes the activity; the exit menu
 * item finishes without a result.
 */
package com.garrivex.widget;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.garrivex.widget.fragment.IMLocationPicker;

public class LocationPickerActivity extends androidx.appcompat.app.AppCompatActivity {

    private void returnLocationResult(Location location, String address) {
        Intent intent = new Intent();
        intent.putExtra("location", location);
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_picker);

        // After recreation the fragment manager restores the fragment under its tag, so looking it
        // up first avoids adding a second copy; the tag matches the one passed to add() below.
        IMLocationPicker locationPicker = (IMLocationPicker) this.getSupportFragmentManager()
                .findFragmentByTag(IMLocationPicker.class.getSimpleName());
        if (locationPicker == null) {
            locationPicker = IMLocationPicker.newInstance();
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.im_fragment_container, locationPicker, locationPicker.getClass().getSimpleName());
            transaction.commit();
        }

        // The lambda captures this activity, so setting it on every onCreate, including reuse,
        // ties the callback to the current instance.
        locationPicker.setListener((location, address) -> returnLocationResult(location, address));

        setTitle(R.string.im_location_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu != null) {
            menu.clear();
        }
        getMenuInflater().inflate(R.menu.im_locationpicker, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Finishing without setResult leaves the default RESULT_CANCELED, so the caller receives
        // no location.
        if (id == R.id.location_picker_exit) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
