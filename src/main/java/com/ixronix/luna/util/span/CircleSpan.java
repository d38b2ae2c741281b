/*
 * Draws a filled circle bullet in the leading margin of a paragraph, on the line where the span
 * starts only. The margin width is reserved from the radius and gap. The circle is drawn with a
 * cached path on hardware-accelerated canvases, or with drawCircle otherwise.
 */
package com.ixronix.luna.util.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * TextView 項目符號自訂 Span，通常用於表示 <ul> 列表項目.
 */
public final class CircleSpan implements LeadingMarginSpan {

    private final int radius;
    private final int gap;
    private final int color;

    /**
     * Built lazily on the first hardware-accelerated draw, centred at the origin, then reused by
     * translating the canvas.
     */
    private Path circlePath;

    public CircleSpan(int radius, int gap, int color) {
        this.radius = radius;
        this.gap = gap;
        this.color = color;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Margin is the circle's diameter plus the gap, e.g. radius 4 and gap 8 give 16 px.
        return 2 * radius + gap;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {

        // Works on a copy so the fill style and bullet colour do not leak into the paint used for
        // the text.
        paint = new Paint(paint);

        // This method runs for every line the margin covers; only the line where this span starts
        // gets the bullet.
        if (((Spanned) text).getSpanStart(this) == start) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            float yPosition;
            if (layout != null) {
                // With a layout, the centre sits one diameter above that line's baseline; without
                // one, it is the vertical middle of the line.
                yPosition = layout.getLineBaseline(layout.getLineForOffset(start)) - 2 * radius;
            } else {
                yPosition = (top + bottom) / 2f;
            }
            // dir is +1 or -1, so the centre sits one radius inward from x in either text
            // direction.
            final float xPosition = x + dir * radius;
            if (canvas.isHardwareAccelerated()) {
                if (circlePath == null) {
                    circlePath = new Path();
                    circlePath.addCircle(0, 0, radius, Path.Direction.CW);
                }

                canvas.save();
                canvas.translate(xPosition, yPosition);
                canvas.drawPath(circlePath, paint);
                canvas.restore();
            } else {
                canvas.drawCircle(xPosition, yPosition, radius, paint);
            }
        }
    }
}
