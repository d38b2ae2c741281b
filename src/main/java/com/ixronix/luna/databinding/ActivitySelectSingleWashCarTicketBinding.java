/*
 * Binds the activity_select_single_wash_car_ticket layout, whose root is a FragmentContainerView
 * and also serves as the exposed selectSingleWashCarTicketContainer. Both inflate overloads end in
 * bind, which does no child lookups and only checks that the root is non-null before wrapping it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

@SuppressWarnings("unused")
public final class ActivitySelectSingleWashCarTicketBinding implements ViewBinding {

    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Holds the same object as rootView, so it and getRoot always return the same view.
     */
    @NonNull
    public final FragmentContainerView selectSingleWashCarTicketContainer;

    private ActivitySelectSingleWashCarTicketBinding(
            @NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView selectSingleWashCarTicketContainer
    ) {
        this.rootView = rootView;
        this.selectSingleWashCarTicketContainer = selectSingleWashCarTicketContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectSingleWashCarTicketBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSingleWashCarTicketBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so inflate returns the FragmentContainerView root itself rather
        // than parent.
        View root = inflater.inflate(R.layout.activity_select_single_wash_car_ticket, parent,
                false);
        // addView is called on parent unchecked, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSingleWashCarTicketBinding bind(@NonNull View rootView) {
        // The root is the only view this binding needs, so a null root is the one missing case
        // checked, and the message names the argument rather than a view ID.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields get the same root; the cast throws ClassCastException if the root is not a
        // FragmentContainerView.
        return new ActivitySelectSingleWashCarTicketBinding((FragmentContainerView) rootView,
                (FragmentContainerView) rootView);
    }
}
