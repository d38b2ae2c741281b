/*
 * A row view with a label, a value, a trailing arrow image and a divider, inflated from a layout.
 * Setters write to the child views and return early when a child is missing. setLabel, setValue,
 * setArrowResId and setBackgroundColorId also keep their values in fields. onSaveInstanceState
 * records the displayed texts, the hints, the label colour, the arrow id, both visibilities and
 * the background colour id. onRestoreInstanceState reapplies them through the same setters, but
 * reapplies the label and value only when neither was set since construction. setEnabled passes
 * the enabled flag to the label and value and hides the arrow while disabled.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;

public class LabelValueArrowView extends ConstraintLayout {

    private TextView tvLabel;
    private TextView tvValue;
    private ImageView ivArrow;
    private View vDivider;

    private String label;
    private int labelColor;
    private String value;

    /**
     * Only the remembered arrow id. init does not apply it, so the arrow shown comes from the
     * layout until setArrowResId runs, for example during restore.
     */
    private int arrowResId = R.drawable.icon_btn_tableview_arrow_grey;

    /**
     * A colour resource id, where 0 means no background has been set through setBackgroundColorId.
     */
    private int backgroundColorId;
    
    public LabelValueArrowView(Context context) {
        super(context);
        init();
    }

    public LabelValueArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelValueArrowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Each constructor calls this, so the children exist whatever way the view is built.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.btn_label_value_arrow, this, true);

        // Assumes the inflated root is the first child and is a ConstraintLayout, otherwise the
        // cast fails. A child that is not clickable does not consume taps, so clicks reach this
        // outer view.
        ConstraintLayout layout = (ConstraintLayout) getChildAt(0);
        layout.setClickable(false);

        tvLabel = layout.findViewById(R.id.tv_labelValueArrow_label);
        tvValue = layout.findViewById(R.id.tv_labelValueArrow_value);
        ivArrow = layout.findViewById(R.id.iv_labelValueArrow_arrow);
        vDivider = layout.findViewById(R.id.view_labelValueArrow_divider);

        // Runs after construction returns and sets the inner layout to MATCH_PARENT in both
        // directions, so it fills this view.
        post(() -> getChildAt(0).setLayoutParams(new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)));
    }

    /**
     * Returns the stored field, not the displayed text. It is null until setValue is called.
     */
    public String getValue() {
        if (tvValue == null) {
            return null;
        }

        return value;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // A saved id of 0 is ignored by setBackgroundColorId, so the current background stays.
        setBackgroundColorId(savedState.backgroundColorId);
        // The label field is set by any setLabel call, so a label set in code before restore is
        // kept.
        if (label == null) {
            setLabel(savedState.label);
        }
        setLabelHint(savedState.labelHint);

        // labelColor is an ARGB value, not a resource id, so it is applied directly. A value of 0
        // is skipped.
        if (tvLabel != null && savedState.labelColor != 0) {
            tvLabel.setTextColor(savedState.labelColor);
        }

        if (value == null) {
            setValue(savedState.value);
        }
        setValueHint(savedState.valueHint);

        setArrowResId(savedState.arrowResId);
        // Only 0 (View.VISIBLE) counts as visible. INVISIBLE and GONE both come back as INVISIBLE,
        // so an arrow that setEnabled(false) made GONE is restored as INVISIBLE.
        setArrowVisibility(savedState.arrowVisibility == 0);
        setDividerVisibility(savedState.dividerVisibility == 0);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState(super.onSaveInstanceState());

        savedState.backgroundColorId = backgroundColorId;

        // Saves the displayed text, so a label that came only from the layout is saved as well.
        savedState.label = tvLabel == null ? "" : tvLabel.getText().toString();
        savedState.labelHint = tvLabel == null || tvLabel.getHint() == null ? "" : tvLabel.getHint().toString();

        savedState.labelColor = tvLabel == null ? 0 : tvLabel.getCurrentTextColor();

        savedState.value = tvValue == null ? "" : tvValue.getText().toString();
        savedState.valueHint = tvValue == null || tvValue.getHint() == null ? "" : tvValue.getHint().toString();

        savedState.arrowResId = arrowResId;

        // A missing child is saved as 0, which restores as visible.
        savedState.arrowVisibility = ivArrow == null ? 0 : ivArrow.getVisibility();
        savedState.dividerVisibility = vDivider == null ? 0 : vDivider.getVisibility();

        return savedState;
    }

    public void setArrowResId(int arrowResId) {
        if (ivArrow == null) {
            return;
        }
        this.arrowResId = arrowResId;
        ivArrow.setImageResource(arrowResId);
    }

    public void setArrowVisibility(boolean visible) {
        if (ivArrow == null) {
            return;
        }

        // Hides with INVISIBLE, so the arrow's space in the layout is kept.
        ivArrow.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setBackgroundColorId(int backgroundColorId) {
        // 0 means no colour resource and leaves the background untouched.
        if (backgroundColorId == 0) {
            return;
        }

        this.backgroundColorId = backgroundColorId;
        // Resolves the colour resource now and replaces any existing background with a plain
        // colour.
        setBackground(new ColorDrawable(ContextCompat.getColor(getContext(), backgroundColorId)));
    }

    public void setDividerVisibility(boolean visible) {
        if (vDivider == null) {
            return;
        }

        vDivider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (tvLabel != null) {
            tvLabel.setEnabled(enabled);
        }
        if (tvValue != null) {
            tvValue.setEnabled(enabled);
        }

        if (ivArrow != null) {
            // Uses GONE, unlike the INVISIBLE of setArrowVisibility. Enabling shows the arrow
            // again even if setArrowVisibility(false) hid it before.
            ivArrow.setVisibility(enabled ? VISIBLE : GONE);
        }
    }

    public void setLabel(String label) {
        setLabel(label, 0);
    }

    /**
     * labelTextColor is a colour resource id. For 0, the text changes but the current colour
     * stays.
     */
    public void setLabel(String label, int labelTextColor) {
        if (tvLabel == null) {
            return;
        }

        this.label = label;
        tvLabel.setText(label == null ? "" : label);

        if (labelTextColor == 0) {
            return;
        }

        this.labelColor = ContextCompat.getColor(getContext(), labelTextColor);
        tvLabel.setTextColor(labelColor);
    }

    /**
     * The display keeps any styling spans in text, while the field holds only its plain string.
     * Null is stored as "", whereas the String overload stores null.
     */
    public void setLabel(CharSequence text) {
        if (tvLabel == null) {
            return;
        }

        this.label = text == null ? "" : text.toString();
        tvLabel.setText(text == null ? "" : text);
    }

    public void setLabelHint(String hint) {
        if (tvLabel == null) {
            return;
        }

        tvLabel.setHint(hint == null ? "" : hint);
    }

    /**
     * The field keeps null as given, while the display shows "".
     */
    public void setValue(String value) {
        if (tvValue == null) {
            return;
        }

        this.value = value;
        tvValue.setText(value == null ? "" : value);
    }

    public void setValueHint(String hint) {
        if (tvValue == null) {
            return;
        }

        tvValue.setHint(hint == null ? "" : hint);
    }

    /**
     * Fields are written and read in one fixed order, so writeToParcel and the Parcel constructor
     * must change together.
     */
    private static class SavedState extends View.BaseSavedState {

        int backgroundColorId;

        String label;
        String labelHint;
        int labelColor;

        String value;
        String valueHint;

        int arrowResId;
        int arrowVisibility;
        int dividerVisibility;

        SavedState(Parcelable state) {
            super(state);
        }

        @Override
        public void writeToParcel(Parcel destination, int flags) {
            super.writeToParcel(destination, flags);
            destination.writeInt(backgroundColorId);

            destination.writeString(label);
            destination.writeString(labelHint);
            destination.writeInt(labelColor);

            destination.writeString(value);
            destination.writeString(valueHint);

            destination.writeInt(arrowResId);
            destination.writeInt(arrowVisibility);
            destination.writeInt(dividerVisibility);
        }

        private SavedState(Parcel in) {
            super(in);

            this.backgroundColorId = in.readInt();
            
            this.label = in.readString();
            this.labelHint = in.readString();
            this.labelColor = in.readInt();

            this.value = in.readString();
            this.valueHint = in.readString();

            this.arrowResId = in.readInt();
            this.arrowVisibility = in.readInt();
            this.dividerVisibility = in.readInt();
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
