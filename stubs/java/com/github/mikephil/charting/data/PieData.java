/*
 * Stand-in for com.github.PhilJay:MPAndroidChart (not served): only the members the app calls.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class PieData {

    private final PieDataSet dataSet;
    private int valueTextColor;
    private ValueFormatter formatter;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }
}
