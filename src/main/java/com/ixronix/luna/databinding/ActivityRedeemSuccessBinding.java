/*
 * Binds the activity_redeem_success layout, whose root is a CoordinatorLayout, and exposes its
 * redeemSuccess_container child. Both inflate overloads hand the inflated root to bind, which
 * returns an instance when the container is present and otherwise throws a NullPointerException
 * naming its ID, so redeemSuccessContainer is never null on a returned binding.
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
public final class ActivityRedeemSuccessBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout redeemSuccessContainer;

    private ActivityRedeemSuccessBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout redeemSuccessContainer
    ) {
        this.rootView = rootView;
        this.redeemSuccessContainer = redeemSuccessContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedeemSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so inflate gives back the layout's own root for bind instead of
        // parent.
        View root = inflater.inflate(R.layout.activity_redeem_success, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedeemSuccessBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets the failed lookup skip the return and fall through to the throw
        // with id still set.
        missingId: {
            id = R.id.redeemSuccess_container;
            ConstraintLayout redeemSuccessContainer = rootView.findViewById(id);
            if (redeemSuccessContainer == null) {
                break missingId;
            }

            // The root is cast unchecked, so a non-CoordinatorLayout root fails with
            // ClassCastException.
            return new ActivityRedeemSuccessBinding((CoordinatorLayout) rootView,
                    redeemSuccessContainer);
        }
        // The ID is converted to its resource name so the message shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
