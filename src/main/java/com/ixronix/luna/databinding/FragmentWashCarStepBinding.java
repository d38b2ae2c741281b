/*
 * Binds the fragment_wash_car_step layout to typed final fields: a RecyclerView of steps, three
 * plain divider Views and an inner ConstraintLayout container. Callers either use inflate, which
 * creates the tree and then calls bind, or call bind on a root they already have. bind looks the
 * five ids up in a fixed order and throws, naming the first one it cannot find. A successful bind
 * therefore guarantees that every field is non-null.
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

public final class FragmentWashCarStepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvWashCarStepStep;
    @NonNull
    public final View vWashCarStepStepBottomDivider;
    @NonNull
    public final View vWashCarStepStepTopDivider;
    @NonNull
    public final View vWashCarStepStepTopDividerBlock;
    /**
     * Looked up by its own id under the root, separately from rootView, which is what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout washCarStepContainer;

    private FragmentWashCarStepBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvWashCarStepStep, @NonNull View vWashCarStepStepBottomDivider, @NonNull View vWashCarStepStepTopDivider, @NonNull View vWashCarStepStepTopDividerBlock, @NonNull ConstraintLayout washCarStepContainer) {
        this.rootView = rootView;
        this.rvWashCarStepStep = rvWashCarStepStep;
        this.vWashCarStepStepBottomDivider = vWashCarStepStepBottomDivider;
        this.vWashCarStepStepTopDivider = vWashCarStepStepTopDivider;
        this.vWashCarStepStepTopDividerBlock = vWashCarStepStepTopDividerBlock;
        this.washCarStepContainer = washCarStepContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWashCarStepBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached, and its layout_ attributes produce no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWashCarStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root that bind expects. The
        // parent only supplies LayoutParams, and attaching is left to the check below.
        View root = inflater.inflate(R.layout.fragment_wash_car_step, parent, false);
        // parent must be non-null when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWashCarStepBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Checks run in declaration order and stop at the first null. If
        // v_washCarStep_step_topDivider is missing, id is left at that value, topDividerBlock and
        // the container are never searched, and the message names topDivider.
        missingId: {
            id = R.id.rv_washCarStep_step;
            // The assignment relies on findViewById's generic return type. A view with this id but
            // of another class would throw ClassCastException here.
            RecyclerView rvWashCarStepStep = rootView.findViewById(id);
            if (rvWashCarStepStep == null) {
                break missingId;
            }

            id = R.id.v_washCarStep_step_bottomDivider;
            View vWashCarStepStepBottomDivider = rootView.findViewById(id);
            if (vWashCarStepStepBottomDivider == null) {
                break missingId;
            }

            id = R.id.v_washCarStep_step_topDivider;
            View vWashCarStepStepTopDivider = rootView.findViewById(id);
            if (vWashCarStepStepTopDivider == null) {
                break missingId;
            }

            id = R.id.v_washCarStep_step_topDividerBlock;
            View vWashCarStepStepTopDividerBlock = rootView.findViewById(id);
            if (vWashCarStepStepTopDividerBlock == null) {
                break missingId;
            }

            id = R.id.washCarStep_container;
            ConstraintLayout washCarStepContainer = rootView.findViewById(id);
            if (washCarStepContainer == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast requires the layout root to be
            // a ConstraintLayout.
            return new FragmentWashCarStepBinding((ConstraintLayout) rootView, rvWashCarStepStep,
                    vWashCarStepStepBottomDivider, vWashCarStepStepTopDivider,
                    vWashCarStepStepTopDividerBlock, washCarStepContainer);
        }
        // Resolves the numeric id to its resource name, so the message identifies which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
