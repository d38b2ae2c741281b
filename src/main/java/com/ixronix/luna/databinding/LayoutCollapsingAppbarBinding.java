/*
 * Binds layout_collapsing_appbar, an AppBarLayout root with a collapsing toolbar layout and a
 * material toolbar inside it. bind takes the root itself as ablAppbar, then finds the collapsing
 * layout and the toolbar by id in that order, and throws naming the first one absent. Both inflate
 * overloads only create the tree and delegate to bind, so inflated and existing trees get the same
 * checks.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixronix.luna.R;

public final class LayoutCollapsingAppbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final AppBarLayout ablAppbar;

    @NonNull
    public final CollapsingToolbarLayout ctbToolbar;

    @NonNull
    public final MaterialToolbar toolbar;

    private LayoutCollapsingAppbarBinding(@NonNull AppBarLayout rootView,
                                          @NonNull AppBarLayout ablAppbar,
                                          @NonNull CollapsingToolbarLayout ctbToolbar, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.ablAppbar = ablAppbar;
        this.ctbToolbar = ctbToolbar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so attaching happens only in the addView below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_collapsing_appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCollapsingAppbarBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            // The root serves as the app bar field with no lookup; a root that is not an
            // AppBarLayout throws ClassCastException here.
            AppBarLayout ablAppbar = (AppBarLayout) rootView;

            id = R.id.ctb_toolbar;
            CollapsingToolbarLayout ctbToolbar = rootView.findViewById(id);
            if (ctbToolbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The view with this id must be a MaterialToolbar: the generic findViewById result is
            // cast on assignment, so a view of another type throws ClassCastException.
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new LayoutCollapsingAppbarBinding((AppBarLayout) rootView, ablAppbar, ctbToolbar,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
