/*
 * Binds the fragment_wash_car_subscription_step layout to typed final fields: a RecyclerView,
 * three plain divider Views and an inner ConstraintLayout container. It has the same shape as the
 * wash-car step binding, but uses its own layout and ids. inflate builds the tree and calls bind,
 * which searches the five ids in a fixed order. bind builds the object only when all five are
 * found, so each field is non-null; otherwise it throws, naming the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentWashCarSubscriptionStepBinding implements ViewBinding {
    /**
     * Private root returned by getRoot, separate from the container field, which is found by id
     * under it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvWashCarSubscriptionStep;
    @NonNull
    public final View vWashCarSubscriptionStepBottomDivider;
    @NonNull
    public final View vWashCarSubscriptionStepTopDivider;
    @NonNull
    public final View vWashCarSubscriptionStepTopDividerBlock;
    /**
     * Looked up by its own id, independently of rootView. Callers wanting the whole layout should
     * use getRoot instead.
     */
    @NonNull
    public final ConstraintLayout washCarSubscriptionContainer;

    private FragmentWashCarSubscriptionStepBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvWashCarSubscriptionStep, @NonNull View vWashCarSubscriptionStepBottomDivider, @NonNull View vWashCarSubscriptionStepTopDivider, @NonNull View vWashCarSubscriptionStepTopDividerBlock, @NonNull ConstraintLayout washCarSubscriptionContainer) {
        this.rootView = rootView;
        this.rvWashCarSubscriptionStep = rvWashCarSubscriptionStep;
        this.vWashCarSubscriptionStepBottomDivider = vWashCarSubscriptionStepBottomDivider;
        this.vWashCarSubscriptionStepTopDivider = vWashCarSubscriptionStepTopDivider;
        this.vWashCarSubscriptionStepTopDividerBlock = vWashCarSubscriptionStepTopDividerBlock;
        this.washCarSubscriptionContainer = washCarSubscriptionContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWashCarSubscriptionStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and without container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWashCarSubscriptionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned and bound. The parent only shapes
        // LayoutParams, and attaching is done below.
        View root = inflater.inflate(R.layout.fragment_wash_car_subscription_step, parent, false);
        // parent must be non-null when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWashCarSubscriptionStepBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Lookups stop at the first null. If v_washCarSubscription_step_bottomDivider is missing,
        // id stays at that value, the remaining three are never searched, and the message names
        // bottomDivider.
        missingId: {
            id = R.id.rv_washCarSubscription_step;
            // findViewById searches the root and all its descendants. Its generic return type
            // makes this assignment throw ClassCastException if a view of another class carries
            // the id.
            RecyclerView rvWashCarSubscriptionStep = rootView.findViewById(id);
            if (rvWashCarSubscriptionStep == null) {
                break missingId;
            }

            id = R.id.v_washCarSubscription_step_bottomDivider;
            View vWashCarSubscriptionStepBottomDivider = rootView.findViewById(id);
            if (vWashCarSubscriptionStepBottomDivider == null) {
                break missingId;
            }

            id = R.id.v_washCarSubscription_step_topDivider;
            View vWashCarSubscriptionStepTopDivider = rootView.findViewById(id);
            if (vWashCarSubscriptionStepTopDivider == null) {
                break missingId;
            }

            id = R.id.v_washCarSubscription_step_topDividerBlock;
            View vWashCarSubscriptionStepTopDividerBlock = rootView.findViewById(id);
            if (vWashCarSubscriptionStepTopDividerBlock == null) {
                break missingId;
            }

            id = R.id.washCarSubscription_container;
            ConstraintLayout washCarSubscriptionContainer = rootView.findViewById(id);
            if (washCarSubscriptionContainer == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast requires the layout root to be
            // a ConstraintLayout.
            return new FragmentWashCarSubscriptionStepBinding((ConstraintLayout) rootView,
                    rvWashCarSubscriptionStep, vWashCarSubscriptionStepBottomDivider,
                    vWashCarSubscriptionStepTopDivider, vWashCarSubscriptionStepTopDividerBlock,
                    washCarSubscriptionContainer);
        }
        // Resolves the numeric id to its resource name, so the failure says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than passing null through keeps the guarantee that every field of an
        // instance is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
