/*
 * Binds the step item layout: a ConstraintLayout with two image views and a number text view. It
 * gives callers direct typed access to these views after one inflation. inflate builds the view
 * tree from R.layout.item_step, optionally adds it to a parent, and delegates to bind. bind finds
 * each child by id and builds the binding or throws naming the first missing id.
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

public final class ItemStepBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled only by the private constructor, which bind alone calls, so a live binding always
     * holds non-null views.
     */
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivCircle;

    @NonNull
    public final TextView tvNumber;

    private ItemStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck, @NonNull ImageView ivCircle, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivCircle = ivCircle;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call and done by addView below. The returned root
        // is then always the inflated layout's root, not the parent.
        View root = inflater.inflate(R.layout.item_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStepBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // Checks iv_check, then iv_circle, then tv_number; the first one that findViewById,
            // which also matches the root itself, cannot find becomes the reported id.
            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_circle;
            ImageView ivCircle = rootView.findViewById(id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs last, after all three children are found, so it is
            // the final way bind can fail.
            return new ItemStepBinding((ConstraintLayout) rootView, ivCheck, ivCircle, tvNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
