/*
 * Stand-in for com.github.PhilJay:MPAndroidChart (not served): only the members the app calls.
 */
package com.github.mikephil.charting.data;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private float valueTextSize = 17f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int[] colorResIds, Context context) {
        colors.clear();
        for (int id : colorResIds) {
            colors.add(ContextCompat.getColor(context, id));
        }
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public String getLabel() {
        return label;
    }
}
