/*
 * Binds the activity_publish layout, whose root is a CoordinatorLayout, and exposes its single
 * publish_container child. Both inflate overloads delegate to bind, and bind either returns an
 * instance with the container set or throws naming the missing ID.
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
public final class ActivityPublishBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout publishContainer;

    private ActivityPublishBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout publishContainer
    ) {
        this.rootView = rootView;
        this.publishContainer = publishContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, so bind
        // receives that root; parent only contributes layout params at this point.
        View root = inflater.inflate(R.layout.activity_publish, parent, false);
        // This path calls addView on parent without a null check, so a null parent combined with
        // true fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishBinding bind(@NonNull View rootView) {
        int id;
        // A missing container breaks out to the throw below; reaching the return means the lookup
        // succeeded.
        missingId: {
            id = R.id.publish_container;
            ConstraintLayout publishContainer = rootView.findViewById(id);
            if (publishContainer == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout and throws
            // ClassCastException otherwise.
            return new ActivityPublishBinding((CoordinatorLayout) rootView, publishContainer);
        }
        // The message carries the resource name rather than the raw integer, so the failure shows
        // which view ID was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
