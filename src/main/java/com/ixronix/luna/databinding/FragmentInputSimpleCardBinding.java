/*
 * Binds the simple card input layout: a material button and a card view, an info icon and text, a
 * progress overlay, and two text inputs for the card number and CVV. inflate inflates the layout
 * and passes the root to bind. bind resolves the seven children in a fixed order, builds the
 * overlay's nested binding on the way, and throws at the first missing id. A returned object
 * therefore always has all fields set.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.TextInputView;

public final class FragmentInputSimpleCardBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final MaterialButton btnBind;
    /**
     * Card view, checked second in bind, right after the button.
     */
    public final CardView cvButton;
    public final ImageView ivInfo;
    /**
     * Nested binding for the included overlay, built with that layout's own bind.
     */
    public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;
    /**
     * Card number and CVV inputs share a custom type. They are told apart only by id in bind and
     * by position in the constructor.
     */
    public final TextInputView tivCreditCardNumber;
    public final TextInputView tivCvv;
    public final TextView tvInfo;

    /**
     * Arguments follow the lookup order in bind. The two TextInputView parameters are card number
     * first, then CVV, and swapping them would compile but bind each field to the other input.
     */
    private FragmentInputSimpleCardBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, CardView cardView, ImageView imageView, LayoutTransparentProgressBarBinding layoutTransparentProgressBarBinding, TextInputView textInputView, TextInputView textInputView2, TextView textView) {
        this.rootView = constraintLayout;
        this.btnBind = materialButton;
        this.cvButton = cardView;
        this.ivInfo = imageView;
        this.layoutTransparentProgressBar = layoutTransparentProgressBarBinding;
        this.tivCreditCardNumber = textInputView;
        this.tivCvv = textInputView2;
        this.tvInfo = textView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so no parent layout parameters are applied and the root is not attached.
     */
    public static FragmentInputSimpleCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentInputSimpleCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false. The later addView is the only attaching step and fails
        // on a null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_input_simple_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentInputSimpleCardBinding bind(View view) {
        // Example: if every child except tv_info exists, i ends as R.id.tv_info and the exception
        // names that id.
        int i = R.id.btn_bind;
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.btn_bind);
        if (materialButton != null) {
            i = R.id.cv_button;
            CardView cardView = (CardView) view.findViewById(R.id.cv_button);
            if (cardView != null) {
                i = R.id.iv_info;
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_info);
                if (imageView != null) {
                    i = R.id.layout_transparent_progress_bar;
                    View findViewById = view.findViewById(R.id.layout_transparent_progress_bar);
                    if (findViewById != null) {
                        // Built as soon as the overlay root is found. If the included layout is
                        // missing its own children, its bind throws before tiv_credit_card_number
                        // is checked.
                        LayoutTransparentProgressBarBinding bind = LayoutTransparentProgressBarBinding.bind(findViewById);
                        i = R.id.tiv_credit_card_number;
                        TextInputView textInputView = (TextInputView) view.findViewById(R.id.tiv_credit_card_number);
                        if (textInputView != null) {
                            i = R.id.tiv_cvv;
                            TextInputView textInputView2 = (TextInputView) view.findViewById(R.id.tiv_cvv);
                            if (textInputView2 != null) {
                                i = R.id.tv_info;
                                TextView textView = (TextView) view.findViewById(R.id.tv_info);
                                if (textView != null) {
                                    // The bound view is cast to ConstraintLayout here. A different
                                    // root type throws ClassCastException even though every child
                                    // was found.
                                    return new FragmentInputSimpleCardBinding((ConstraintLayout) view, materialButton, cardView, imageView, bind, textInputView, textInputView2, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
