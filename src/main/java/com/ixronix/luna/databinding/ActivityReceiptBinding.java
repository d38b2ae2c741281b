/*
 * Binds the activity_receipt layout, whose root is a CoordinatorLayout, and exposes its
 * receipt_container child. Either inflate overload ends in bind, which returns an instance only if
 * the container exists and otherwise throws naming its ID.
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
public final class ActivityReceiptBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout receiptContainer;

    private ActivityReceiptBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout receiptContainer
    ) {
        this.rootView = rootView;
        this.receiptContainer = receiptContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiptBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false the returned view is the layout's root, not parent, which is the
        // view bind must search.
        View root = inflater.inflate(R.layout.activity_receipt, parent, false);
        // A null parent together with attachToParent true fails here, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceiptBinding bind(@NonNull View rootView) {
        int id;
        // The only lookup breaks out of this block when it fails; otherwise control reaches the
        // return and never the throw.
        missingId: {
            id = R.id.receipt_container;
            ConstraintLayout receiptContainer = rootView.findViewById(id);
            if (receiptContainer == null) {
                break missingId;
            }

            // The root is cast unchecked, so a layout whose root is not a CoordinatorLayout fails
            // with ClassCastException.
            return new ActivityReceiptBinding((CoordinatorLayout) rootView, receiptContainer);
        }
        // The resource name is used so the message identifies the absent view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
