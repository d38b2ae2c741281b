/*
 * Binds the receipt input layout. It collects an add button, three label-input rows, a date row, a
 * receipt-number area split into prefix and postfix fields with a dash and title, and a progress
 * overlay. Rows built from included layouts are wrapped in their own bindings, while plain views
 * are cast directly. inflate inflates the layout and calls bind. bind walks the eleven children in
 * a fixed order, throws on the first one missing, and otherwise passes them positionally to the
 * private constructor.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class FragmentInputReceiptBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final Button btnInputReceiptAdd;
    /**
     * Nested binding for an included label-input row. Cost, random code and remark all use this
     * same type.
     */
    public final BtnLabelInputBinding btnInputReceiptCost;
    /**
     * The date row uses a different nested binding type from the other label rows.
     */
    public final BtnLabelValueArrowBinding btnInputReceiptDate;
    /**
     * Found by a plain cast rather than a nested bind, so this field exposes no typed children.
     * The number's prefix and postfix fields are bound separately as top-level fields.
     */
    public final ConstraintLayout btnInputReceiptNumber;
    public final BtnLabelInputBinding btnInputReceiptRandomCode;
    public final BtnLabelInputBinding btnInputReceiptRemark;
    public final CustomEditText etInputReceiptNumberPostfix;
    public final CustomEditText etInputReceiptNumberPrefix;
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;
    public final TextView tvInputReceiptNumberDash;
    public final TextView tvInputReceiptNumberTitle;

    /**
     * Argument order follows bind, not field meaning. customEditText is the postfix field and
     * customEditText2 the prefix. The three BtnLabelInputBinding parameters share a type, so a
     * swap would compile and misroute rows.
     */
    private FragmentInputReceiptBinding(ConstraintLayout constraintLayout, Button button, BtnLabelInputBinding btnLabelInputBinding, BtnLabelValueArrowBinding btnLabelValueArrowBinding, ConstraintLayout constraintLayout2, BtnLabelInputBinding btnLabelInputBinding2, BtnLabelInputBinding btnLabelInputBinding3, CustomEditText customEditText, CustomEditText customEditText2, LayoutTransparentProgressBarBinding layoutTransparentProgressBarBinding, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.btnInputReceiptAdd = button;
        this.btnInputReceiptCost = btnLabelInputBinding;
        this.btnInputReceiptDate = btnLabelValueArrowBinding;
        this.btnInputReceiptNumber = constraintLayout2;
        this.btnInputReceiptRandomCode = btnLabelInputBinding2;
        this.btnInputReceiptRemark = btnLabelInputBinding3;
        this.etInputReceiptNumberPostfix = customEditText;
        this.etInputReceiptNumberPrefix = customEditText2;
        this.transparentLoadingPage = layoutTransparentProgressBarBinding;
        this.tvInputReceiptNumberDash = textView;
        this.tvInputReceiptNumberTitle = textView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the layout gets no parent layout parameters and stays detached.
     */
    public static FragmentInputReceiptBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentInputReceiptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false. Attaching is done afterwards with addView, which
        // requires a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_input_receipt, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentInputReceiptBinding bind(View view) {
        // i records the id under test so the exception message names the first view that could not
        // be found.
        int i = R.id.btn_inputReceipt_add;
        Button button = (Button) view.findViewById(R.id.btn_inputReceipt_add);
        if (button != null) {
            i = R.id.btn_inputReceipt_cost;
            View findViewById = view.findViewById(R.id.btn_inputReceipt_cost);
            if (findViewById != null) {
                // The nested bind runs before later lookups, so a fault inside the included row is
                // raised by that binding's own checks, ahead of any later missing id here.
                BtnLabelInputBinding bind = BtnLabelInputBinding.bind(findViewById);
                i = R.id.btn_inputReceipt_date;
                View findViewById2 = view.findViewById(R.id.btn_inputReceipt_date);
                if (findViewById2 != null) {
                    BtnLabelValueArrowBinding bind2 = BtnLabelValueArrowBinding.bind(findViewById2);
                    i = R.id.btn_inputReceipt_number;
                    ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.btn_inputReceipt_number);
                    if (constraintLayout != null) {
                        i = R.id.btn_inputReceipt_randomCode;
                        View findViewById3 = view.findViewById(R.id.btn_inputReceipt_randomCode);
                        if (findViewById3 != null) {
                            BtnLabelInputBinding bind3 = BtnLabelInputBinding.bind(findViewById3);
                            i = R.id.btn_inputReceipt_remark;
                            View findViewById4 = view.findViewById(R.id.btn_inputReceipt_remark);
                            if (findViewById4 != null) {
                                BtnLabelInputBinding bind4 = BtnLabelInputBinding.bind(findViewById4);
                                i = R.id.et_inputReceipt_number_postfix;
                                // The postfix is looked up before the prefix. If both are absent,
                                // the message names et_inputReceipt_number_postfix.
                                CustomEditText customEditText = (CustomEditText) view.findViewById(R.id.et_inputReceipt_number_postfix);
                                if (customEditText != null) {
                                    i = R.id.et_inputReceipt_number_prefix;
                                    CustomEditText customEditText2 = (CustomEditText) view.findViewById(R.id.et_inputReceipt_number_prefix);
                                    if (customEditText2 != null) {
                                        i = R.id.transparent_loadingPage;
                                        View findViewById5 = view.findViewById(R.id.transparent_loadingPage);
                                        if (findViewById5 != null) {
                                            // The overlay binding is built before the two text
                                            // views are checked. A fault inside it is raised even
                                            // if those text views are also absent.
                                            LayoutTransparentProgressBarBinding bind5 = LayoutTransparentProgressBarBinding.bind(findViewById5);
                                            i = R.id.tv_inputReceipt_number_dash;
                                            TextView textView = (TextView) view.findViewById(R.id.tv_inputReceipt_number_dash);
                                            if (textView != null) {
                                                i = R.id.tv_inputReceipt_number_title;
                                                TextView textView2 = (TextView) view.findViewById(R.id.tv_inputReceipt_number_title);
                                                if (textView2 != null) {
                                                    // Reached only after all eleven lookups succeed. The
                                                    // positional order here is what ties each variable
                                                    // to its field in the constructor.
                                                    return new FragmentInputReceiptBinding((ConstraintLayout) view, button, bind, bind2, constraintLayout, bind3, bind4, customEditText, customEditText2, bind5, textView, textView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check. getResourceName turns i into the full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
