/*
 * Displays one selectable plan card inflated from item_wah_car_plan, with an icon, a name, a
 * statement, a struck-through original price and a price. Values come either from XML attributes,
 * read once by initViews during construction, or from the setters, which store each value in a
 * field and push it to its TextView. On save and restore the view acts as a single unit: child
 * views are left out of state dispatch, and SavedState carries the type, the checked flag, the
 * color id and the texts read back from the TextViews. The checked flag comes from
 * CheckableConstraintLayout and is forwarded through setChecked.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.ixronix.luna.R;
import com.ixronix.luna.Styleable;

public class WashCarPlanView extends CheckableConstraintLayout {

    // icon
    private int backgroundDrawableId, iconDrawableId, checkedIconDrawableId;
    private String iconSrcUrl;
    /**
     * Looked up in initViews; setIcon stores its ids but returns early while this is null.
     */
    private ImageView ivIcon;

    // statement
    private String name, statement;
    private TextView tvProgramName, tvContent;

    // price
    private String originalPrice, price;
    private TextView tvOriginalPrice, tvPrice, tvPriceUnit;

    //卡片泡泡陰影
    public MaterialCardView cvWashCarPlan;

    /**
     * Holds a color resource id, not a resolved color, and 0 means none was given; a restore only
     * takes the saved value while it is still 0.
     */
    private int uncheckedTextColorId;
    /**
     * A save writes "" when this is null, and a restore keeps any non-null saved string as it is.
     */
    private String programType;

    public static final String PROGRAM_TYPE_BASIC = "A";
    public static final String PROGRAM_TYPE_ADVANCED = "B";
    public static final String PROGRAM_TYPE_PREMIUM = "C";

    public WashCarPlanView(Context context) {
        this(context, null);
    }

    public WashCarPlanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so each instance inflates its layout and applies its attributes
     * once, before any setter can run.
     */
    public WashCarPlanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /* 實作 View 本身的虛擬方法來儲存資料 */

    @Override
    protected Parcelable onSaveInstanceState() {
        // The parent state is wrapped so that onRestoreInstanceState can hand it back to the
        // parent before reading the fields of this view.
        Parcelable superState = super.onSaveInstanceState();

        SavedState customViewSavedState = new SavedState(superState);

        customViewSavedState.programType = programType == null ? "" : programType;

        customViewSavedState.uncheckedTextColorId = uncheckedTextColorId;
        customViewSavedState.isProgramSelected = isChecked();
        // Texts are read from the TextViews and not from the fields, so text set from resources in
        // initViews, which leaves the fields null, is saved as well; a missing view saves "".
        customViewSavedState.originalPrice = tvOriginalPrice == null ? "" : tvOriginalPrice.getText().toString();
        customViewSavedState.price = tvPrice == null ? "" : tvPrice.getText().toString();
        customViewSavedState.name = tvProgramName == null ? "" : tvProgramName.getText().toString();
        customViewSavedState.statement = tvContent == null ? "" : tvContent.getText().toString();

        return customViewSavedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast holds for state produced by onSaveInstanceState above, which always returns a
        // SavedState; any other Parcelable would throw ClassCastException.
        SavedState customViewSavedState = (SavedState) state;

        super.onRestoreInstanceState(customViewSavedState.getSuperState());

        if (customViewSavedState.programType != null) {
            this.programType = customViewSavedState.programType;
        }

        // A color id already set from XML during construction takes precedence over the saved one.
        if (uncheckedTextColorId == 0) {
            uncheckedTextColorId = customViewSavedState.uncheckedTextColorId;
        }

        boolean isProgramSelected = customViewSavedState.isProgramSelected;

        // Saved name, statement and prices only fill fields that are still null, so values set
        // through the setters before the restore take precedence. The resulting fields are then
        // pushed to the TextViews.
        if (this.name == null) {
            this.name = customViewSavedState.name;
        }

        if (this.statement == null) {
            this.statement = customViewSavedState.statement;
        }

        if (originalPrice == null) {
            originalPrice = customViewSavedState.originalPrice;
        }

        if (price == null) {
            price = customViewSavedState.price;
        }

        // Because writeToParcel turns nulls into "", a field filled from the saved state is never
        // null here, and an empty saved text clears its view.
        if (tvProgramName != null && name != null) tvProgramName.setText(name);
        if (tvContent != null && statement != null) tvContent.setText(statement);
        if (tvOriginalPrice != null && originalPrice != null) tvOriginalPrice.setText(originalPrice);
        if (tvPrice != null && price != null) tvPrice.setText(price);

        // Going through setChecked, rather than relying on the parent restore alone, also runs
        // changeUiState for the restored value.
        setChecked(isProgramSelected);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // The children's texts travel in SavedState instead, so several of these cards in one
        // screen, whose children share the same ids, do not overwrite each other's state.
        dispatchFreezeSelfOnly(container); // 只下達凍結自己的指令
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container); // 只下達解凍自己的指令
    }

    // 實作儲存資料, 記得要實作 Parcelable 介面，並提供 CREATOR
    private static class SavedState extends BaseSavedState {
        private String programType;
        private int uncheckedTextColorId;
        private boolean isProgramSelected;

        private String name;
        private String statement;

        private String originalPrice;
        private String price;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.programType = in.readString();
            this.uncheckedTextColorId = in.readInt();
            // The boolean travels as an int, where 1 means checked and any other value means
            // unchecked.
            this.isProgramSelected = in.readInt() == 1;

            this.name = in.readString();
            this.statement = in.readString();

            this.originalPrice = in.readString();
            this.price = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.programType);
            dest.writeInt(this.uncheckedTextColorId);
            dest.writeInt(this.isProgramSelected ? 1 : 0);

            // Nulls are replaced by "" before writing, so each string read back is non-null.
            if (this.name == null) {
                this.name = "";
            }
            if (this.statement == null) {
                this.statement = "";
            }
            if (originalPrice == null) {
                originalPrice = "";
            }
            if (price == null) {
                price = "";
            }

            dest.writeString(this.name);
            dest.writeString(this.statement);
            dest.writeString(this.originalPrice);
            dest.writeString(this.price);
        }

        /**
         * Parcelable requires this; the framework calls it to rebuild a SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /* 實作顯現相關狀態 */

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        changeUiState(checked);
    }

    /* 設定與外部元件互動的設定方法 */

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public String getProgramType() {
        return programType;
    }

    /**
     * Both ids are kept even when ivIcon is missing, then the one matching the current checked
     * state is shown; an id of 0 leaves the current image in place.
     */
    public void setIcon(int checkedIconId, int iconId) {
        this.checkedIconDrawableId = checkedIconId;
        this.iconDrawableId = iconId;

        if (ivIcon == null) {
            return;
        }

        if (isChecked()) {
            if (checkedIconDrawableId != 0) {
                ivIcon.setImageResource(checkedIconDrawableId);
            }
        } else {
            if (iconDrawableId != 0) {
                ivIcon.setImageResource(iconDrawableId);
            }
        }
    }

    public void setStatement(String statement) {
        this.statement = statement;
        if (tvContent != null) {
            tvContent.setText(statement);
        }
    }

    public void setName(String name) {
        this.name = name;
        if (tvProgramName != null) {
            tvProgramName.setText(name);
        }
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
        if (tvOriginalPrice != null) {
            tvOriginalPrice.setText(originalPrice);
            // A null or empty original price hides the view with GONE, so it takes no space in the
            // layout.
            tvOriginalPrice.setVisibility(TextUtils.isEmpty(originalPrice) ? GONE : VISIBLE);
        }
    }

    public void setPrice(String price) {
        this.price = price;
        if (tvPrice != null) {
            tvPrice.setText(price);
        }
    }

    /* 初始化 */

    private void initViews(Context context, AttributeSet attrs) {
        // Attaching to this view makes the layout's views its children, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.item_wah_car_plan, this, true);
        cvWashCarPlan = findViewById(R.id.cv_wash_car_plan);
        ivIcon = findViewById(R.id.iv_icon);
        tvProgramName = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvOriginalPrice = findViewById(R.id.tv_originalPrice);
        tvPrice = findViewById(R.id.tv_price);
        tvPriceUnit = findViewById(R.id.tv_priceUnit);
        // Without attributes, for example when the view is built in code, the children keep what
        // the layout defines.
        if (context == null || attrs == null) {
            return;
        }

        // Attributes are read by position: 0 background, 1 checked icon, 2 icon, 3 name text, 4
        // integer price, 5 statement text, 6 unchecked text color.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleable.WashCarProgramView, 0, 0);

        try {
            backgroundDrawableId = ta.getResourceId(0, 0);
            // getResourceId returns the default 0 when the attribute is absent, so the > 0 checks
            // mean the attribute was given.
            if (backgroundDrawableId > 0)
                setBackgroundResource(backgroundDrawableId);

            iconDrawableId = ta.getResourceId(2, 0);
            if (iconDrawableId > 0)
                ivIcon.setImageResource(iconDrawableId);
            // This id is only stored here; setIcon shows it when the card is checked.
            checkedIconDrawableId = ta.getResourceId(1, 0);

            uncheckedTextColorId = ta.getResourceId(6, 0);

            int statementTextResId = ta.getResourceId(5, 0);

            if (tvProgramName != null) {
                int programNameTextResId = ta.getResourceId(3, 0);
                if (programNameTextResId > 0) {
                    // Text from a resource goes straight to the view and leaves the name field
                    // null, so a later restore may still fill it.
                    tvProgramName.setText(programNameTextResId);
                }

                if (uncheckedTextColorId > 0) {
                    tvProgramName.setTextColor(ContextCompat.getColor(getContext(), uncheckedTextColorId));
                }
            }

            if (tvContent != null) {
                if (statementTextResId > 0) {
                    tvContent.setText(statementTextResId);
                }
            }

            if (tvOriginalPrice != null) {
                // The strike-through flag is OR'ed into the current paint flags so the others are
                // kept.
                tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Zero or a negative value counts as not set; for example, 120 is shown as "120".
            int programPrice = ta.getInteger(4, 0);

            if (tvPrice != null) {
                if (uncheckedTextColorId > 0) {
                    tvPrice.setTextColor(ContextCompat.getColor(getContext(), uncheckedTextColorId));
                }

                if (programPrice > 0) {
                    tvPrice.setText(String.valueOf(programPrice));
                }
            }
        }
        catch (Exception e) {
            // A failure is logged and the rest of the attributes are skipped, while the finally
            // block still recycles the array.
            e.printStackTrace();
        }
        finally {
            // A TypedArray is pooled and must be recycled once it has been read.
            ta.recycle();
        }
    }

    private void changeUiState(boolean isSelected) {
    }

}
