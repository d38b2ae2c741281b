/*
 * Wraps the item_order_record_credit_card_placeholder layout, which has an icon and a title inside
 * a ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind treats the
 * root itself as clOrderRecordCreditCardPlaceholder and looks up only the two children, throwing a
 * NullPointerException that names whichever is absent. rootView and
 * clOrderRecordCreditCardPlaceholder therefore refer to the same object.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemOrderRecordCreditCardPlaceholderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind assigns the root here rather than searching for it.
     */
    @NonNull
    public final ConstraintLayout clOrderRecordCreditCardPlaceholder;

    @NonNull
    public final ImageView ivOrderRecordCreditCardEmptyDataIcon;

    @NonNull
    public final TextView tvOrderRecordCreditCardEmptyDataTitle;

    private ItemOrderRecordCreditCardPlaceholderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOrderRecordCreditCardPlaceholder,
            @NonNull ImageView ivOrderRecordCreditCardEmptyDataIcon,
            @NonNull TextView tvOrderRecordCreditCardEmptyDataTitle) {
        this.rootView = rootView;
        this.clOrderRecordCreditCardPlaceholder = clOrderRecordCreditCardPlaceholder;
        this.ivOrderRecordCreditCardEmptyDataIcon = ivOrderRecordCreditCardEmptyDataIcon;
        this.tvOrderRecordCreditCardEmptyDataTitle = tvOrderRecordCreditCardEmptyDataTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderRecordCreditCardPlaceholderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root's layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderRecordCreditCardPlaceholderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here and done explicitly below. Passing attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_order_record_credit_card_placeholder, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderRecordCreditCardPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // id receives its first value only before the icon lookup, and each break follows an
        // assignment, so id is always set when the code after the block reads it.
        missingId: {
            // Cast before any lookup; a root of another type throws ClassCastException here rather
            // than the missing-view error.
            ConstraintLayout clOrderRecordCreditCardPlaceholder = (ConstraintLayout) rootView;

            id = R.id.iv_orderRecord_creditCard_emptyData_icon;
            ImageView ivOrderRecordCreditCardEmptyDataIcon = rootView.findViewById(id);
            if (ivOrderRecordCreditCardEmptyDataIcon == null) {
                break missingId;
            }

            id = R.id.tv_orderRecord_creditCard_emptyData_title;
            TextView tvOrderRecordCreditCardEmptyDataTitle = rootView.findViewById(id);
            if (tvOrderRecordCreditCardEmptyDataTitle == null) {
                break missingId;
            }

            // Both children were found, so the holder can be built with the root passed twice,
            // once as rootView and once as the placeholder container.
            return new ItemOrderRecordCreditCardPlaceholderBinding((ConstraintLayout) rootView,
                    clOrderRecordCreditCardPlaceholder, ivOrderRecordCreditCardEmptyDataIcon,
                    tvOrderRecordCreditCardEmptyDataTitle);
        }
        // Converts the ID of the missing child to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
