/*
 * A ProgressBar whose indeterminate drawable is tinted with the theme's colorPrimary, resolved
 * once in init from every constructor.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.ixronix.luna.R;

public class CustomProgressBar extends ProgressBar {


    public CustomProgressBar (Context context) {
        super(context);

        init(context);
    }


    public CustomProgressBar (Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }


    public CustomProgressBar (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }


    private void init (Context context) {

        TypedValue colorAttrValue = new TypedValue();

        // resolveRefs true yields the final color value. If the theme lacks the attribute, data
        // stays 0, which is a fully transparent tint.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, colorAttrValue, true);

        getIndeterminateDrawable().setColorFilter(colorAttrValue.data, PorterDuff.Mode.SRC_IN);
    }
}
