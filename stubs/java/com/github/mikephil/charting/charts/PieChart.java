/*
 * Stand-in for com.github.PhilJay:MPAndroidChart (not served): only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.renderer.PieChartRenderer;

public class PieChart extends View {

    private final Legend legend = new Legend();
    private final PieChartRenderer renderer = new PieChartRenderer();
    private Description description;
    private PieData data;
    private float transparentCircleRadius;
    private boolean usePercentValues;
    private float centerTextSize;
    private int holeColor;
    private float holeRadius;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTransparentCircleRadius(float radius) {
        transparentCircleRadius = radius;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public PieChartRenderer getRenderer() {
        return renderer;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        invalidate();
    }
}
