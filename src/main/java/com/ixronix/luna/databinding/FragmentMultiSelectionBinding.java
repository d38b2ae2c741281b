/*
 * Binds a ConstraintLayout-rooted layout holding a next button, a RecyclerView, and an included
 * transparent progress-bar layout that gets its own nested binding. Both inflate overloads route
 * through bind, which looks up the three ids in turn and builds the instance only when all are
 * found; the first missing id ends binding with a NullPointerException naming it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentMultiSelectionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnMultiSelectionNext;

    @NonNull
    public final RecyclerView rvMultiSelection;

    /**
     * Nested binding over the view found under transparent_loadingPage, so that included layout's
     * widgets are reached through this field.
     */
    @NonNull
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    /**
     * Stores the three resolved references plus the root; bind does the checks, not this
     * constructor.
     */
    private FragmentMultiSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnMultiSelectionNext, @NonNull RecyclerView rvMultiSelection,
            @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
        this.rootView = rootView;
        this.btnMultiSelectionNext = btnMultiSelectionNext;
        this.rvMultiSelection = rvMultiSelection;
        this.transparentLoadingPage = transparentLoadingPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it shape layout params while the attach itself
        // happens below, keeping the inflated root as bind's argument.
        View root = inflater.inflate(R.layout.fragment_multi_selection, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMultiSelectionBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // Each null lookup breaks to the throw after the block, so the first of the three ids
        // found missing is the one reported.
        missingId: {
            id = R.id.btn_multiSelection_next;
            Button btnMultiSelectionNext = rootView.findViewById(id);
            if (btnMultiSelectionNext == null) {
                break missingId;
            }

            id = R.id.rv_multiSelection;
            RecyclerView rvMultiSelection = rootView.findViewById(id);
            if (rvMultiSelection == null) {
                break missingId;
            }

            id = R.id.transparent_loadingPage;
            View transparentLoadingPage = rootView.findViewById(id);
            if (transparentLoadingPage == null) {
                break missingId;
            }
            LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding
                    .bind(transparentLoadingPage);

            // All three lookups succeeded; the root must be a ConstraintLayout, or this cast
            // throws ClassCastException.
            return new FragmentMultiSelectionBinding((ConstraintLayout) rootView,
                    btnMultiSelectionNext, rvMultiSelection, binding_transparentLoadingPage);
        }
        // Maps the stored id to its resource name for the message, so a missing rv_multiSelection
        // gives a name ending in id/rv_multiSelection.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
