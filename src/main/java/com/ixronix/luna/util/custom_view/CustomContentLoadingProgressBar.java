/*
 * A ContentLoadingProgressBar whose indeterminate drawable is tinted with the brand color in both
 * constructors. SRC_IN keeps the drawable's alpha shape and replaces its color.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.ixronix.luna.R;

public class CustomContentLoadingProgressBar extends ContentLoadingProgressBar {

    public CustomContentLoadingProgressBar (Context context) {
        super(context);

        getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(context, R.color.ixronix_blue_green),
                PorterDuff.Mode.SRC_IN);
    }


    public CustomContentLoadingProgressBar (Context context, AttributeSet attrs) {
        super(context, attrs);

        getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(context, R.color.ixronix_blue_green),
                PorterDuff.Mode.SRC_IN);
    }
}
