/*
 * Wraps the inflated sign-in mission item layout so callers reach its card root and three child
 * views through typed fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * resolves the children by id and either returns a fully populated binding or throws. The
 * one-argument overload inflates with no parent, so the root gets no layout params from a
 * container.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixronix.luna.R;

public final class ItemSignInMissionBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as rootView: bind passes the root view for both arguments, so this is the card
     * itself, not a child found by id.
     */
    @NonNull
    public final MaterialCardView cvContainer;

    @NonNull
    public final ImageView ivSignIn;

    @NonNull
    public final TextView tvBonus;

    @NonNull
    public final TextView tvDate;

    private ItemSignInMissionBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvContainer, @NonNull ImageView ivSignIn, @NonNull TextView tvBonus, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.cvContainer = cvContainer;
        this.ivSignIn = ivSignIn;
        this.tvBonus = tvBonus;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignInMissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignInMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, even when a parent is given; the parent only supplies
        // layout params. Attaching happens in the next step, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_sign_in_mission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInMissionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // The root itself must be a MaterialCardView, or this cast throws ClassCastException
            // before any child lookup runs.
            MaterialCardView cvContainer = (MaterialCardView) rootView;

            id = R.id.iv_sign_in;
            ImageView ivSignIn = rootView.findViewById(id);
            if (ivSignIn == null) {
                break missingId;
            }

            id = R.id.tv_bonus;
            TextView tvBonus = rootView.findViewById(id);
            if (tvBonus == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            return new ItemSignInMissionBinding((MaterialCardView) rootView, cvContainer, ivSignIn,
                    tvBonus, tvDate);
        }
        // getResourceName turns the numeric id left over from the failed lookup into its
        // package:type/entry form, so a missing tv_date is reported by that entry name rather than
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
