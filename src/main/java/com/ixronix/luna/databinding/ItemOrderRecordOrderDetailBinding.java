/*
 * Binds the item_order_record_order_detail layout, a title and a description text under a
 * ConstraintLayout root, to typed fields. An inflate overload creates the tree and hands it to
 * bind. bind looks up the description first and the title second. It returns the holder only if
 * both exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemOrderRecordOrderDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOrderRecordOrderDetailDesc;

    @NonNull
    public final TextView tvOrderRecordOrderDetailTitle;

    private ItemOrderRecordOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvOrderRecordOrderDetailDesc,
            @NonNull TextView tvOrderRecordOrderDetailTitle) {
        this.rootView = rootView;
        this.tvOrderRecordOrderDetailDesc = tvOrderRecordOrderDetailDesc;
        this.tvOrderRecordOrderDetailTitle = tvOrderRecordOrderDetailTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderRecordOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderRecordOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because attach is always false in the inflater
        // call; attaching, when requested, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_order_record_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderRecordOrderDetailBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: id is set before each lookup, so a break leaves it naming the view that
        // returned null. The description is checked before the title.
        missingId: {
            id = R.id.tv_orderRecord_orderDetail_desc;
            TextView tvOrderRecordOrderDetailDesc = rootView.findViewById(id);
            if (tvOrderRecordOrderDetailDesc == null) {
                break missingId;
            }

            id = R.id.tv_orderRecord_orderDetail_title;
            TextView tvOrderRecordOrderDetailTitle = rootView.findViewById(id);
            if (tvOrderRecordOrderDetailTitle == null) {
                break missingId;
            }

            // Both views were found; the cast throws ClassCastException if the layout root is not
            // a ConstraintLayout.
            return new ItemOrderRecordOrderDetailBinding((ConstraintLayout) rootView,
                    tvOrderRecordOrderDetailDesc, tvOrderRecordOrderDetailTitle);
        }
        // Reached only via a break; getResourceName turns the failing ID into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
