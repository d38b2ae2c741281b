/*
 * Binds layout_car_ensured_icon, a ConstraintLayout holding an icon image and a text label, to
 * final fields for both plus the root. Each inflate overload creates the tree and passes its root
 * to bind. bind checks the image before the text and throws, naming the id, at the first one
 * missing, so a returned binding always has every view set.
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

public final class LayoutCarEnsuredIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCarEnsuredIconIcon;

    @NonNull
    public final TextView tvCarEnsuredIconText;

    private LayoutCarEnsuredIconBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivCarEnsuredIconIcon,
                                        @NonNull TextView tvCarEnsuredIconText) {
        this.rootView = rootView;
        this.ivCarEnsuredIconIcon = ivCarEnsuredIconIcon;
        this.tvCarEnsuredIconText = tvCarEnsuredIconText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarEnsuredIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, so the root carries no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarEnsuredIconBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout params during inflation. The addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_car_ensured_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarEnsuredIconBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks to the code after this block with id still naming the missing
        // view; a full pass returns from inside the block.
        missingId: {
            id = R.id.iv_carEnsuredIcon_icon;
            ImageView ivCarEnsuredIconIcon = rootView.findViewById(id);
            if (ivCarEnsuredIconIcon == null) {
                break missingId;
            }

            id = R.id.tv_carEnsuredIcon_text;
            TextView tvCarEnsuredIconText = rootView.findViewById(id);
            if (tvCarEnsuredIconText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new LayoutCarEnsuredIconBinding((ConstraintLayout) rootView, ivCarEnsuredIconIcon,
                    tvCarEnsuredIconText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
