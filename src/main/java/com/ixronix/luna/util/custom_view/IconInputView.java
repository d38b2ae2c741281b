/*
 * A compound input field made of an icon and an edit text, both inflated from a layout into this
 * ConstraintLayout. Optional styled XML attributes set the icon, hint, hint colour, text colour
 * and text. Callers read and write the text with getInputValue and setInputValue, and adjust the
 * field with setInputLength, setInputType and addTextWatcher. State is frozen for this view alone,
 * not for its children: the icon id and current text go into a SavedState parcel. On restore they
 * are applied only where no icon or value has been set since construction.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.Styleable;

public class IconInputView extends ConstraintLayout {

    private ImageView ivIcon;
    private EditText etInput;

    private int iconDrawableId;
    private String inputValue;

    public IconInputView(Context context) {
        this(context, null);
    }

    public IconInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews(context, attrs);
    }

    /**
     * Inflation runs before the attribute check, so the icon and edit text exist even when the
     * view is built in code with no attributes. A missing attribute reads as resource id 0, and
     * that case is skipped. Any exception is printed and swallowed, and the array is recycled in
     * every case.
     */
    private void initViews(Context context, AttributeSet attrs) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.btn_icon_input, this, true);

        ivIcon = findViewById(R.id.iv_iconInput_icon);
        etInput = findViewById(R.id.et_iconInput_input);

        // With no attributes there is nothing to read, so the icon and input keep the defaults
        // from the layout.
        if (context == null || attrs == null) {
            return;
        }

        final TypedArray array =
            context.getTheme().obtainStyledAttributes(attrs, Styleable.IconInputView, 0, 0);

        try {
            // Indices are positions in Styleable.IconInputView. This code reads 2 as the icon, 0
            // as the hint, 1 as the hint colour, 3 as the text colour and 4 as the text.
            iconDrawableId = array.getResourceId(2, 0);
            if (iconDrawableId > 0) {
                ivIcon.setImageResource(iconDrawableId);
            }

            int hintId = array.getResourceId(0, 0);
            if (hintId > 0) {
                etInput.setHint(hintId);
            }
            int hintTextColorId = array.getResourceId(1, 0);
            if (hintTextColorId > 0) {
                etInput.setHintTextColor(ContextCompat.getColor(getContext(), hintTextColorId));
            }

            int textColorId = array.getResourceId(3, 0);
            if (textColorId > 0) {
                etInput.setTextColor(ContextCompat.getColor(getContext(), textColorId));
            }

            // The text is set from a string resource. The inputValue field is not updated, so
            // onRestoreInstanceState can still replace this text with the saved text.
            int textId = array.getResourceId(4, 0);
            if (textId > 0) {
                etInput.setText(textId);
            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            array.recycle();
        }
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        if (etInput != null) {
            etInput.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Restores only this view's own state, so the child EditText does not restore itself by id.
     * Each instance inflates the same layout, so child ids repeat when several instances share a
     * container. The text comes back only through SavedState.
     */
    @Override
    protected void dispatchRestoreInstanceState( SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly( container);
    }

    @Override
    protected void dispatchSaveInstanceState( SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly( container);
    }

    public String getInputValue() {
        // Reads the live text rather than the inputValue field, so text the user typed is
        // included. It returns "" when the edit text is missing.
        return etInput == null ? "" : etInput.getText().toString();
    }

    public EditText getInputView() {
        return etInput;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast relies on state coming from this class's onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // The saved icon is used only when no icon came from XML or setIconDrawableId. For
        // example, an XML icon with a non-zero id wins over the saved one.
        if (ivIcon != null && iconDrawableId == 0) {
            ivIcon.setImageResource(savedState.iconDrawableId);
        }
        // The saved text is used only when setInputValue has not stored a non-empty value. For
        // example, setInputValue("abc") before restore keeps "abc".
        if (etInput != null && TextUtils.isEmpty(inputValue)) {
            etInput.setText(savedState.inputValue);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState(super.onSaveInstanceState());

        savedState.inputValue = etInput == null ? "" : etInput.getText().toString();
        savedState.iconDrawableId = this.iconDrawableId;

        return savedState;
    }

    public void setIconDrawableId(int iconDrawableId) {
        this.iconDrawableId = iconDrawableId;

        // The id is stored even when it is 0 or negative, but the displayed image changes only for
        // a positive id.
        if (ivIcon != null && iconDrawableId > 0) {
            ivIcon.setImageResource(iconDrawableId);
        }
    }

    public void setInputLength(int length) {
        if (etInput != null) {
            // Replaces every existing filter on the edit text with this single length cap.
            etInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
        }
    }

    public void setInputType(int inputType) {
        if (etInput != null) {
            etInput.setInputType(inputType);
        }
    }

    /**
     * value is a string resource id. Ids of 0 or below are ignored.
     */
    public void setInputValue(int value) {
        if (value <= 0) {
            return;
        }

        if (getContext() != null) {
            setInputValue(getContext().getString(value));
        }
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;

        // An empty or null value is recorded in the field but leaves the displayed text unchanged.
        if (etInput != null && !TextUtils.isEmpty(inputValue)) {
            etInput.setText(inputValue);
        }
    }

    /**
     * writeToParcel and the Parcel constructor must handle the fields in the same order: the icon
     * id, then the text.
     */
    private static class SavedState extends View.BaseSavedState {

        int iconDrawableId;
        String inputValue;

        SavedState(Parcelable state) {
            super(state);
        }

        @Override
        public void writeToParcel(Parcel destination, int flags) {
            super.writeToParcel(destination, flags);

            destination.writeInt(iconDrawableId);

            // Null text is written as "", so restored state always holds non-null text.
            if (inputValue == null) {
                inputValue = "";
            }
            destination.writeString(inputValue);
        }

        private SavedState(Parcel in) {
            super(in);

            this.iconDrawableId = in.readInt();
            this.inputValue = in.readString();
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
