/*
 * Shows one title line that holds either a hint in the placeholder color or a value in the primary
 * text color. The constructor reads two string resource ids from the view's styleable attributes
 * and prefers the one at index 1, falling back to index 0. Afterwards, the setHint and setText
 * overloads change both the text and its color, so the color reflects which kind of call came
 * last.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.Styleable;
import com.ixronix.luna.databinding.LayoutDataPickerTextViewBinding;

public final class DataPickerTextView extends ConstraintLayout {

    private LayoutDataPickerTextViewBinding binding;

    public DataPickerTextView(@NonNull Context context) {
        this(context, null, 0);
    }

    public DataPickerTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataPickerTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_data_picker_text_view, this, true);
        binding = LayoutDataPickerTextViewBinding.bind(view);

        // The constructor's defStyleAttr is not passed on here, since both default-style arguments
        // are 0.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.DataPickerTextView, 0, 0);

        try {
            if (binding != null) {
                int hintResId = typedArray.getResourceId(
                        1,
                        0
                );

                // A nonzero id at index 1 wins and is shown in the placeholder color, and index 0
                // is then never read. For example, if both are set, only the index 1 text appears.
                if (hintResId != 0) {
                    binding.tvDataPickerTitle.setText(hintResId);
                    binding.tvDataPickerTitle.setTextColor(
                            ContextCompat.getColor(context, R.color.colorNeutral_N3_placeholder));
                } else {
                    // With no resource at index 1, the index 0 text is applied without setting a
                    // color, so it keeps the layout's own text color.
                    int textResId = typedArray.getResourceId(
                            0,
                            0
                    );

                    binding.tvDataPickerTitle.setText(textResId);
                }
            }
        } catch (Exception ex) {
            // A failure while applying attributes is only logged, and the view keeps whatever text
            // was set before it.
            ex.printStackTrace();
        } finally {
            // Recycling in finally releases the TypedArray even when applying a value threw.
            typedArray.recycle();
        }
    }

    /**
     * Hints go into the same text view as setText, not into TextView's hint field, and only the
     * placeholder color marks them as hints.
     */
    public void setHint(@NonNull String text) {
        if (binding != null) {
            binding.tvDataPickerTitle.setText(text);
            binding.tvDataPickerTitle.setTextColor(ContextCompat.getColor(
                    binding.tvDataPickerTitle.getContext(),
                    R.color.colorNeutral_N3_placeholder
            ));
        }
    }

    public void setHint(int textResId) {
        if (binding != null) {
            binding.tvDataPickerTitle.setText(textResId);
            binding.tvDataPickerTitle.setTextColor(ContextCompat.getColor(
                    binding.tvDataPickerTitle.getContext(),
                    R.color.colorNeutral_N3_placeholder
            ));
        }
    }

    /**
     * Shows a real value and switches to the primary text color, undoing the placeholder styling
     * left by setHint or the constructor.
     */
    public void setText(@NonNull String text) {
        if (binding != null) {
            binding.tvDataPickerTitle.setText(text);
            binding.tvDataPickerTitle.setTextColor(ContextCompat.getColor(
                    binding.tvDataPickerTitle.getContext(),
                    R.color.colorNeutral_N5_primary_text
            ));
        }
    }

    public void setText(int textResId) {
        if (binding != null) {
            binding.tvDataPickerTitle.setText(textResId);
            binding.tvDataPickerTitle.setTextColor(ContextCompat.getColor(
                    binding.tvDataPickerTitle.getContext(),
                    R.color.colorNeutral_N5_primary_text
            ));
        }
    }
}
