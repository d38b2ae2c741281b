/*
 * Binds the user-data layout: a next-step button and two icon input views for email and name.
 * inflate inflates the layout and calls bind. bind checks the three children in order, throws
 * naming the first missing id, and otherwise builds the object so all fields are non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.IconInputView;

public final class FragmentInputUserDataBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final Button btnNextStep;
    public final IconInputView inputEmail;
    public final IconInputView inputName;

    /**
     * The two IconInputView parameters are email first, then name. Being the same type, a swapped
     * call would compile but cross the fields.
     */
    private FragmentInputUserDataBinding(ConstraintLayout constraintLayout, Button button, IconInputView iconInputView, IconInputView iconInputView2) {
        this.rootView = constraintLayout;
        this.btnNextStep = button;
        this.inputEmail = iconInputView;
        this.inputName = iconInputView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentInputUserDataBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentInputUserDataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false. Attaching needs attachToParent true and a non-null
        // viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_input_user_data, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentInputUserDataBinding bind(View view) {
        // i tracks the id being looked up. If input_email and input_name are both absent, only
        // input_email is reported.
        int i = R.id.btn_next_step;
        Button button = (Button) view.findViewById(R.id.btn_next_step);
        if (button != null) {
            i = R.id.input_email;
            IconInputView iconInputView = (IconInputView) view.findViewById(R.id.input_email);
            if (iconInputView != null) {
                i = R.id.input_name;
                IconInputView iconInputView2 = (IconInputView) view.findViewById(R.id.input_name);
                if (iconInputView2 != null) {
                    // The bound view is cast to ConstraintLayout. If it is any other type, this
                    // throws ClassCastException after all three lookups pass.
                    return new FragmentInputUserDataBinding((ConstraintLayout) view, button, iconInputView, iconInputView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
