/*
 * Binds the email input layout: three buttons, the email field, an icon, an info container and an
 * included progress overlay. inflate inflates the layout and passes its root to bind, and bind can
 * also wrap a view tree inflated elsewhere. bind checks the seven children in a fixed order. Once
 * all of them are found it passes them positionally to the private constructor, so every public
 * field of a returned object is non-null.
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

public final class FragmentInputEmailBinding implements ViewBinding {

    /**
     * The bound view itself, cast in bind. If that view is not a ConstraintLayout, bind throws
     * ClassCastException instead of the missing-view exception.
     */
    private final ConstraintLayout rootView;
    public final Button btnResend;
    public final Button btnReset;
    public final Button btnSend;
    public final EditText edtEmail;
    public final ImageView icon;
    public final LinearLayout infoView;
    /**
     * Included overlay wrapped in its own binding. Its bind runs only after every other child has
     * been found.
     */
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;

    private FragmentInputEmailBinding(ConstraintLayout constraintLayout, Button button, Button button2, Button button3, EditText editText, ImageView imageView, LinearLayout linearLayout, LayoutTransparentProgressBarBinding layoutTransparentProgressBarBinding) {
        this.rootView = constraintLayout;
        this.btnResend = button;
        this.btnReset = button2;
        this.btnSend = button3;
        this.edtEmail = editText;
        this.icon = imageView;
        this.infoView = linearLayout;
        this.transparentLoadingPage = layoutTransparentProgressBarBinding;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Form with no parent: the layout gets no parent layout parameters and is never attached.
     */
    public static FragmentInputEmailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentInputEmailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false here, and adding to viewGroup is a separate step. Passing true
        // with a null viewGroup therefore fails at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_input_email, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentInputEmailBinding bind(View view) {
        // Example: if btnResend and btnReset exist but btnSend does not, i is R.id.btnSend when
        // its null check fails. The thrown message then carries that id's full resource name.
        int i = R.id.btnResend;
        Button button = (Button) view.findViewById(R.id.btnResend);
        if (button != null) {
            i = R.id.btnReset;
            Button button2 = (Button) view.findViewById(R.id.btnReset);
            if (button2 != null) {
                i = R.id.btnSend;
                Button button3 = (Button) view.findViewById(R.id.btnSend);
                if (button3 != null) {
                    i = R.id.edtEmail;
                    EditText editText = (EditText) view.findViewById(R.id.edtEmail);
                    if (editText != null) {
                        i = R.id.icon;
                        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
                        if (imageView != null) {
                            i = R.id.infoView;
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.infoView);
                            if (linearLayout != null) {
                                i = R.id.transparent_loadingPage;
                                View findViewById = view.findViewById(R.id.transparent_loadingPage);
                                if (findViewById != null) {
                                    // Arguments are positional and the three Buttons share one
                                    // type, so reordering them would still compile but would bind
                                    // the wrong buttons.
                                    return new FragmentInputEmailBinding((ConstraintLayout) view, button, button2, button3, editText, imageView, linearLayout, LayoutTransparentProgressBarBinding.bind(findViewById));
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
