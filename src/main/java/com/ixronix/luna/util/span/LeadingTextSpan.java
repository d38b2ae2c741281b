/*
 * Draws a fixed text marker in the leading margin on the first line of its span. It reserves
 * repeatCount + 1 character cells of width and places the marker in the last cell.
 */
package com.ixronix.luna.util.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class LeadingTextSpan implements LeadingMarginSpan {

    private final int charWidth;
    private final String leadingText;
    private final int repeatCount;

    public LeadingTextSpan(int charWidth, String leadingText, int repeatCount) {
        this.charWidth = charWidth;
        this.leadingText = leadingText;
        this.repeatCount = repeatCount;
    }

    public LeadingTextSpan(int charWidth, String leadingText) {
        // repeatCount 0 reserves one cell and draws the text at the margin edge.
        this(charWidth, leadingText, 0);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Example: charWidth 10 and repeatCount 2 reserve 30 px.
        return charWidth * (repeatCount + 1);
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint,
                                  int margin, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int spanStart, int spanEnd,
                                  boolean first, Layout layout) {

        // Called for each line in the margin; only the line where this span begins draws the text.
        boolean shouldDrawLeadingText = ((Spanned) text).getSpanStart(this) == spanStart;
        if (shouldDrawLeadingText) {
            // Skips repeatCount cells, e.g. 20 px for the example above; dir is not used, so the
            // offset always grows to the right.
            canvas.drawText(leadingText, margin + charWidth * repeatCount, baseline, paint);
        }
    }
}
