/*
 * Binds the activity_roadside_assistance layout and exposes its roadsideAssistance_container
 * child. The two inflate overloads inflate the layout and pass its root to bind, which returns an
 * instance once the container is found and otherwise throws naming the missing ID, so
 * roadsideAssistanceContainer is non-null on any returned binding.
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
public final class ActivityRoadsideAssistanceBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout roadsideAssistanceContainer;

    private ActivityRoadsideAssistanceBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout roadsideAssistanceContainer
    ) {
        this.rootView = rootView;
        this.roadsideAssistanceContainer = roadsideAssistanceContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoadsideAssistanceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // inflate returns the layout's own root here because attachToRoot is false; parent, if
        // given, only provides layout params.
        View root = inflater.inflate(R.layout.activity_roadside_assistance, parent, false);
        // A true attachToParent with a null parent fails at addView, which runs on parent
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoadsideAssistanceBinding bind(@NonNull View rootView) {
        int id;
        // Only a successful lookup reaches the return; a null result breaks to the throw after the
        // block with id still set to the container ID.
        missingId: {
            id = R.id.roadsideAssistance_container;
            ConstraintLayout roadsideAssistanceContainer = rootView.findViewById(id);
            if (roadsideAssistanceContainer == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
            return new ActivityRoadsideAssistanceBinding((CoordinatorLayout) rootView,
                    roadsideAssistanceContainer);
        }
        // getResourceName gives the textual ID name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
