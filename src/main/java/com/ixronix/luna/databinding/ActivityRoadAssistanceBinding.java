/*
 * Binds the activity_road_assistance layout, whose root is a CoordinatorLayout, and exposes its
 * roadAssistance_container child. The inflate overloads inflate the layout and pass its root to
 * bind, which returns an instance only if the container is found and otherwise throws naming the
 * missing ID.
 */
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

@SuppressWarnings("unused")
public final class ActivityRoadAssistanceBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout roadAssistanceContainer;

    private ActivityRoadAssistanceBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout roadAssistanceContainer
    ) {
        this.rootView = rootView;
        this.roadAssistanceContainer = roadAssistanceContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoadAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoadAssistanceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Because attachToRoot is false, the returned view is the layout root that bind searches,
        // not parent.
        View root = inflater.inflate(R.layout.activity_road_assistance, parent, false);
        // This branch calls addView on parent unchecked, so it needs a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoadAssistanceBinding bind(@NonNull View rootView) {
        int id;
        // A missing container breaks out of this block, skipping the return and leading to the
        // throw below with id still set.
        missingId: {
            id = R.id.roadAssistance_container;
            ConstraintLayout roadAssistanceContainer = rootView.findViewById(id);
            if (roadAssistanceContainer == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the root is not a CoordinatorLayout.
            return new ActivityRoadAssistanceBinding((CoordinatorLayout) rootView,
                    roadAssistanceContainer);
        }
        // The resource name is looked up from id so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
