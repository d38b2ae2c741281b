package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Keeps the EditText background's color filter unchanged when the layout changes state or shows an
 * error. The filter is saved before the superclass call and restored after it, so this order must
 * be kept.
 */
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout (Context context) {
        super(context);
    }


    public CustomTextInputLayout (Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CustomTextInputLayout (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // Retrieve the background's default color filter from the EditText
    private ColorFilter getBackgroundDefaultColorFilter () {

        // getEditText() is null until the child EditText is added, and its background may also be
        // absent.
        if (getEditText() != null && getEditText().getBackground() !=null) {

            return DrawableCompat.getColorFilter(getEditText().getBackground());
        }

        return null;
    }


    // Update the background's color filter with the provided color filter
    private void updateBackgroundColorFilter (ColorFilter colorFilter) {

        if (getEditText() != null && getEditText().getBackground() !=null) {

            // A null filter is also written back, which removes any tint the superclass just
            // applied.
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }


    // Called whenever the drawable state of this view changes
    // E.g. focused, unfocused
    @Override
    protected void drawableStateChanged () {

        // Save the current color filter of the EditText's background
        ColorFilter defaultColorFilter = getBackgroundDefaultColorFilter();

        // The superclass re-tints the EditText background here, which the next line undoes.
        super.drawableStateChanged();

        // Set the color filter back to the EditText's background
        updateBackgroundColorFilter(defaultColorFilter);
    }


    // Set Error
    @Override
    public void setError(CharSequence errorText) {

        // Save the EditTextView background color filter
        ColorFilter defaultColorFilter = getBackgroundDefaultColorFilter();

        // Setting an error also re-tints the background, so the saved filter is restored
        // afterwards.
        super.setError(errorText);

        // Set the color filter back to the EditText's background
        updateBackgroundColorFilter(defaultColorFilter);
    }
}
