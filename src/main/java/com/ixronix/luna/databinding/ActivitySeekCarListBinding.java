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
 * Typed access to activity_seek_car_list. It is a different layout from the public seek car list
 * binding.
 */
@SuppressWarnings("unused")
public final class ActivitySeekCarListBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout seekCarListContainer;

    private ActivitySeekCarListBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout seekCarListContainer
    ) {
        this.rootView = rootView;
        this.seekCarListContainer = seekCarListContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeekCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeekCarListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates unattached so bind searches from the layout root. With attachToParent
        // true, a null parent throws.
        View root = inflater.inflate(R.layout.activity_seek_car_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeekCarListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A missing view leaves id set so the message names seekCarList_container.
            id = R.id.seekCarList_container;
            ConstraintLayout seekCarListContainer = rootView.findViewById(id);
            if (seekCarListContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a CoordinatorLayout.
            return new ActivitySeekCarListBinding((CoordinatorLayout) rootView,
                    seekCarListContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
