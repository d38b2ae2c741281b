/*
 * Binds the simple garage item layout, a ConstraintLayout holding one radio button and two text
 * views, and exposes them as non-null final fields. A caller either inflates the layout through
 * one of the inflate overloads or hands an already inflated root to bind. Either way, bind is the
 * single place where the three children are looked up and checked. A binding object only exists
 * once every lookup has succeeded, so its fields never need null checks.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemSimpleGarageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three child fields are filled once in the constructor and never reassigned; they refer
     * to views inside rootView's hierarchy.
     */
    @NonNull
    public final RadioButton rbSimpleGarage;

    @NonNull
    public final TextView tvSimpleGarageBrandSeries;

    @NonNull
    public final TextView tvSimpleGarageLicenseNumber;

    private ItemSimpleGarageBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbSimpleGarage, @NonNull TextView tvSimpleGarageBrandSeries, @NonNull TextView tvSimpleGarageLicenseNumber) {
        this.rootView = rootView;
        this.rbSimpleGarage = rbSimpleGarage;
        this.tvSimpleGarageBrandSeries = tvSimpleGarageBrandSeries;
        this.tvSimpleGarageLicenseNumber = tvSimpleGarageLicenseNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleGarageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout params only; attaching is left to addView below. A call with
        // attachToParent true and a null parent fails there.
        View root = inflater.inflate(R.layout.item_simple_garage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleGarageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // Lookups run in a fixed order: radio button, brand/series text, license number text.
            // If both text views are absent, only the brand/series id is reported, because the
            // first miss ends the search.
            id = R.id.rb_simpleGarage;
            RadioButton rbSimpleGarage = rootView.findViewById(id);
            if (rbSimpleGarage == null) {
                break missingId;
            }

            id = R.id.tv_simpleGarage_brandSeries;
            TextView tvSimpleGarageBrandSeries = rootView.findViewById(id);
            if (tvSimpleGarageBrandSeries == null) {
                break missingId;
            }

            id = R.id.tv_simpleGarage_licenseNumber;
            TextView tvSimpleGarageLicenseNumber = rootView.findViewById(id);
            if (tvSimpleGarageLicenseNumber == null) {
                break missingId;
            }

            // The cast happens only after all three lookups succeed. A root that is not a
            // ConstraintLayout but contains every child therefore fails with ClassCastException
            // rather than the missing-view error.
            return new ItemSimpleGarageBinding((ConstraintLayout) rootView, rbSimpleGarage,
                    tvSimpleGarageBrandSeries, tvSimpleGarageLicenseNumber);
        }
        // Resolving the name can itself throw Resources.NotFoundException if the id has no entry
        // in the root view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
