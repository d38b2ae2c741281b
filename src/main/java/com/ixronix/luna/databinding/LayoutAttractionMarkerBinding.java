/*
 * Binds layout_attraction_marker, a ConstraintLayout with a single background image, exposing that
 * image as a field and the layout through getRoot. Both inflate overloads build the tree and hand
 * its root to bind. bind does one id lookup and throws if the image is absent.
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

public final class LayoutAttractionMarkerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAttractionMarkerBg;

    private LayoutAttractionMarkerBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivAttractionMarkerBg) {
        this.rootView = rootView;
        this.ivAttractionMarkerBg = ivAttractionMarkerBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAttractionMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAttractionMarkerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is left false so the only attachment is the addView below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_attraction_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAttractionMarkerBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_attractionMarker_bg;
            ImageView ivAttractionMarkerBg = rootView.findViewById(id);
            if (ivAttractionMarkerBg == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConstraintLayout.
            return new LayoutAttractionMarkerBinding((ConstraintLayout) rootView,
                    ivAttractionMarkerBg);
        }
        // getResourceName yields the id's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
