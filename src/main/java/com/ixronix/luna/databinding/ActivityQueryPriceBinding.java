/*
 * Binds the activity_query_price layout, exposing its container and a nested binding for the
 * included transparent_loadingPage view. Both inflate overloads delegate to bind. bind looks up
 * the container first and the loading page second, then hands the loading page view to
 * LayoutTransparentProgressBarBinding.bind, so the nested binding's own checks run only after this
 * layout's lookups have both succeeded.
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
public final class ActivityQueryPriceBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout queryPriceContainer;

    /**
     * Typed as the nested binding rather than a plain view, so callers reach the loading page's
     * children through it.
     */
    @NonNull
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    private ActivityQueryPriceBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout queryPriceContainer,
            @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage
    ) {
        this.rootView = rootView;
        this.queryPriceContainer = queryPriceContainer;
        this.transparentLoadingPage = transparentLoadingPage;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQueryPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQueryPriceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that inflate returns the layout root for bind; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.activity_query_price, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQueryPriceBinding bind(@NonNull View rootView) {
        // Holds whichever ID was looked up last, so the exception below names the first view that
        // was not found.
        int id;
        missingId: {
            id = R.id.query_price_container;
            ConstraintLayout queryPriceContainer = rootView.findViewById(id);
            if (queryPriceContainer == null) {
                break missingId;
            }

            id = R.id.transparent_loadingPage;
            // The included view is fetched as a plain View because only its own binding class
            // knows its children.
            View transparentLoadingPage = rootView.findViewById(id);
            if (transparentLoadingPage == null) {
                break missingId;
            }
            // Any failure inside the nested bind surfaces from that call, not from the missing-ID
            // path in this method.
            LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

            // The unchecked cast throws ClassCastException if the root is not a CoordinatorLayout.
            return new ActivityQueryPriceBinding((CoordinatorLayout) rootView, queryPriceContainer,
                    binding_transparentLoadingPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
