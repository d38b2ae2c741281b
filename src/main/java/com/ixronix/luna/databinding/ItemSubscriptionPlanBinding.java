/*
 * Binds the subscription plan item layout, whose root ConstraintLayout holds one
 * WashCarProgramView. inflate creates the view tree and optionally attaches it, then passes the
 * root to bind. bind looks the single child up by id and returns the binding or throws naming that
 * id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.WashCarProgramView;

public final class ItemSubscriptionPlanBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child reference; bind guarantees it is non-null before the constructor runs.
     */
    @NonNull
    public final WashCarProgramView washCarProgramViewWashCarService;

    private ItemSubscriptionPlanBinding(@NonNull ConstraintLayout rootView, @NonNull WashCarProgramView washCarProgramViewWashCarService) {
        this.rootView = rootView;
        this.washCarProgramViewWashCarService = washCarProgramViewWashCarService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; attaching is left to addView below.
        View root = inflater.inflate(R.layout.item_subscription_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionPlanBinding bind(@NonNull View rootView) {
        int id;
        // With one view the labeled block never breaks: a found view returns at once, and a null
        // result simply falls out of the block into the error path. There id still holds
        // washCarProgramView_washCarService.
        missingId: {
            id = R.id.washCarProgramView_washCarService;
            WashCarProgramView washCarProgramViewWashCarService = rootView.findViewById(id);
            if (washCarProgramViewWashCarService != null) {
                // The ConstraintLayout cast happens only after the child is found; a root of
                // another type throws ClassCastException here.
                return new ItemSubscriptionPlanBinding((ConstraintLayout) rootView, washCarProgramViewWashCarService);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
