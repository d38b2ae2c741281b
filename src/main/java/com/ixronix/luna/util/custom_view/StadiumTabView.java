/*
 * A single tab drawn as a checkable background image with a checked text view on top, using a
 * different background for the first, last or a middle tab. XML attributes are read into fields by
 * initAttrs before initView inflates the layout and applies them, so that order must hold. Setters
 * update the fields and, once the children exist, the children too. Saved state carries the text
 * and three flags, and restore applies a saved value only where the field is still empty or null.
 * A click listener can toggle the checked state before notifying the caller.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.Styleable;
import com.ixronix.luna.ViewIds;

import java.util.Objects;

public final class StadiumTabView extends ConstraintLayout {

    private String tabText = "";
    /**
     * The three flags stay null only when no attribute set was given and no setter has run;
     * reading XML attributes makes them all non-null.
     */
    private Boolean isHead;
    private Boolean isTail;
    private Boolean isTabChecked;

    @Nullable private CheckableImageView civTabBackground;
    @Nullable private CheckedTextView ctvTab;

    public StadiumTabView(@NonNull Context context) {
        this(context, null);
    }

    public StadiumTabView(@NonNull Context context,
                          @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StadiumTabView(@NonNull Context context,
                          @Nullable AttributeSet attrs,
                          int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        // Must run before initView, which reads tabText and the flags to choose the drawable and
        // checked state.
        initAttrs(context, attrs);
        initView();
    }

    /**
     * context & attrs 관련 작업
     */
    private void initAttrs(@NonNull Context context,
                           @Nullable AttributeSet attrs) {

        if (context == null || attrs == null) {
            return;
        }

        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, Styleable.StadiumTabView, 0, 0);
        try {

            // 1. 텍스트
            String text = "";
            // Zero means the text attribute is absent, and the tab keeps empty text.
            int textId = typedArray.getResourceId(3, 0);
            if (textId != 0) {
                text = context.getString(textId);
            }
            tabText = text;

            // 2. 처음 탭인지 여부 상태
            isHead = typedArray.getBoolean(0, false);

            // 3. 마지막 탭인지 여부 상태
            isTail = typedArray.getBoolean(2, false);

            // 4. 선택된 탭인지 여부 상태
            isTabChecked = typedArray.getBoolean(1, false);

        } finally {
            typedArray.recycle();
        }

    }

    /**
     * init View
     */
    private void initView() {

        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_stadium_tab, this, true);

        // 1. 탭 텍스트가 들어갈 백그라운드 이미지
        CheckableImageView civTabBg = findViewById(ViewIds.civ_stadiumTab);
        // Head wins over tail when both are true; with neither, the middle drawable is used.
        if (isHead != null && isHead) {
            civTabBg.setImageResource(R.drawable.sel_stadium_tab_head);
        } else if (isTail != null && isTail) {
            civTabBg.setImageResource(R.drawable.sel_stadium_tab_tail);
        } else {
            civTabBg.setImageResource(R.drawable.sel_stadium_tab_body);
        }
        // Background and text receive the same checked value so both selectors agree; null counts
        // as unchecked.
        civTabBg.setChecked(isTabChecked == null ? false : isTabChecked);
        civTabBackground = civTabBg;

        // 2. 텍스트
        CheckedTextView tvStadiumTab = findViewById(ViewIds.ctv_stadiumTab);
        tvStadiumTab.setText(tabText);
        tvStadiumTab.setChecked(isTabChecked != null ? isTabChecked : false);
        ctvTab = tvStadiumTab;
    }

    /**
     * View에 대한 상태 저장시 하위 View는 상태를 저장하지 않고 자신의 상태만 저장합니다.
     */
    @Override
    protected void dispatchSaveInstanceState(@NonNull SparseArray<Parcelable> container) {
        // Skipping the children keeps their state out of the shared container, so tabs whose
        // children share ids cannot overwrite one another.
        super.dispatchFreezeSelfOnly(container);
    }

    /**
     * View에 대한 상태 복원시 하위 View는 상태를 복원하지 않고 자신의 상태만 복원합니다.
     */
    @Override
    protected void dispatchRestoreInstanceState(@NonNull SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {

        SavedState savedState = new SavedState(super.onSaveInstanceState());

        savedState.setTabText(tabText);
        savedState.setHead(isHead == null ? false : isHead);
        savedState.setTail(isTail == null ? false : isTail);
        savedState.setTabChecked(isTabChecked != null ? isTabChecked : false);

        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // Saved text is used only while the current text is empty.
        if (tabText.length() == 0) {
            setTabText(savedState.getTabText());
        }
        // Saved head and tail are applied only when true and the field is still null; if both were
        // saved true, setAsTailTab runs last and the tail drawable shows.
        if (isHead == null && savedState.isHead()) {
            setAsHeadTab();
        }
        if (isTail == null && savedState.isTail()) {
            setAsTailTab();
        }
        // A tab built from XML has a non-null value here, so it keeps its attribute value over the
        // saved one.
        if (isTabChecked == null) {
            setTabChecked(savedState.isTabChecked());
        }
    }

    /**
     * 텍스트 설정
     * @param text 텍스트
     */
    public void setTabText(@Nullable String text) {
        // Null becomes an empty string, which restore treats as unset.
        tabText = text == null ? "" : text;
        if (ctvTab != null) {
            ctvTab.setText(tabText);
        }
    }

    /**
     * 첫번째 탭으로 설정
     */
    public void setAsHeadTab() {
        // Only the head flag and drawable change; isTail keeps its value.
        isHead = true;
        if (civTabBackground != null) {
            civTabBackground.setImageResource(R.drawable.sel_stadium_tab_head);
        }
    }

    /**
     * 마지막 탭으로 설정
     */
    public void setAsTailTab() {
        isTail = true;
        if (civTabBackground != null) {
            civTabBackground.setImageResource(R.drawable.sel_stadium_tab_tail);
        }
    }

    /**
     * 현재 탭이 체크되었는지(선택되었는지) 여부 변경
     * @param isTabChecked boolean 선택 여부
     */
    public void setTabChecked(boolean isTabChecked) {

        // With a null field even false passes this check, so the first call always sets the field
        // and both children; repeating the current value does nothing.
        if (Objects.equals(this.isTabChecked, isTabChecked)) {
            return;
        }

        this.isTabChecked = isTabChecked;

        if (civTabBackground != null) {
            civTabBackground.setChecked(isTabChecked);
        }

        if (ctvTab != null) {
            ctvTab.setChecked(isTabChecked);
        }
    }

    /**
     * 현재 탭이 체크 되었는지 여부 반환
     * @return boolean 체크 여부
     */
    public boolean isTabChecked() {
        return isTabChecked == null ? false : isTabChecked;
    }

    /**
     * 탭 클릭 리스너 설정
     * @param listener 탭 클릭 리스너
     * @param onlyCallListener true면 체크 상태를 바꾸지 않고 리스너만 호출
     */
    public void setTabClickListener(
            @NonNull OnTabClickListener listener,
            boolean onlyCallListener) {

        setOnClickListener(view -> {

            if (!onlyCallListener) {
                // The state flips before the listener runs, so the listener reads the new value
                // from isTabChecked(); with onlyCallListener true the state is left to the caller.
                setTabChecked(!(isTabChecked == null ? false : isTabChecked));
            }

            listener.onTabClick();
        });
    }

    /**
     * Being an abstract class, it cannot be given as a lambda; callers subclass it.
     */
    public static abstract class OnTabClickListener {
        public abstract void onTabClick();
    }

    /**
     * Flags go into the parcel as ints 1 or 0; the Parcel constructor reads text, head, tail and
     * checked in the order writeToParcel writes them.
     */
    private static final class SavedState extends BaseSavedState {

        private String tabText = "";
        private boolean isHead;
        private boolean isTail;
        private boolean isTabChecked;

        public SavedState(@NonNull Parcelable superState) {
            super(superState);
        }

        private SavedState(@NonNull Parcel parcel) {
            super(parcel);
            String text = parcel.readString();
            // A null string from the parcel becomes empty text.
            tabText = text == null ? "" : text;
            isHead = parcel.readInt() == 1;
            isTail = parcel.readInt() == 1;
            isTabChecked = parcel.readInt() == 1;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(getTabText());
            out.writeInt(isHead() ? 1 : 0);
            out.writeInt(isTail() ? 1 : 0);
            out.writeInt(isTabChecked() ? 1 : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(@NonNull Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public String getTabText() {
            return tabText;
        }

        public void setTabText(@NonNull String tabText) {
            this.tabText = tabText;
        }

        public boolean isHead() {
            return isHead;
        }

        public void setHead(boolean head) {
            isHead = head;
        }

        public boolean isTail() {
            return isTail;
        }

        public void setTail(boolean tail) {
            isTail = tail;
        }

        public boolean isTabChecked() {
            return isTabChecked;
        }

        public void setTabChecked(boolean tabChecked) {
            isTabChecked = tabChecked;
        }
    }

}
