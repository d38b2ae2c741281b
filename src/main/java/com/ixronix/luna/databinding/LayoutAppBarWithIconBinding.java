/*
 * Binds layout_app_bar_with_icon to references for its app bar root, arrow image, title text and
 * toolbar. The root is taken as the app bar itself. bind finds the other three views by id in the
 * order arrow, title, toolbar and reports the first one absent. Both inflate overloads finish by
 * calling bind on the new root, so an inflated tree and a tree passed straight to bind get the
 * same checks.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixronix.luna.R;

public final class LayoutAppBarWithIconBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    private LayoutAppBarWithIconBinding(@NonNull AppBarLayout rootView,
                                        @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow, @NonNull TextView title,
                                        @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.arrow = arrow;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppBarWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppBarWithIconBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; the addView below is the sole attachment and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_app_bar_with_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppBarWithIconBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            // This is a cast with no lookup; the root must be an AppBarLayout or this throws
            // ClassCastException.
            AppBarLayout appBarLayout = (AppBarLayout) rootView;

            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // appBarLayout and the root argument are the same object.
            return new LayoutAppBarWithIconBinding((AppBarLayout) rootView, appBarLayout, arrow,
                    title, toolbar);
        }
        // Reached only by a break, with id still holding the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
