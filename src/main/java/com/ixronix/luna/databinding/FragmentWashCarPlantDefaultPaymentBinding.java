/*
 * Binds the default-payment layout, a ConstraintLayout root with an included transparent progress
 * bar layout and a recycler view for credit cards. bind resolves both children and builds the
 * holder. Both inflate overloads inflate the layout resource and return bind's result.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentWashCarPlantDefaultPaymentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;
    public final RecyclerView rvCreditCard;

    private FragmentWashCarPlantDefaultPaymentBinding(ConstraintLayout constraintLayout, LayoutTransparentProgressBarBinding layoutTransparentProgressBarBinding, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.layoutTransparentProgressBar = layoutTransparentProgressBarBinding;
        this.rvCreditCard = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentWashCarPlantDefaultPaymentBinding bind(View view) {
        // Unlike a set-before-lookup pattern, i starts at the progress bar ID and is changed only
        // after the recycler lookup fails. The message therefore still names the first missing
        // view: with the progress bar present and rv_credit_card absent, i is reassigned to
        // rv_credit_card before the throw.
        int i = R.id.layout_transparent_progress_bar;
        View progressBarView = view.findViewById(R.id.layout_transparent_progress_bar);
        if (progressBarView != null) {
            LayoutTransparentProgressBarBinding progressBar = LayoutTransparentProgressBarBinding.bind(progressBarView);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_credit_card);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout without a check.
                return new FragmentWashCarPlantDefaultPaymentBinding((ConstraintLayout) view, progressBar, recyclerView);
            }
            i = R.id.rv_credit_card;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentWashCarPlantDefaultPaymentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates without attaching. It adds to viewGroup only when z is true, which then requires a
     * non-null viewGroup.
     */
    public static FragmentWashCarPlantDefaultPaymentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.fragment_wash_car_plant_default_payment, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
