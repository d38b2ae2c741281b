/*
 * On click, hands the picker's last location and address to its view listener, but only when a
 * listener is set and a location is already known.
 */
package com.garrivex.widget.fragment;

import android.view.View;

public class LocationPickerClickListener implements View.OnClickListener {
    public final IMLocationPicker picker;

    public LocationPickerClickListener(IMLocationPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        IMLocationPicker.IMLocationPickerViewListener listener = picker.listener;
        if (listener != null && picker.lastLocation != null) {
            listener.onLocationPicked(picker.lastLocation, picker.address);
        }
    }
}
