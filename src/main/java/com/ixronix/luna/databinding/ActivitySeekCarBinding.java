package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Typed access to activity_seek_car: a CoordinatorLayout root holding seekCar_container.
 */
@SuppressWarnings("unused")
public final class ActivitySeekCarBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout seekCarContainer;

    private ActivitySeekCarBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout seekCarContainer
    ) {
        this.rootView = rootView;
        this.seekCarContainer = seekCarContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeekCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeekCarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating unattached keeps the layout root as the return value. Attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_seek_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeekCarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If this view is missing, id names it in the exception below.
            id = R.id.seekCar_container;
            ConstraintLayout seekCarContainer = rootView.findViewById(id);
            if (seekCarContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CoordinatorLayout.
            return new ActivitySeekCarBinding((CoordinatorLayout) rootView, seekCarContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
