/*
 * Binds the tour package item layout, a ConstraintLayout holding three image views, four text
 * views and a plain View divider. It exposes them as final non-null fields. Both inflate overloads
 * build the tree from R.layout.item_tour_package and pass its root to bind. bind checks the eight
 * child ids one after another, stopping at the first missing one, and only then constructs the
 * binding. Callers therefore either get a binding with every view present or an exception naming
 * the absent id.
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

public final class ItemTourPackageBinding implements ViewBinding {

    /**
     * The root itself is not one of the looked-up children; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bookmark appears twice, as an image and a text view with distinct ids; both must exist in
     * the layout for bind to succeed.
     */
    @NonNull
    public final ImageView ivTourPackageBookmark;

    @NonNull
    public final ImageView ivTourPackageCover;

    @NonNull
    public final ImageView ivTourPackageTourLengthTag;

    @NonNull
    public final TextView tvTourPackageBookmark;

    @NonNull
    public final TextView tvTourPackageTitle;

    @NonNull
    public final TextView tvTourPackageTourLength;

    @NonNull
    public final TextView tvTourPackageTourLengthTitle;

    /**
     * Typed as plain View, so any widget under v_tourPackage_bottomDivider satisfies bind without
     * a cast check on its class.
     */
    @NonNull
    public final View vTourPackageBottomDivider;

    /**
     * Eight children plus the root as positional parameters. The three ImageView and four TextView
     * arguments have matching types, so a reordered call would compile yet bind fields to the
     * wrong views.
     */
    private ItemTourPackageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTourPackageBookmark, @NonNull ImageView ivTourPackageCover, @NonNull ImageView ivTourPackageTourLengthTag, @NonNull TextView tvTourPackageBookmark, @NonNull TextView tvTourPackageTitle, @NonNull TextView tvTourPackageTourLength, @NonNull TextView tvTourPackageTourLengthTitle, @NonNull View vTourPackageBottomDivider) {
        this.rootView = rootView;
        this.ivTourPackageBookmark = ivTourPackageBookmark;
        this.ivTourPackageCover = ivTourPackageCover;
        this.ivTourPackageTourLengthTag = ivTourPackageTourLengthTag;
        this.tvTourPackageBookmark = tvTourPackageBookmark;
        this.tvTourPackageTitle = tvTourPackageTitle;
        this.tvTourPackageTourLength = tvTourPackageTourLength;
        this.tvTourPackageTourLengthTitle = tvTourPackageTourLengthTitle;
        this.vTourPackageBottomDivider = vTourPackageBottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTourPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and no attachment; the caller owns placing the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTourPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not told to attach, so it returns the item's root; attaching, if asked,
        // happens by addView below. That call needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tour_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTourPackageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // Checks run in declaration order: three images, four texts, then the divider. If the
            // cover and the title are both missing, only iv_tourPackage_cover is reported.
            id = R.id.iv_tourPackage_bookmark;
            ImageView ivTourPackageBookmark = rootView.findViewById(id);
            if (ivTourPackageBookmark == null) {
                break missingId;
            }

            id = R.id.iv_tourPackage_cover;
            ImageView ivTourPackageCover = rootView.findViewById(id);
            if (ivTourPackageCover == null) {
                break missingId;
            }

            id = R.id.iv_tourPackage_tourLength_tag;
            ImageView ivTourPackageTourLengthTag = rootView.findViewById(id);
            if (ivTourPackageTourLengthTag == null) {
                break missingId;
            }

            id = R.id.tv_tourPackage_bookmark;
            TextView tvTourPackageBookmark = rootView.findViewById(id);
            if (tvTourPackageBookmark == null) {
                break missingId;
            }

            id = R.id.tv_tourPackage_title;
            TextView tvTourPackageTitle = rootView.findViewById(id);
            if (tvTourPackageTitle == null) {
                break missingId;
            }

            id = R.id.tv_tourPackage_tourLength;
            TextView tvTourPackageTourLength = rootView.findViewById(id);
            if (tvTourPackageTourLength == null) {
                break missingId;
            }

            id = R.id.tv_tourPackage_tourLength_title;
            TextView tvTourPackageTourLengthTitle = rootView.findViewById(id);
            if (tvTourPackageTourLengthTitle == null) {
                break missingId;
            }

            // The divider lookup uses the generic View type, so only its presence is checked here,
            // not its class.
            id = R.id.v_tourPackage_bottomDivider;
            View vTourPackageBottomDivider = rootView.findViewById(id);
            if (vTourPackageBottomDivider == null) {
                break missingId;
            }

            // The root cast runs only after all eight lookups succeed; a non-ConstraintLayout root
            // with every child present throws ClassCastException here.
            return new ItemTourPackageBinding((ConstraintLayout) rootView, ivTourPackageBookmark,
                    ivTourPackageCover, ivTourPackageTourLengthTag, tvTourPackageBookmark,
                    tvTourPackageTitle, tvTourPackageTourLength, tvTourPackageTourLengthTitle,
                    vTourPackageBottomDivider);
        }
        // Only reached by a break, so id names exactly the lookup that returned null.
        // getResourceName then gives its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
