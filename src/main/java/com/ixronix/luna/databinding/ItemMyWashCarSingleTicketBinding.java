/*
 * Holds typed references to the views of the item_my_wash_car_single_ticket layout: a divider and
 * four text fields under a ConstraintLayout root. An inflate overload creates the view tree and
 * passes it to bind. bind looks up each child by ID in a fixed order and either builds the holder
 * or throws, naming the first view that is absent. The fields are final and set only once, in the
 * private constructor.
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

public final class ItemMyWashCarSingleTicketBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up as a plain View, so the layout may use any view type for this ID.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvExpiredDate;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTicketNumber;

    @NonNull
    public final TextView tvUseDate;

    private ItemMyWashCarSingleTicketBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull TextView tvExpiredDate, @NonNull TextView tvNumber,
            @NonNull TextView tvTicketNumber, @NonNull TextView tvUseDate) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvExpiredDate = tvExpiredDate;
        this.tvNumber = tvNumber;
        this.tvTicketNumber = tvTicketNumber;
        this.tvUseDate = tvUseDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyWashCarSingleTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyWashCarSingleTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument here only lets the inflater work out layout params, and attaching is
        // done by hand afterwards. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_my_wash_car_single_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyWashCarSingleTicketBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in this order, so when several views are missing, the error reports only
        // the first one, starting with divider.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_expired_date;
            TextView tvExpiredDate = rootView.findViewById(id);
            if (tvExpiredDate == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_ticket_number;
            TextView tvTicketNumber = rootView.findViewById(id);
            if (tvTicketNumber == null) {
                break missingId;
            }

            id = R.id.tv_use_date;
            TextView tvUseDate = rootView.findViewById(id);
            if (tvUseDate == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException even when every child was found.
            return new ItemMyWashCarSingleTicketBinding((ConstraintLayout) rootView, divider,
                    tvExpiredDate, tvNumber, tvTicketNumber, tvUseDate);
        }
        // Reached only through a break, with id still holding the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
