/*
 * Binds the suggested photo item layout: a ConstraintLayout with three image views and a position
 * text view, exposed as typed non-null fields. Both inflate overloads create the tree from
 * R.layout.item_suggested_photo and hand its root to bind. bind searches for each child id in turn
 * and either returns the complete binding or throws. The exception names the first id that is
 * absent, so a binding never exists with only some of its views.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemSuggestedPhotoBinding implements ViewBinding {

    /**
     * The root is kept private and reached through getRoot, while the four children are public and
     * final; none can be swapped after bind builds the object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSuggestedPhotoCoverIndicator;

    @NonNull
    public final ImageView ivSuggestedPhotoCropping;

    @NonNull
    public final ImageView ivSuggestedPhotoPhoto;

    @NonNull
    public final TextView tvSuggestedPhotoPosition;

    private ItemSuggestedPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSuggestedPhotoCoverIndicator, @NonNull ImageView ivSuggestedPhotoCropping, @NonNull ImageView ivSuggestedPhotoPhoto, @NonNull TextView tvSuggestedPhotoPosition) {
        this.rootView = rootView;
        this.ivSuggestedPhotoCoverIndicator = ivSuggestedPhotoCoverIndicator;
        this.ivSuggestedPhotoCropping = ivSuggestedPhotoCropping;
        this.ivSuggestedPhotoPhoto = ivSuggestedPhotoPhoto;
        this.tvSuggestedPhotoPosition = tvSuggestedPhotoPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root takes the layout's default params;
        // callers adding it to a container later must supply their own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not forwarded to the inflater. Attaching there would make
        // inflate return the parent instead of this layout's root, which bind expects.
        View root = inflater.inflate(R.layout.item_suggested_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestedPhotoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // Order of checks: cover indicator, cropping, photo, position. If the cropping and
            // photo views are both missing, the message names only iv_suggestedPhoto_cropping, as
            // it is checked first.
            id = R.id.iv_suggestedPhoto_coverIndicator;
            ImageView ivSuggestedPhotoCoverIndicator = rootView.findViewById(id);
            if (ivSuggestedPhotoCoverIndicator == null) {
                break missingId;
            }

            id = R.id.iv_suggestedPhoto_cropping;
            ImageView ivSuggestedPhotoCropping = rootView.findViewById(id);
            if (ivSuggestedPhotoCropping == null) {
                break missingId;
            }

            id = R.id.iv_suggestedPhoto_photo;
            ImageView ivSuggestedPhotoPhoto = rootView.findViewById(id);
            if (ivSuggestedPhotoPhoto == null) {
                break missingId;
            }

            id = R.id.tv_suggestedPhoto_position;
            TextView tvSuggestedPhotoPosition = rootView.findViewById(id);
            if (tvSuggestedPhotoPosition == null) {
                break missingId;
            }

            // Constructor parameters are positional and all of similar view types, so the three
            // ImageView arguments must stay in this exact order. A swap would compile but wire the
            // wrong views to the fields.
            return new ItemSuggestedPhotoBinding((ConstraintLayout) rootView,
                    ivSuggestedPhotoCoverIndicator, ivSuggestedPhotoCropping, ivSuggestedPhotoPhoto,
                    tvSuggestedPhotoPosition);
        }
        // Only reached by a break; id then holds the last assigned id, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
