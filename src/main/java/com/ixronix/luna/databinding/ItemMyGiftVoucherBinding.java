/*
 * Wraps the item_my_gift_voucher layout so callers get typed references to its views instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by ID and throws with the missing resource name as soon as one is absent;
 * otherwise it builds a holder whose fields never change. The root ConstraintLayout also serves as
 * clGiftVoucher, so those two fields hold the same object.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemMyGiftVoucherBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clExpired;

    /**
     * Holds the same object as rootView, because bind assigns the root here instead of searching
     * for it.
     */
    @NonNull
    public final ConstraintLayout clGiftVoucher;

    @NonNull
    public final CardView cvGiftVoucher;

    @NonNull
    public final ImageView ivGiftVoucher;

    @NonNull
    public final TextView tvExpiredDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind, which has already checked each child lookup for
     * null.
     */
    private ItemMyGiftVoucherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clExpired, @NonNull ConstraintLayout clGiftVoucher,
            @NonNull CardView cvGiftVoucher, @NonNull ImageView ivGiftVoucher,
            @NonNull TextView tvExpiredDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clExpired = clExpired;
        this.clGiftVoucher = clGiftVoucher;
        this.cvGiftVoucher = cvGiftVoucher;
        this.ivGiftVoucher = ivGiftVoucher;
        this.tvExpiredDate = tvExpiredDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build the root's layout
        // params; use the three-argument form when the item goes into a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params and
        // attaching happens explicitly below. Passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_my_gift_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyGiftVoucherBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each step stores its ID in id before searching, so a break leaves id
        // naming exactly the view that was absent, and the code after the block turns it into an
        // error.
        missingId: {
            id = R.id.cl_expired;
            ConstraintLayout clExpired = rootView.findViewById(id);
            if (clExpired == null) {
                break missingId;
            }

            // The root is this view, so no search is needed; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            ConstraintLayout clGiftVoucher = (ConstraintLayout) rootView;

            id = R.id.cv_gift_voucher;
            CardView cvGiftVoucher = rootView.findViewById(id);
            if (cvGiftVoucher == null) {
                break missingId;
            }

            id = R.id.iv_gift_voucher;
            ImageView ivGiftVoucher = rootView.findViewById(id);
            if (ivGiftVoucher == null) {
                break missingId;
            }

            id = R.id.tv_expired_date;
            TextView tvExpiredDate = rootView.findViewById(id);
            if (tvExpiredDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMyGiftVoucherBinding((ConstraintLayout) rootView, clExpired,
                    clGiftVoucher, cvGiftVoucher, ivGiftVoucher, tvExpiredDate, tvTitle);
        }
        // getResourceName returns a readable name in the form package:id/name, so the exception
        // names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
