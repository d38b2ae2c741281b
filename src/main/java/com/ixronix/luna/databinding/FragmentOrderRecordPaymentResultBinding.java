/*
 * Binds a layout with a ConstraintLayout root to one ImageView and four TextViews. bind looks each
 * up by id in declaration order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding never holds a null field. inflate inflates
 * R.layout.fragment_order_record_payment_result and passes the root to bind, adding it to the
 * parent only on request. getRoot hands back the same root view.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentOrderRecordPaymentResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivOrderRecordPaymentResultIcon;

    public final TextView tvOrderRecordPaymentResultAction1;

    public final TextView tvOrderRecordPaymentResultAction2;

    public final TextView tvOrderRecordPaymentResultStatement;

    public final TextView tvOrderRecordPaymentResultTitle;

    private FragmentOrderRecordPaymentResultBinding(ConstraintLayout rootView, ImageView ivOrderRecordPaymentResultIcon, TextView tvOrderRecordPaymentResultAction1, TextView tvOrderRecordPaymentResultAction2, TextView tvOrderRecordPaymentResultStatement, TextView tvOrderRecordPaymentResultTitle) {
        this.rootView = rootView;
        this.ivOrderRecordPaymentResultIcon = ivOrderRecordPaymentResultIcon;
        this.tvOrderRecordPaymentResultAction1 = tvOrderRecordPaymentResultAction1;
        this.tvOrderRecordPaymentResultAction2 = tvOrderRecordPaymentResultAction2;
        this.tvOrderRecordPaymentResultStatement = tvOrderRecordPaymentResultStatement;
        this.tvOrderRecordPaymentResultTitle = tvOrderRecordPaymentResultTitle;
    }

    /**
     * id is overwritten before every lookup, so it identifies the child whose lookup came back
     * null; for example, if the layout has the icon and action1 but no action2, the exception
     * names R.id.tv_orderRecord_paymentResult_action2.
     */
    public static FragmentOrderRecordPaymentResultBinding bind(View view) {
        int id = R.id.iv_orderRecord_paymentResult_icon;
        // Each cast assumes the layout declares a compatible view type for that id; a mismatch
        // throws ClassCastException instead of the NullPointerException below.
        ImageView ivOrderRecordPaymentResultIcon = (ImageView) view.findViewById(id);
        if (ivOrderRecordPaymentResultIcon != null) {
            id = R.id.tv_orderRecord_paymentResult_action1;
            TextView tvOrderRecordPaymentResultAction1 = (TextView) view.findViewById(id);
            if (tvOrderRecordPaymentResultAction1 != null) {
                id = R.id.tv_orderRecord_paymentResult_action2;
                TextView tvOrderRecordPaymentResultAction2 = (TextView) view.findViewById(id);
                if (tvOrderRecordPaymentResultAction2 != null) {
                    id = R.id.tv_orderRecord_paymentResult_statement;
                    TextView tvOrderRecordPaymentResultStatement = (TextView) view.findViewById(id);
                    if (tvOrderRecordPaymentResultStatement != null) {
                        id = R.id.tv_orderRecord_paymentResult_title;
                        TextView tvOrderRecordPaymentResultTitle = (TextView) view.findViewById(id);
                        if (tvOrderRecordPaymentResultTitle != null) {
                            // Reached only after all five lookups succeed; the view passed to bind
                            // must itself be a ConstraintLayout.
                            return new FragmentOrderRecordPaymentResultBinding((ConstraintLayout) view, ivOrderRecordPaymentResultIcon, tvOrderRecordPaymentResultAction1, tvOrderRecordPaymentResultAction2, tvOrderRecordPaymentResultStatement, tvOrderRecordPaymentResultTitle);
                        }
                    }
                }
            }
        }
        // Only a missing child leads here; the message is built from the resource name of the id
        // that was last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Equivalent to inflating with no parent and no attaching, so the root's XML layout attributes
     * have no parent to resolve against.
     */
    public static FragmentOrderRecordPaymentResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, viewGroup must be non-null, because addView is called on it.
     */
    public static FragmentOrderRecordPaymentResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false here means the root is added at most once, by the explicit addView below, while
        // viewGroup still supplies its layout params.
        View root = layoutInflater.inflate(R.layout.fragment_order_record_payment_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
