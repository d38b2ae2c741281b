/*
 * Wraps an inflated layout_add_car_success tree and keeps direct references to its button, its
 * image and its two text views. Both inflate overloads build the tree and hand its root to bind.
 * bind looks up each child by id once and throws if any is absent, so callers never get a partly
 * filled binding. All fields are final, so later code reads the views without further lookups.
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
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

public final class LayoutAddCarSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ElevatedButtonView ebvNextStep;

    @NonNull
    public final ImageView ivSuccess;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private LayoutAddCarSuccessBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ElevatedButtonView ebvNextStep, @NonNull ImageView ivSuccess,
                                       @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ebvNextStep = ebvNextStep;
        this.ivSuccess = ivSuccess;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddCarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for that parent,
        // while attaching is left to the addView below. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_add_car_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddCarSuccessBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // A break out of this labelled block skips the return and lands on the exception below.
        // Lookups run in field order, so the first absent view is the one reported.
        missingId: {
            id = R.id.ebv_next_step;
            ElevatedButtonView ebvNextStep = rootView.findViewById(id);
            if (ebvNextStep == null) {
                break missingId;
            }

            id = R.id.iv_success;
            ImageView ivSuccess = rootView.findViewById(id);
            if (ivSuccess == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new LayoutAddCarSuccessBinding((ConstraintLayout) rootView, ebvNextStep,
                    ivSuccess, tvContent, tvTitle);
        }
        // getResourceName gives the id's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
