/*
 * Card with a primary and a secondary button, configured from styleable attributes at construction
 * and adjustable later through setters. A button whose text resource is absent is hidden with
 * GONE, and its enabled attribute is then never read. No setter makes a hidden button visible
 * again; setting text or enabled state on it has no visible effect.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;

import com.ixronix.luna.R;
import com.ixronix.luna.Styleable;
import com.ixronix.luna.databinding.ViewElevatedButtonBinding;

public final class ElevatedButtonView extends CardView {

    private ViewElevatedButtonBinding binding;

    public ElevatedButtonView(@NonNull Context context) {
        this(context, null, 0);
    }

    public ElevatedButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElevatedButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_elevated_button, this, true);
        binding = ViewElevatedButtonBinding.bind(view);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.ElevatedButtonView, 0, 0);

        try {
            if (binding != null) {
                int btnPrimaryVisibility = typedArray.getResourceId(
                        2,
                        0
                );

                // A nonzero id at index 2 becomes the primary button's text, and index 1 gives its
                // enabled flag, which defaults to true when unset.
                if (btnPrimaryVisibility != 0) {
                    binding.btnPrimary.setText(btnPrimaryVisibility);

                    binding.btnPrimary.setEnabled(typedArray.getBoolean(
                            1, true));
                } else {
                    // GONE rather than INVISIBLE, so the hidden button takes no layout space.
                    binding.btnPrimary.setVisibility(GONE);
                }

                int btnSecondaryText = typedArray.getResourceId(
                        4,
                        0
                );

                // Same rule for the secondary button: index 4 is its text, index 3 its enabled
                // flag.
                if (btnSecondaryText != 0) {
                    binding.btnSecondary.setText(btnSecondaryText);

                    binding.btnSecondary.setEnabled(typedArray.getBoolean(
                            3, true));
                } else {
                    binding.btnSecondary.setVisibility(GONE);
                }
            }
        } catch (Exception ex) {
            // Failures are only logged. A button already configured before the exception keeps its
            // settings.
            ex.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    public void setBtnPrimaryIsEnabled(boolean isEnabled) {
        if (binding != null) {
            binding.btnPrimary.setEnabled(isEnabled);
        }
    }

    public void setBtnSecondaryIsEnabled(boolean isEnabled) {
        if (binding != null) {
            binding.btnSecondary.setEnabled(isEnabled);
        }
    }

    public void setBtnPrimaryText(@StringRes int textId) {
        if (binding != null) {
            binding.btnPrimary.setText(textId);
        }
    }

    public void setBtnSecondaryText(@StringRes int textId) {
        if (binding != null) {
            binding.btnSecondary.setText(textId);
        }
    }

    /**
     * Despite the add prefix, each call replaces the button's single OnClickListener instead of
     * adding another one.
     */
    public void addBtnPrimaryClickedListener(@NonNull OnClickListener listener) {
        if (binding != null) {
            binding.btnPrimary.setOnClickListener(listener);
        }
    }

    public void addBtnSecondaryClickedListener(@NonNull OnClickListener listener) {
        if (binding != null) {
            binding.btnSecondary.setOnClickListener(listener);
        }
    }
}
