/*
 * Binds layout_app_bar_home, whose root is an AppBarLayout holding a toolbar and a greeting text
 * view. bind reuses the root as the appBarLayout field and looks up the other two views by id in
 * that order, throwing on the first one absent. The inflate overloads only build the view tree and
 * pass its root to bind. Every field is final, so a binding reflects one tree for its whole life.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixronix.luna.R;

public final class LayoutAppBarHomeBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAppBarHomeGreeting;

    private LayoutAppBarHomeBinding(@NonNull AppBarLayout rootView,
                                    @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
                                    @NonNull TextView tvAppBarHomeGreeting) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.tvAppBarHomeGreeting = tvAppBarHomeGreeting;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params during inflation. Attaching is done by
        // addView when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_app_bar_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppBarHomeBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            // The root doubles as the app bar field; a root of another type throws
            // ClassCastException before the lookups run.
            AppBarLayout appBarLayout = (AppBarLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The toolbar is looked up first, so when both views are absent the exception names
            // the toolbar.
            id = R.id.tv_appBar_home_greeting;
            TextView tvAppBarHomeGreeting = rootView.findViewById(id);
            if (tvAppBarHomeGreeting == null) {
                break missingId;
            }

            return new LayoutAppBarHomeBinding((AppBarLayout) rootView, appBarLayout, toolbar,
                    tvAppBarHomeGreeting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
