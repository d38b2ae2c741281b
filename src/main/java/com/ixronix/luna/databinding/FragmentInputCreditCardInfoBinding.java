/*
 * Holds typed references to the views of the credit-card info layout: a button row, a progress
 * overlay and a card input view. Instances come only from bind, which inflate also calls after
 * inflating the layout. bind looks up each required child in a fixed order and throws on the first
 * one that is missing, so every field of a returned object is non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;
import com.ixronix.luna.util.custom_view.InputCreditCardView;

public final class FragmentInputCreditCardInfoBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ElevatedButtonView ebvButtons;
    /**
     * Nested binding built with the included layout's own bind, so the overlay's children are
     * reached one level further down.
     */
    public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;
    public final InputCreditCardView vInputCreditCard;

    private FragmentInputCreditCardInfoBinding(ConstraintLayout constraintLayout, ElevatedButtonView elevatedButtonView, LayoutTransparentProgressBarBinding layoutTransparentProgressBarBinding, InputCreditCardView inputCreditCardView) {
        this.rootView = constraintLayout;
        this.ebvButtons = elevatedButtonView;
        this.layoutTransparentProgressBar = layoutTransparentProgressBarBinding;
        this.vInputCreditCard = inputCreditCardView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentInputCreditCardInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentInputCreditCardInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout parameters, with attachToRoot false. Attaching is
        // done by hand below, so a true attachToParent with a null viewGroup throws a
        // NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_input_credit_card_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentInputCreditCardInfoBinding bind(View view) {
        // i holds the id being checked so the exception names the first missing view.
        // v_input_credit_card is assigned to i only after its lookup fails, which gives the same
        // message.
        int i = R.id.ebv_buttons;
        ElevatedButtonView elevatedButtonView = (ElevatedButtonView) view.findViewById(R.id.ebv_buttons);
        if (elevatedButtonView != null) {
            i = R.id.layout_transparent_progress_bar;
            View findViewById = view.findViewById(R.id.layout_transparent_progress_bar);
            if (findViewById != null) {
                LayoutTransparentProgressBarBinding bind = LayoutTransparentProgressBarBinding.bind(findViewById);
                InputCreditCardView inputCreditCardView = (InputCreditCardView) view.findViewById(R.id.v_input_credit_card);
                if (inputCreditCardView != null) {
                    return new FragmentInputCreditCardInfoBinding((ConstraintLayout) view, elevatedButtonView, bind, inputCreditCardView);
                }
                i = R.id.v_input_credit_card;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
