/*
 * Binds layout_car_checked_icon, a ConstraintLayout with an icon image and a text view, to final
 * fields for both plus the root. The inflate overloads build the tree and end in bind. bind
 * resolves the image, then the text, by id and throws on the first one absent, so no half-filled
 * binding is returned.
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

public final class LayoutCarCheckedIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCarCheckedIconIcon;

    @NonNull
    public final TextView tvCarCheckedIconText;

    private LayoutCarCheckedIconBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivCarCheckedIconIcon,
                                        @NonNull TextView tvCarCheckedIconText) {
        this.rootView = rootView;
        this.ivCarCheckedIconIcon = ivCarCheckedIconIcon;
        this.tvCarCheckedIconText = tvCarCheckedIconText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarCheckedIconBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarCheckedIconBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so attaching happens only in the addView below; attachToParent true
        // with a null parent throws there.
        View root = inflater.inflate(R.layout.layout_car_checked_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarCheckedIconBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // A break jumps to the exception with id set to the missing view. Falling through the
        // block ends in the return, so the code after the block runs only after a break.
        missingId: {
            id = R.id.iv_carCheckedIcon_icon;
            ImageView ivCarCheckedIconIcon = rootView.findViewById(id);
            if (ivCarCheckedIconIcon == null) {
                break missingId;
            }

            id = R.id.tv_carCheckedIcon_text;
            TextView tvCarCheckedIconText = rootView.findViewById(id);
            if (tvCarCheckedIconText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new LayoutCarCheckedIconBinding((ConstraintLayout) rootView, ivCarCheckedIconIcon,
                    tvCarCheckedIconText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
