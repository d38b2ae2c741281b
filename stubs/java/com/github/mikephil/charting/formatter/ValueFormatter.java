/*
 * Stand-in for com.github.PhilJay:MPAndroidChart (not served): only the members the app calls.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {

    public String getPieLabel(float value, PieEntry pieEntry) {
        return String.valueOf(value);
    }
}
