/*
 * Binds layout_app_bar to typed references for its app bar, its toolbar logo image and its
 * toolbar. The root view is itself the app bar, so bind needs no lookup for it and searches only
 * for the image and the toolbar. The inflate overloads create the tree and then delegate to bind.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixronix.luna.R;

public final class LayoutAppBarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivToolbarLogo;

    @NonNull
    public final Toolbar toolbar;

    private LayoutAppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
                                @NonNull ImageView ivToolbarLogo, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivToolbarLogo = ivToolbarLogo;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so that attaching happens only through the addView below. A true
        // attachToParent with a null parent throws in addView.
        View root = inflater.inflate(R.layout.layout_app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppBarBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            // No lookup for this one: a root that is not an AppBarLayout fails here with
            // ClassCastException before any id is checked.
            AppBarLayout appBarLayout = (AppBarLayout) rootView;

            id = R.id.iv_toolbar_logo;
            ImageView ivToolbarLogo = rootView.findViewById(id);
            if (ivToolbarLogo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // appBarLayout and rootView end up as the same object, so getRoot and the public field
            // are interchangeable.
            return new LayoutAppBarBinding((AppBarLayout) rootView, appBarLayout, ivToolbarLogo,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
