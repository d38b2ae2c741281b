/*
 * Stand-in for com.github.PhilJay:MPAndroidChart (not served): only the members the app calls.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

public class PieChartRenderer {

    private final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint getPaintRender() {
        return renderPaint;
    }
}
