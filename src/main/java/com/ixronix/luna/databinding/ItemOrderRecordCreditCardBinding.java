/*
 * Maps the item_order_record_credit_card layout to typed fields: a radio button, alias, bank name,
 * last-four-digits text and a bottom divider under a ConstraintLayout root. Either inflate
 * overload produces the view tree and delegates to bind. bind looks up each of the five children
 * by ID in a fixed order. It constructs the holder only when all are present; otherwise it throws
 * a NullPointerException naming the first missing resource. Fields are final and public, so
 * callers read and update the views directly but cannot swap them.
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

public final class ItemOrderRecordCreditCardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The radio button for this row; the holder only exposes it, so any check state is managed by
     * callers.
     */
    @NonNull
    public final RadioButton rbOrderRecordCreditCard;

    @NonNull
    public final TextView tvOrderRecordCreditCardAlias;

    @NonNull
    public final TextView tvOrderRecordCreditCardBankName;

    /**
     * Despite its prefix this field is typed and looked up as a plain View, so the layout may use
     * a non-text view for this ID.
     */
    @NonNull
    public final View tvOrderRecordCreditCardBottomDivider;

    @NonNull
    public final TextView tvOrderRecordCreditCardLast4Digits;

    /**
     * Private; the only construction path is bind, after every argument has been checked for null.
     */
    private ItemOrderRecordCreditCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton rbOrderRecordCreditCard,
            @NonNull TextView tvOrderRecordCreditCardAlias,
            @NonNull TextView tvOrderRecordCreditCardBankName,
            @NonNull View tvOrderRecordCreditCardBottomDivider,
            @NonNull TextView tvOrderRecordCreditCardLast4Digits) {
        this.rootView = rootView;
        this.rbOrderRecordCreditCard = rbOrderRecordCreditCard;
        this.tvOrderRecordCreditCardAlias = tvOrderRecordCreditCardAlias;
        this.tvOrderRecordCreditCardBankName = tvOrderRecordCreditCardBankName;
        this.tvOrderRecordCreditCardBottomDivider = tvOrderRecordCreditCardBottomDivider;
        this.tvOrderRecordCreditCardLast4Digits = tvOrderRecordCreditCardLast4Digits;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderRecordCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach, suitable when the caller will add the
        // view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderRecordCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; if attachToParent is true the view is added explicitly,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_order_record_credit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderRecordCreditCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so when a break exits this block, id holds the ID that was
        // not found. The order is radio button, alias, bank name, divider, then last four digits,
        // so the first missing one in that order is reported.
        missingId: {
            id = R.id.rb_orderRecord_creditCard;
            RadioButton rbOrderRecordCreditCard = rootView.findViewById(id);
            if (rbOrderRecordCreditCard == null) {
                break missingId;
            }

            id = R.id.tv_orderRecord_creditCard_alias;
            TextView tvOrderRecordCreditCardAlias = rootView.findViewById(id);
            if (tvOrderRecordCreditCardAlias == null) {
                break missingId;
            }

            id = R.id.tv_orderRecord_creditCard_bankName;
            TextView tvOrderRecordCreditCardBankName = rootView.findViewById(id);
            if (tvOrderRecordCreditCardBankName == null) {
                break missingId;
            }

            // findViewById searches the root and its descendants, so this ID must be unique within
            // the item for the right view to be returned.
            id = R.id.tv_orderRecord_creditCard_bottomDivider;
            View tvOrderRecordCreditCardBottomDivider = rootView.findViewById(id);
            if (tvOrderRecordCreditCardBottomDivider == null) {
                break missingId;
            }

            id = R.id.tv_orderRecord_creditCard_last4Digits;
            TextView tvOrderRecordCreditCardLast4Digits = rootView.findViewById(id);
            if (tvOrderRecordCreditCardLast4Digits == null) {
                break missingId;
            }

            // All five lookups succeeded; the root cast still throws ClassCastException if the
            // layout's top element is not a ConstraintLayout.
            return new ItemOrderRecordCreditCardBinding((ConstraintLayout) rootView,
                    rbOrderRecordCreditCard, tvOrderRecordCreditCardAlias,
                    tvOrderRecordCreditCardBankName, tvOrderRecordCreditCardBottomDivider,
                    tvOrderRecordCreditCardLast4Digits);
        }
        // Resolves the failing ID to its resource name so the exception identifies which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
