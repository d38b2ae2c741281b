/*
 * Binds the mobile-number input layout, which matches the email layout except that the single text
 * field is replaced by three phone fields. inflate inflates the layout and hands the root to bind.
 * bind finds each of the ten children in a fixed order and stops with an exception at the first
 * absent id. Only when every lookup succeeds does it build the object through the private
 * constructor, so callers never see a partly filled binding.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentInputMobileBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final Button btnResend;
    public final Button btnReset;
    public final Button btnSend;
    /**
     * The number is split across three edit texts. They are bound in order 1, 2, 3, and bind
     * checks them in that same order.
     */
    public final EditText edtPhone1;
    public final EditText edtPhone2;
    public final EditText edtPhone3;
    public final ImageView icon;
    public final LinearLayout infoView;
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    /**
     * Parameters are matched by position. The three Buttons and the three EditTexts each share a
     * type, so a reordered call compiles but swaps views silently.
     */
    private FragmentInputMobileBinding(ConstraintLayout constraintLayout, Button button, Button button2, Button button3, EditText editText, EditText editText2, EditText editText3, ImageView imageView, LinearLayout linearLayout, LayoutTransparentProgressBarBinding layoutTransparentProgressBarBinding) {
        this.rootView = constraintLayout;
        this.btnResend = button;
        this.btnReset = button2;
        this.btnSend = button3;
        this.edtPhone1 = editText;
        this.edtPhone2 = editText2;
        this.edtPhone3 = editText3;
        this.icon = imageView;
        this.infoView = linearLayout;
        this.transparentLoadingPage = layoutTransparentProgressBarBinding;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root gets no parent layout parameters.
     */
    public static FragmentInputMobileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentInputMobileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false. Attaching happens only through the explicit addView, which
        // needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_input_mobile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentInputMobileBinding bind(View view) {
        // i is updated before each lookup so the message names the first missing id. For example,
        // if edtPhone2 and edtPhone3 are both absent, only edtPhone2 is reported because the chain
        // stops there.
        int i = R.id.btnResend;
        Button button = (Button) view.findViewById(R.id.btnResend);
        if (button != null) {
            i = R.id.btnReset;
            Button button2 = (Button) view.findViewById(R.id.btnReset);
            if (button2 != null) {
                i = R.id.btnSend;
                Button button3 = (Button) view.findViewById(R.id.btnSend);
                if (button3 != null) {
                    i = R.id.edtPhone1;
                    EditText editText = (EditText) view.findViewById(R.id.edtPhone1);
                    if (editText != null) {
                        i = R.id.edtPhone2;
                        EditText editText2 = (EditText) view.findViewById(R.id.edtPhone2);
                        if (editText2 != null) {
                            i = R.id.edtPhone3;
                            EditText editText3 = (EditText) view.findViewById(R.id.edtPhone3);
                            if (editText3 != null) {
                                i = R.id.icon;
                                ImageView imageView = (ImageView) view.findViewById(R.id.icon);
                                if (imageView != null) {
                                    i = R.id.infoView;
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.infoView);
                                    if (linearLayout != null) {
                                        i = R.id.transparent_loadingPage;
                                        // The overlay is checked last, so a missing overlay is
                                        // reported only when all nine earlier children exist.
                                        View findViewById = view.findViewById(R.id.transparent_loadingPage);
                                        if (findViewById != null) {
                                            return new FragmentInputMobileBinding((ConstraintLayout) view, button, button2, button3, editText, editText2, editText3, imageView, linearLayout, LayoutTransparentProgressBarBinding.bind(findViewById));
                                        }
                                    }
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
