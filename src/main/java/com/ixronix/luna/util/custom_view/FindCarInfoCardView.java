/*
 * Card showing a title, a subtitle and an image. It sets its own corner radius, elevation and
 * white background in code before inflating its layout. The image id is kept in a field because an
 * ImageView cannot report which resource it shows. onSaveInstanceState packs that id and the
 * current texts into SavedState, and onRestoreInstanceState replays them through the public
 * setters.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.util.UiUtils;

public class FindCarInfoCardView extends CardView {

    private TextView tvTitle;
    private TextView tvSubtitle;
    private ImageView ivCar;
    /**
     * Last id accepted by setImageSrc. It is 0 until one is set and is saved and restored as is.
     */
    private int imageId;

    public FindCarInfoCardView(@NonNull Context context) {
        super(context);
        init();
    }

    public FindCarInfoCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FindCarInfoCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so the three view fields are found before any setter can be
     * called.
     */
    private void init() {
        setRadius(UiUtils.dpToPx(getContext(), 12));
        setCardElevation(UiUtils.dpToPx(getContext(), 15));
        setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.cardview_find_car_info, this, true);

        tvTitle = view.findViewById(R.id.tv_findCar_info_title);
        tvSubtitle = view.findViewById(R.id.tv_findCar_info_subtitle);
        ivCar = view.findViewById(R.id.iv_findCar_info_car);
    }

    public void setTitle(String title) {
        if (tvTitle == null) {
            return;
        }

        // Null is shown as an empty string, matching the empty-string values used when saving.
        tvTitle.setText(title == null ? "" : title);
    }

    public void setSubtitle(String subtitle) {
        if (tvSubtitle == null) {
            return;
        }

        tvSubtitle.setText(subtitle == null ? "" : subtitle);
    }

    public void setImageSrc(@DrawableRes int imageId) {
        // Without the image view, the id is not recorded either, so a later save stores the
        // previous id.
        if (ivCar == null) {
            return;
        }

        this.imageId = imageId;
        ivCar.setImageResource(imageId);
    }

    /**
     * Changes made directly on the returned ImageView bypass imageId and are not saved.
     */
    public ImageView getImageView() {
        return ivCar;
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // Texts are read back from the views, not from fields, so saving captures what is
        // currently displayed.
        savedState.title = tvTitle == null ? "" : tvTitle.getText().toString();
        savedState.subtitle = tvSubtitle == null ? "" : tvSubtitle.getText().toString();
        savedState.imageResId = imageId;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState built above. The parent's part is restored first, then the three
        // values are reapplied through the setters.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setTitle(savedState.title);
        setSubtitle(savedState.subtitle);
        setImageSrc(savedState.imageResId);
    }

    /**
     * Carries this card's values next to the parent view's state. The parcel constructor reads
     * them in write order: title, subtitle, then image id.
     */
    private static class SavedState extends BaseSavedState {

        String title;
        String subtitle;
        int imageResId;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.title = in.readString();
            this.subtitle = in.readString();
            this.imageResId = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Nulls become empty strings before writing, so a restored title or subtitle is never
            // null.
            this.title = this.title == null ? "" : this.title;
            out.writeString(this.title);
            this.subtitle = this.subtitle == null ? "" : this.subtitle;
            out.writeString(this.subtitle);
            out.writeInt(this.imageResId);
        }

        /**
         * Rebuilds SavedState from a parcel, as the Parcelable contract requires.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
