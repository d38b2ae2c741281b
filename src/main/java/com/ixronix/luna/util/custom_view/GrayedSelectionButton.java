/*
 * Selectable row with a label, a hint shown while the label is empty, and an optional arrow icon.
 * The constructor first copies label, hint and arrow flag from styleable attributes into fields,
 * then inflates the layout and applies those fields through the setters. The setters therefore
 * keep each field and its view in step. State is saved only at this view's level: children do not
 * save themselves, and the label and hint travel in SavedState.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.Styleable;

public class GrayedSelectionButton extends ConstraintLayout {

    private TextView tvLabel;
    private ImageView ivArrow;
    private String label;
    private String hint;
    private boolean isArrowVisible;

    public GrayedSelectionButton(Context context) {
        this(context, null);
    }

    public GrayedSelectionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrayedSelectionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Code-created instances pass no attrs, so label and hint stay null and isArrowVisible
        // stays false. The arrow then starts INVISIBLE, unlike the XML default of true.
        if (context == null || attrs == null) {
            return;
        }

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                Styleable.GrayedSelectionButton,
                0,
                0
        );

        try {
            // Missing string attributes become empty strings, so an XML-inflated button starts
            // with a non-null label and hint.
            label = typedArray.getString(2);
            label = label == null ? "" : label;
            hint = typedArray.getString(0);
            hint = hint == null ? "" : hint;
            isArrowVisible = typedArray.getBoolean(1, true);
        } finally {
            typedArray.recycle();
        }
    }

    private void initView() {
        // The layout must be inflated before the lookups below, and each field from initAttrs is
        // applied only once its view is found.
        LayoutInflater.from(getContext()).inflate(R.layout.grayed_selection_button, this, true);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_grayed_selection_button));

        tvLabel = findViewById(R.id.tv_grayedSelectionButton_label);
        setLabel(label);
        setHint(hint);

        ivArrow = findViewById(R.id.iv_grayedSelectionButton_arrow);
        setArrowVisible(isArrowVisible);
    }

    public String getLabel() {
        return label;
    }

    /**
     * Stores the value even while tvLabel is null, so the field and the view agree once both
     * exist.
     */
    public void setLabel(@Nullable String label) {
        this.label = label;
        if (tvLabel != null) {
            tvLabel.setText(label);
        }
    }

    public void setHint(@Nullable String hint) {
        this.hint = hint;
        if (tvLabel != null) {
            tvLabel.setHint(hint);
        }
    }

    public void setArrowVisible(boolean arrowVisible) {
        isArrowVisible = arrowVisible;
        if (ivArrow != null) {
            // INVISIBLE keeps the arrow's space in the layout when hidden.
            ivArrow.setVisibility(isArrowVisible ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Ties the arrow to the enabled state: disabling hides it, and enabling shows it even after
     * setArrowVisible(false) or an XML attribute hid it.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setArrowVisible(enabled);
        
        if (tvLabel != null) {
            tvLabel.setEnabled(enabled);
        }
    }

    /**
     * Freezing only this view keeps the inflated children from saving state under their own ids,
     * which every instance of this button in one hierarchy would share. The thaw below matches
     * this.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // The label comes from the text view and the hint from the field, with null turned into an
        // empty string.
        savedState.label = tvLabel == null ? "" : tvLabel.getText().toString();
        savedState.hint = hint == null ? "" : hint;
        savedState.isArrowVisible = isArrowVisible;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // The saved label is reapplied only while the field is null, as for a code-created button
        // never given a label. An XML-inflated button already holds at least "" after
        // construction, so its saved label is skipped.
        if (label == null) {
            setLabel(savedState.label);
        }

        setHint(savedState.hint);
    }

    /**
     * Writer and reader must use the same order: label, hint, then the arrow flag as an int, 1 for
     * visible and 0 otherwise.
     */
    private static class SavedState extends BaseSavedState {
        String label;
        String hint;
        boolean isArrowVisible;
        
        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.label = in.readString();
            this.hint = in.readString();
            this.isArrowVisible = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Nulls are written as empty strings, so reading back never yields null.
            this.label = this.label == null ? "" : this.label;
            out.writeString(this.label);
            this.hint = this.hint == null ? "" : this.hint;
            out.writeString(this.hint);
            out.writeInt(isArrowVisible ? 1 : 0);
        }

        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
