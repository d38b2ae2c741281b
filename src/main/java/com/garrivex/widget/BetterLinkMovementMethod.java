package com.garrivex.widget;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement that hands a tapped URL to a listener first; the link opens as usual only when
 * the listener returns false.
 */
public class BetterLinkMovementMethod extends LinkMovementMethod {

    public interface OnLinkClickListener {
        boolean onClick(TextView textView, String url);
    }

    private OnLinkClickListener onLinkClickListener;
    private ClickableSpan pressedSpan;

    public static BetterLinkMovementMethod newInstance() {
        return new BetterLinkMovementMethod();
    }

    /**
     * Adds links of the given Linkify mask to the text view and returns the method now handling
     * its taps.
     */
    public static BetterLinkMovementMethod linkify(int linkifyMask, TextView textView) {
        BetterLinkMovementMethod movementMethod = newInstance();
        Linkify.addLinks(textView, linkifyMask);
        textView.setMovementMethod(movementMethod);
        return movementMethod;
    }

    public BetterLinkMovementMethod setOnLinkClickListener(OnLinkClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
        return this;
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable text, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findSpan(textView, text, event);
            return pressedSpan != null || super.onTouchEvent(textView, text, event);
        }
        if (action == MotionEvent.ACTION_UP) {
            ClickableSpan span = findSpan(textView, text, event);
            if (span != null && span == pressedSpan) {
                String url = span instanceof URLSpan ? ((URLSpan) span).getURL() : text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
                if (onLinkClickListener == null || !onLinkClickListener.onClick(textView, url)) {
                    span.onClick(textView);
                }
                pressedSpan = null;
                return true;
            }
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            pressedSpan = null;
        }
        return super.onTouchEvent(textView, text, event);
    }

    private ClickableSpan findSpan(TextView textView, Spannable text, MotionEvent event) {
        if (textView.getLayout() == null) {
            return null;
        }
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int line = textView.getLayout().getLineForVertical(y);
        int offset = textView.getLayout().getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = text.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
