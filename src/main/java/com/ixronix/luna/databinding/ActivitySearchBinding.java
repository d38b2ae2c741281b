/*
 * Binds the activity_search layout, exposing its container, the CoordinatorLayout root itself as
 * searchRoot, and a nested ToolbarCarListBinding for the included toolbar. Both inflate overloads
 * delegate to bind. bind looks up the container, takes the root as searchRoot, looks up the
 * toolbar view and then binds it, throwing with the first missing ID if either lookup fails.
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
public final class ActivitySearchBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout searchContainer;

    /**
     * Refers to the same object as rootView, so getRoot and searchRoot always return the same
     * view.
     */
    @NonNull
    public final CoordinatorLayout searchRoot;

    @NonNull
    public final ToolbarCarListBinding tbSearchContainer;

    private ActivitySearchBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout searchContainer,
            @NonNull CoordinatorLayout searchRoot,
            @NonNull ToolbarCarListBinding tbSearchContainer
    ) {
        this.rootView = rootView;
        this.searchContainer = searchContainer;
        this.searchRoot = searchRoot;
        this.tbSearchContainer = tbSearchContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the returned view is the layout root bind expects, not parent.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the throw below names the first view that was
        // missing.
        int id;
        missingId: {
            id = R.id.search_container;
            ConstraintLayout searchContainer = rootView.findViewById(id);
            if (searchContainer == null) {
                break missingId;
            }
            // No lookup is needed for the root, so this step cannot take the missing-ID path; it
            // can only fail with ClassCastException. Because the container is looked up first, a
            // missing container is reported before a root of the wrong type.
            CoordinatorLayout searchRoot = (CoordinatorLayout) rootView;

            id = R.id.tb_search_container;
            View tbSearchContainer = rootView.findViewById(id);
            if (tbSearchContainer == null) {
                break missingId;
            }
            // The nested bind resolves the toolbar layout's own children and can throw on its own
            // if one of them is absent.
            ToolbarCarListBinding binding_tbSearchContainer = ToolbarCarListBinding.bind(tbSearchContainer);

            return new ActivitySearchBinding((CoordinatorLayout) rootView, searchContainer,
                    searchRoot, binding_tbSearchContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
