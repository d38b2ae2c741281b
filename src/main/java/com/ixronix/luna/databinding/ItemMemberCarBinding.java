/*
 * Binds the layout item_member_car, a ConstraintLayout with a radio button and two text views:
 * inflate builds the tree, bind finds the three children by id and keeps them with the root, and
 * getRoot returns that root.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemMemberCarBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RadioButton rbCheck;
    public final TextView tvBrand;
    public final TextView tvLicenseNumber;

    private ItemMemberCarBinding(ConstraintLayout rootView, RadioButton rbCheck,
            TextView tvBrand, TextView tvLicenseNumber) {
        this.rootView = rootView;
        this.rbCheck = rbCheck;
        this.tvBrand = tvBrand;
        this.tvLicenseNumber = tvLicenseNumber;
    }

    /**
     * Lookups run radio button, brand, license number; missingId is set before each, so the first
     * id not found is the one named in the NullPointerException, e.g. a layout lacking both text
     * views reports the brand id.
     */
    public static ItemMemberCarBinding bind(View view) {
        int missingId;
        missing: {
            missingId = R.id.rb_check;
            RadioButton rbCheck = view.findViewById(R.id.rb_check);
            if (rbCheck == null) {
                break missing;
            }
            missingId = R.id.tv_brand;
            TextView tvBrand = view.findViewById(R.id.tv_brand);
            if (tvBrand == null) {
                break missing;
            }
            missingId = R.id.tv_license_number;
            TextView tvLicenseNumber = view.findViewById(R.id.tv_license_number);
            if (tvLicenseNumber == null) {
                break missing;
            }
            // The cast throws ClassCastException if view is not a ConstraintLayout.
            return new ItemMemberCarBinding((ConstraintLayout) view, rbCheck, tvBrand,
                    tvLicenseNumber);
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemMemberCarBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMemberCarBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is passed with attach false to give the root parent-built layout params; addView
        // below runs only on request, and a true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.item_member_car, parent, false);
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
