/*
 * Binds the layout item_my_car, a ConstraintLayout with two text views: inflate creates the tree,
 * bind finds both children by id and keeps them beside the root, and getRoot returns that root.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemMyCarBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvBrand;
    public final TextView tvLicensePlate;

    private ItemMyCarBinding(ConstraintLayout rootView, TextView tvBrand,
            TextView tvLicensePlate) {
        this.rootView = rootView;
        this.tvBrand = tvBrand;
        this.tvLicensePlate = tvLicensePlate;
    }

    /**
     * Uses the same tv_brand id as the member car binding, but findViewById searches only the view
     * given here and its descendants, so the two layouts do not interfere.
     */
    public static ItemMyCarBinding bind(View view) {
        int missingId;
        // missingId is set before each lookup; if tv_brand is found but tv_license_plate is not,
        // the break leaves the plate id there and the message names it.
        missing: {
            missingId = R.id.tv_brand;
            TextView tvBrand = view.findViewById(R.id.tv_brand);
            if (tvBrand == null) {
                break missing;
            }
            missingId = R.id.tv_license_plate;
            TextView tvLicensePlate = view.findViewById(R.id.tv_license_plate);
            if (tvLicensePlate == null) {
                break missing;
            }
            return new ItemMyCarBinding((ConstraintLayout) view, tvBrand, tvLicensePlate);
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemMyCarBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyCarBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is passed with attach false for layout params; addView below runs only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
