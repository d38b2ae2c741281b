/*
 * Binds layout_bar_badge, a ConstraintLayout containing one dot image, and exposes that image and
 * the root. The inflate overloads create the tree and call bind. bind finds the dot by id once
 * and, if it is absent, throws an exception naming the id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutBarBadgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView viewBarBadgeDot;

    private LayoutBarBadgeBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView viewBarBadgeDot) {
        this.rootView = rootView;
        this.viewBarBadgeDot = viewBarBadgeDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBarBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBarBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false only gives the root layout params for that parent;
        // attaching is the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bar_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBarBadgeBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // There is only one lookup, so a failure always names view_barBadge_dot.
        missingId: {
            id = R.id.view_barBadge_dot;
            ImageView viewBarBadgeDot = rootView.findViewById(id);
            if (viewBarBadgeDot == null) {
                break missingId;
            }

            // Throws ClassCastException for a root that is not a ConstraintLayout.
            return new LayoutBarBadgeBinding((ConstraintLayout) rootView, viewBarBadgeDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
