/*
 * Displays one selectable wash program card inflated from btn_wash_car_program, whose background,
 * icons and unchecked text color follow its program type. setProgramType and a restore pass the
 * type to changeUi, which picks the drawable and color set for the basic, advanced or premium
 * constant; changeUiState then swaps the icon and text colors whenever the checked state changes.
 * The icon comes either from drawable ids or from a URL loaded with Glide, and in the URL case a
 * checked card is shown by a white color filter instead of a second image. Save and restore treat
 * the card as one unit through SavedState, with children left out of state dispatch.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixronix.luna.R;
import com.ixronix.luna.Styleable;

public class WashCarProgramView extends CheckableConstraintLayout {

    // icon
    private int backgroundDrawableId, iconDrawableId, checkedIconDrawableId;
    /**
     * When non-empty, changeUi and changeUiState take the URL path, and the drawable ids are no
     * longer swapped on check changes.
     */
    private String iconSrcUrl;
    /**
     * Null means no tint handling at all: applyIconTint and the load listener then leave the color
     * filter untouched.
     */
    private Boolean iconTintWhiteWhenChecked;
    private ImageView ivIcon;

    // statement
    private String name, statement;
    private TextView tvProgramName, tvProgramStatement;

    // price
    private String originalPrice, price;
    private TextView tvOriginalPrice, tvPrice, tvPriceUnit;

    /**
     * Holds a resolved color value, not a resource id, once set by initViews, changeUi or
     * setFixedColor; 0 means none has been set.
     */
    private int uncheckedTextColorId;
    /**
     * Set by setProgramType or a restore and read by changeUi; a save writes "" when this is null.
     */
    private String programType;

    public static final String PROGRAM_TYPE_BASIC = "A";
    public static final String PROGRAM_TYPE_ADVANCED = "B";
    public static final String PROGRAM_TYPE_PREMIUM = "C";

    public WashCarProgramView(Context context) {
        this(context, null);
    }

    public WashCarProgramView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so each card inflates and applies its XML attributes exactly
     * once, before any setter runs.
     */
    public WashCarProgramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /* 實作 View 本身的虛擬方法來儲存資料 */

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wrapping the parent state lets the restore pass it back to the parent first, as View
        // expects.
        Parcelable superState = super.onSaveInstanceState();

        SavedState customViewSavedState = new SavedState(superState);

        customViewSavedState.programType = programType == null ? "" : programType;

        customViewSavedState.uncheckedTextColorId = uncheckedTextColorId;
        customViewSavedState.isProgramSelected = isChecked();
        // Texts are read from the views, so resource text applied in initViews, which never sets
        // the fields, is saved too.
        customViewSavedState.originalPrice = tvOriginalPrice == null ? "" : tvOriginalPrice.getText().toString();
        customViewSavedState.price = tvPrice == null ? "" : tvPrice.getText().toString();
        customViewSavedState.name = tvProgramName == null ? "" : tvProgramName.getText().toString();
        customViewSavedState.statement = tvProgramStatement == null ? "" : tvProgramStatement.getText().toString();

        return customViewSavedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // This holds for state made by onSaveInstanceState above; a different Parcelable would
        // throw ClassCastException.
        SavedState customViewSavedState = (SavedState) state;

        super.onRestoreInstanceState(customViewSavedState.getSuperState());

        // A null type is saved as "", so it is skipped here and changeUi only runs for a type that
        // was actually set.
        if (!TextUtils.isEmpty(customViewSavedState.programType)) {
            this.programType = customViewSavedState.programType;
            // changeUi runs before the color check below, so for the three known types it has
            // already set uncheckedTextColorId and the saved color is ignored.
            changeUi(programType);
        }

        if (uncheckedTextColorId == 0) {
            uncheckedTextColorId = customViewSavedState.uncheckedTextColorId;
        }

        boolean isProgramSelected = customViewSavedState.isProgramSelected;

        // Saved name, statement and prices only fill fields that are still null, so setter values
        // take precedence. The resulting fields are then pushed to the TextViews.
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

        if (tvProgramName != null && name != null) tvProgramName.setText(name);
        if (tvProgramStatement != null && statement != null) tvProgramStatement.setText(statement);
        if (tvOriginalPrice != null && originalPrice != null) tvOriginalPrice.setText(originalPrice);
        if (tvPrice != null && price != null) tvPrice.setText(price);

        // setChecked ends in changeUiState, which applies the icons and colors changeUi chose
        // above.
        setChecked(isProgramSelected);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // The children's texts travel in SavedState instead, so several cards sharing the same
        // child ids in one screen do not overwrite each other.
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
            // Checked is stored as an int, where 1 means true.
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

            // Nulls become "" before writing, so each string read back is non-null.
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
         * Parcelable requires this factory; the framework uses it to rebuild the state.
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
        // changeUi picks the resources, then changeUiState applies them for the current checked
        // state; without that second call the icon and text colors would stay as they were until
        // the next check change.
        this.programType = programType;
        changeUi(programType);
        changeUiState(isChecked());
    }

    public String getProgramType() {
        return programType;
    }

    public void setBackgroundDrawableId(int backgroundDrawableId) {
        // An id of 0 passed on to setBackgroundResource removes the background.
        this.backgroundDrawableId = backgroundDrawableId;
        setBackgroundResource(backgroundDrawableId);
    }

    /**
     * Both ids are stored even while ivIcon is missing; the image matching the current checked
     * state is shown, and an id of 0 leaves the current image unchanged.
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

    public void setIconSrcUrl(String iconSrcUrl, Boolean tintWhiteWhenChecked) {
        // Both values are stored before the early return, so a non-empty URL switches changeUi and
        // changeUiState to the URL path even when nothing is loaded now.
        this.iconSrcUrl = iconSrcUrl;
        this.iconTintWhiteWhenChecked = tintWhiteWhenChecked;

        if (ivIcon == null || iconSrcUrl == null) {
            return;
        }

        // Glide.with(this) ties the request to this view; both listener methods return false, so
        // Glide still puts the image into ivIcon itself.
        Glide.with(this)
                .load(iconSrcUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Without a tint flag the filter is left as it is.
                        if (tintWhiteWhenChecked == null) {
                            return false;
                        }

                        // The tint is applied when the image loads only if the card is checked,
                        // and changeUiState keeps it in step with the checked state afterwards.
                        if (tintWhiteWhenChecked && isChecked()) {
                            ivIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                        } else {
                            ivIcon.clearColorFilter();
                        }

                        return false;
                    }
                })
                .into(ivIcon);
    }

    /**
     * The resource is resolved to a color, and the card is redrawn in its unchecked look without
     * changing the checked flag; a later changeUi replaces this color.
     */
    public void setFixedColor(int colorId) {
        uncheckedTextColorId = ContextCompat.getColor(getContext(), colorId);
        changeUiState(false);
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
            // A null or empty original price hides the view with GONE.
            tvOriginalPrice.setVisibility(TextUtils.isEmpty(originalPrice) ? GONE : VISIBLE);
        }
    }

    public void setPrice(String price) {
        this.price = price;
        if (tvPrice != null) {
            tvPrice.setText(price);
        }
    }

    public void setStatement(String statement) {
        this.statement = statement;
        if (tvProgramStatement != null) {
            tvProgramStatement.setText(statement);
        }
    }

    /* 初始化 */

    private void initViews(Context context, AttributeSet attrs) {
        // Attaching to this view makes the inflated views its children, so the lookups below find
        // them.
        LayoutInflater.from(getContext()).inflate(R.layout.btn_wash_car_program, this, true);
        ivIcon = findViewById(R.id.iv_washCarProgramView_washCarIcon);
        tvProgramName = findViewById(R.id.tv_washCarProgram_name);
        tvProgramStatement = findViewById(R.id.tv_washCarProgram_statement);
        tvOriginalPrice = findViewById(R.id.tv_washCarProgram_originalPrice);
        tvPrice = findViewById(R.id.tv_washCarProgram_price);
        tvPriceUnit = findViewById(R.id.tv_washCarProgram_priceUnit);

        // With no attributes, as when the card is built in code, the layout defaults remain.
        if (context == null || attrs == null) {
            return;
        }

        // Attributes are read by position: 0 background, 1 checked icon, 2 icon, 3 name text, 4
        // integer price, 5 statement text, 6 unchecked text color.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleable.WashCarProgramView, 0, 0);

        try {
            backgroundDrawableId = ta.getResourceId(0, 0);
            // getResourceId returns 0 for an absent attribute, so > 0 means it was given.
            if (backgroundDrawableId > 0)
                setBackgroundResource(backgroundDrawableId);

            iconDrawableId = ta.getResourceId(2, 0);
            if (iconDrawableId > 0)
                ivIcon.setImageResource(iconDrawableId);
            // This id is only stored here; it is shown later when the card is checked.
            checkedIconDrawableId = ta.getResourceId(1, 0);

            int uncheckedTextColorResId = ta.getResourceId(6, 0);
            // The color is resolved once here, so the field holds a color value, while the
            // resource id is kept to test whether the attribute was given.
            uncheckedTextColorId = uncheckedTextColorResId > 0 ? ContextCompat.getColor(getContext(), uncheckedTextColorResId) : 0;

            int statementTextResId = ta.getResourceId(5, 0);

            if (tvProgramName != null) {
                int programNameTextResId = ta.getResourceId(3, 0);
                if (programNameTextResId > 0) {
                    tvProgramName.setText(programNameTextResId);
                }

                // The test uses the resource id rather than the color, because a resolved color
                // can itself be 0, which is fully transparent.
                if (uncheckedTextColorResId > 0) {
                    tvProgramName.setTextColor(uncheckedTextColorId);
                }
            }

            if (tvProgramStatement != null) {
                if (statementTextResId > 0) {
                    tvProgramStatement.setText(statementTextResId);
                }
            }

            if (tvOriginalPrice != null) {
                tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Zero or a negative value counts as not set; for example, 250 is shown as "250".
            int programPrice = ta.getInteger(4, 0);

            if (tvPrice != null) {
                if (uncheckedTextColorResId > 0) {
                    tvPrice.setTextColor(uncheckedTextColorId);
                }

                if (programPrice > 0) {
                    tvPrice.setText(String.valueOf(programPrice));
                }
            }
        }
        catch (Exception e) {
            // A failure is logged and the remaining attributes are skipped; the finally block
            // still recycles the array.
            e.printStackTrace();
        }
        finally {
            // TypedArray instances are pooled and must be recycled after reading.
            ta.recycle();
        }
    }

    private void changeUi(String programType) {
        // A null type falls back to PROGRAM_TYPE_BASIC. Any other value outside the three
        // constants, such as "", matches no case, so
        // backgroundDrawableId stays 0 and setBackgroundResource(0) removes the background.
        if (programType == null) {
            programType = PROGRAM_TYPE_BASIC;
        }

        // This local shadows the field, so only the displayed background changes and the stored
        // backgroundDrawableId keeps its XML or setter value.
        int backgroundDrawableId = 0;

        switch (programType) {
            case PROGRAM_TYPE_BASIC:

                // 設定背景
                backgroundDrawableId = R.drawable.sel_basic_wash_car_program;

                // 設定 icon
                if (iconSrcUrl != null && !iconSrcUrl.isEmpty()) {
                    Glide.with(this).load(iconSrcUrl).into(ivIcon);
                }
                else {
                    iconDrawableId = R.drawable.icon_carwashing_basic;
                    checkedIconDrawableId = R.drawable.icon_carwashing_basic_white;
                }

                // 設定文字顏色
                uncheckedTextColorId = ContextCompat.getColor(getContext(), R.color.cv_paymentConfig_creditCard_color1);


                break;

            case PROGRAM_TYPE_ADVANCED:

                // 設定背景
                backgroundDrawableId = R.drawable.sel_advanced_wash_car_program;

                // 設定 icon
                if (iconSrcUrl != null && !iconSrcUrl.isEmpty()) {
                    Glide.with(this).load(iconSrcUrl).into(ivIcon);
                }
                else {
                    iconDrawableId = R.drawable.icon_carwashing_advanced;
                    checkedIconDrawableId = R.drawable.icon_carwashing_advanced_white;
                }

                // 設定文字顏色
                uncheckedTextColorId = ContextCompat.getColor(getContext(), R.color.cv_paymentConfig_creditCard_color2);

                break;

            case PROGRAM_TYPE_PREMIUM:

                // 設定背景
                backgroundDrawableId = R.drawable.sel_premium_wash_car_program;

                // 設定 icon
                if (iconSrcUrl != null && !iconSrcUrl.isEmpty()) {
                    Glide.with(this).load(iconSrcUrl).into(ivIcon);
                }
                else {
                    iconDrawableId = R.drawable.icon_carwashing_premium;
                    checkedIconDrawableId = R.drawable.icon_carwashing_premium_white;
                }

                // 設定文字顏色
                uncheckedTextColorId = ContextCompat.getColor(getContext(), R.color.cv_paymentConfig_creditCard_color3);

                break;
        }

        // This runs after the switch, so an unmatched type still reaches it with 0.
        setBackgroundResource(backgroundDrawableId);
    }

    private void changeUiState(boolean isSelected) {
        // 改變icon
        if (iconSrcUrl == null || iconSrcUrl.isEmpty()) {
            if (ivIcon != null) {
                ivIcon.setImageResource(isSelected ? checkedIconDrawableId : iconDrawableId);
            }
        } else {
            applyIconTint(isSelected);
        }

        if (tvProgramName != null) {
            // Checked cards use white text. When unchecked, name and price take the program color,
            // while statement and price unit take ixronix_grey.
            int textColor = isSelected ? ContextCompat.getColor(getContext(), R.color.white) : uncheckedTextColorId;
            tvProgramName.setTextColor(textColor);
        }

        if (tvProgramStatement != null) {
            int textColor = isSelected ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.ixronix_grey);;
            tvProgramStatement.setTextColor(textColor);
        }

        if (tvPrice != null) {
            // The price follows the same rule as the name: white when checked, the program color
            // otherwise.
            int textColor = isSelected ? ContextCompat.getColor(getContext(), R.color.white) : uncheckedTextColorId;
            tvPrice.setTextColor(textColor);
        }

        if (tvPriceUnit != null) {
            int textColor = isSelected ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.ixronix_grey);
            tvPriceUnit.setTextColor(textColor);
        }
    }

    /**
     * With a null flag the filter is left unchanged; with true the icon is tinted white only while
     * checked, and with false the filter is always cleared.
     */
    private void applyIconTint(boolean checked) {
        if (ivIcon == null || iconTintWhiteWhenChecked == null) {
            return;
        }

        if (iconTintWhiteWhenChecked && checked) {
            ivIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            ivIcon.clearColorFilter();
        }
    }

}
