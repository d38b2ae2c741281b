/*
 * Inflates a labelled text field and applies XML attributes for the label, hint, input type,
 * maximum length and a required marker, then exposes the inner EditText and its current text.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.Styleable;
import com.ixronix.luna.databinding.ViewTextInputBinding;

import org.jetbrains.annotations.NotNull;

public final class TextInputView extends ConstraintLayout {

    private @Nullable ViewTextInputBinding binding;

    public TextInputView(@NotNull Context context) {
        this(context, null);
    }

    public TextInputView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputView(@NotNull Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        binding = ViewTextInputBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_text_input, this, true));

        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, Styleable.TextInputView, 0, 0);

        try {
            if (binding != null) {

                // 1. 라벨 텍스트 설정
                int labelResId = typedArray.getResourceId(2, 0);
                // A zero id means the attribute is absent, so the layout's label text stays.
                if (labelResId != 0) {
                    binding.tvLabel.setText(labelResId);
                }

                // 2. EditText의 hint text설정
                int hintResId = typedArray.getResourceId(1, 0);
                if (hintResId != 0) {
                    binding.etInput.setHint(hintResId);
                }

                // 3. inputType 설정
                //noinspection WrongConstant
                binding.etInput.setInputType(typedArray.getInt(0, InputType.TYPE_CLASS_TEXT));

                // 4. maxLength 설정
                int maxLength = typedArray.getInt(3, -1);
                // -1 is the fallback for an absent attribute and means no length limit.
                if (maxLength != -1) {
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(maxLength);
                    // setFilters replaces any filters already on the field, so this length filter
                    // becomes the only one.
                    binding.etInput.setFilters(FilterArray);
                }

                // 5. required_visibility 설정
                boolean requiredVisibility = typedArray.getBoolean(4, false);
                // Only ever shows the marker; with false the layout's own visibility stays.
                if (requiredVisibility) {
                    binding.tvRequired.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
            // An exception here is printed, and the attributes after the failing step are not
            // applied.
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    public EditText getEditText() {
        // Null only when binding is null.
        return binding == null ? null : binding.etInput;
    }

    public String getText() {
        // Returns an empty string instead of null when there is no field or no text, so callers
        // can use the result directly.
        String text = "";
        if (binding != null && binding.etInput != null &&
                binding.etInput.getText() != null
        ) {
            String editableString = binding.etInput.getText().toString();
            text = editableString == null ? "" : editableString;
        }
        return text;
    }

}
