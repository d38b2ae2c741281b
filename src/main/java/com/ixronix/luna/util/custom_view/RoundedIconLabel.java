/*
 * Inflates a layout holding an icon ImageView and a label TextView into this view, then applies
 * the XML attributes for icon width and ratio, icon drawable, label text, label color and label
 * visibility. The public setters record the icon, label and visibility in fields and also push
 * them to the child views. onSaveInstanceState packs the icon id, the shown label text and the
 * label visibility into SavedState. onRestoreInstanceState puts each value back only where the
 * matching field was not already set through a setter.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.Styleable;
import com.ixronix.luna.util.UiUtils;

/**
 * 맨 윗레이아웃이 {@link ConstraintLayout}이고 그 아래 아이콘 이미지({@link ImageView})와 그 라벨로
 * 텍스트 텍스트 뷰({@link TextView})가 있는 형태입니다.
 *
 * 아이콘 이미지의 사이즈와 비율, 라벨 텍스트를 설정할 수 있습니다.
 */
public class RoundedIconLabel extends ConstraintLayout {

    private ImageView ivIcon;
    private TextView tvLabel;

    /**
     * Zero until setIconDrawableId runs; the icon applied from XML does not set it, so restore
     * treats zero as no icon chosen in code.
     */
    private int iconDrawableId;
    /**
     * Set only by setLabel(String); while it is null or empty, a saved label may be restored.
     */
    private String label;
    /**
     * Null means setLabelVisibility was never called, which lets the saved visibility be applied
     * on restore.
     */
    private Integer labelVisibility;

    public RoundedIconLabel(Context context) {
        this(context, null);
    }

    public RoundedIconLabel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedIconLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {

        LayoutInflater.from(getContext())
                .inflate(R.layout.rounded_icon_label, this, true);

        // Both lookups happen before the early return for missing attrs, so the setters work when
        // the view is built in code.
        ivIcon = findViewById(R.id.iv_roundedIconLabel_icon);
        tvLabel = findViewById(R.id.tv_roundedIconLabel_label);

        if (context == null || attrs == null) {
            return;
        }

        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, Styleable.RoundedIconLabel, 0, 0);
        try {

            // 1. 넓이(지름) 속성
            int icon_width = typedArray.getDimensionPixelSize(2, (int) UiUtils.dpToPx(context, 48));

            // 2. 아이콘의 비율 속성
            float icon_ratio = typedArray.getFloat(0, 1f);

            // 3. int형으로 높이(지름) 설정
            int icon_height = (int) (icon_width / icon_ratio);

            // 4. view의 넓이, 높이(지름) 변경
            ivIcon.getLayoutParams().width = icon_width;
            // Height is width divided by ratio, truncated: 96 px at ratio 2.0 gives 48 px, and the
            // default ratio 1 gives a square of 48 dp in pixels.
            ivIcon.getLayoutParams().height = icon_height;
            // The layout params were edited in place, so a new layout pass is requested for the
            // size to take effect.
            ivIcon.requestLayout();

            // 5. 아이콘 drawable
            int finalRectIconId = typedArray.getResourceId(1, 0);
            // Zero is the fallback for an absent attribute, so only a real resource id replaces
            // the layout's image.
            if (finalRectIconId > 0) {
                ivIcon.setImageResource(finalRectIconId);
            }

            // 6. 라벨
            int labelId = typedArray.getResourceId(3, 0);
            if (labelId > 0) {
                tvLabel.setText(labelId);
            }

            // 7. 라벨 색상
            int colorId = typedArray.getResourceId(4, 0);
            if (colorId > 0) {
                tvLabel.setTextColor(ContextCompat.getColor(context, colorId));
            }

            // 8. 라벨 가시성 INVISIBLE || GONE || VISIBLE, 그 밖의 값은 무시
            int visibility = typedArray.getInt(5, View.VISIBLE);
            switch (visibility) {
                case View.INVISIBLE:
                    tvLabel.setVisibility(View.INVISIBLE);
                    break;

                case View.GONE:
                    tvLabel.setVisibility(View.GONE);
                    break;

                case View.VISIBLE:
                    tvLabel.setVisibility(View.VISIBLE);
                    break;
            }

        } finally {
            typedArray.recycle();
        }
    }

    /**
     * View에 대한 상태 저장시 하위 View는 상태를 저장하지 않고 자신의 상태만 저장합니다.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Skipping the children keeps their state out of the shared container, so instances whose
        // children share ids cannot overwrite one another.
        super.dispatchFreezeSelfOnly(container);
    }

    /**
     * View에 대한 상태 복원시 하위 View는 상태를 복원하지 않고 자신의 상태만 복원합니다.
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {

        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.iconDrawableId = iconDrawableId;
        // Saves the text currently shown rather than the label field, so a label set from XML or
        // by resource id is kept too.
        savedState.label = tvLabel == null ? "" : tvLabel.getText().toString();
        savedState.labelVisibility = tvLabel == null ? View.VISIBLE : tvLabel.getVisibility();
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // The saved icon is used only when no icon was set in code before restore, so a value set
        // earlier wins.
        if (ivIcon != null && iconDrawableId == 0 && savedState.iconDrawableId > 0) {
            setIconDrawableId(savedState.iconDrawableId);
        }

        if (tvLabel != null) {
            // A non-empty label set in code is kept; otherwise the saved text, possibly empty, is
            // shown.
            if (TextUtils.isEmpty(label)) {
                tvLabel.setText(savedState.label);
            }
            if (labelVisibility == null) {
                tvLabel.setVisibility(savedState.labelVisibility);
            }
        }
    }

    /**
     * Drawable ID로 아이콘 설정
     */
    public void setIconDrawableId(int drawableId) {
        iconDrawableId = drawableId;
        // The id is stored even when zero or negative, but only positive ids change the image.
        if (ivIcon != null && drawableId > 0) {
            ivIcon.setImageResource(drawableId);
        }
    }

    /**
     * {@link #setLabel(String)}
     *
     * @param labelId String ID
     */
    public void setLabel(int labelId) {

        if (labelId <= 0) {
            return;
        }

        if (getContext() != null) {
            setLabel(getContext().getString(labelId));
        }
    }

    /**
     * @param labelStr Label이 될 문자열
     */
    public void setLabel(String labelStr) {
        label = labelStr;
        if (tvLabel != null && !TextUtils.isEmpty(labelStr)) {
            tvLabel.setText(labelStr);
        }
    }

    /**
     * @param visibility INVISIBLE || GONE || VISIBLE
     */
    public void setLabelVisibility(int visibility) {
        labelVisibility = visibility;
        // VISIBLE is 0, INVISIBLE 4 and GONE 8, so only negative values are skipped, though they
        // are still kept in the field.
        if (tvLabel != null && visibility >= View.VISIBLE) {
            tvLabel.setVisibility(visibility);
        }
    }

    /**
     * Parcel layout is int icon id, string label, int visibility; the Parcel constructor must read
     * in the same order writeToParcel writes.
     */
    private static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        private int iconDrawableId;
        private String label;
        private int labelVisibility;

        SavedState(Parcelable superStatus) {
            super(superStatus);
        }

        private SavedState(Parcel in) {
            super(in);
            iconDrawableId = in.readInt();
            label = in.readString();
            labelVisibility = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(iconDrawableId);
            // A null label is written as an empty string, so the restored label is never null.
            label = label == null ? "" : label;
            out.writeString(label);
            out.writeInt(labelVisibility);
        }
    }
}
