/*
 * Gives typed access to the item_not_use_bonus_discount layout: a divider, a radio button and its
 * label inside a ConstraintLayout root. The inflate overloads build the tree and pass it to bind.
 * bind checks each child in turn, then constructs the holder. If any child is absent, the
 * remaining lookups are skipped and a NullPointerException naming that ID is thrown.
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

public final class ItemNotUseBonusDiscountBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any widget with this ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RadioButton rbNotUseBonus;

    @NonNull
    public final TextView tvNotUseBonus;

    private ItemNotUseBonusDiscountBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull RadioButton rbNotUseBonus,
            @NonNull TextView tvNotUseBonus) {
        this.rootView = rootView;
        this.divider = divider;
        this.rbNotUseBonus = rbNotUseBonus;
        this.tvNotUseBonus = tvNotUseBonus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotUseBonusDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotUseBonusDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only informs layout params, because attach is forced to false. A
        // true attachToParent then adds the root explicitly, which throws if parent is null.
        View root = inflater.inflate(R.layout.item_not_use_bonus_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotUseBonusDiscountBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as an early exit: each failing lookup breaks out with id set to the
        // ID that was not found.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.rb_not_use_bonus;
            RadioButton rbNotUseBonus = rootView.findViewById(id);
            if (rbNotUseBonus == null) {
                break missingId;
            }

            id = R.id.tv_not_use_bonus;
            TextView tvNotUseBonus = rootView.findViewById(id);
            if (tvNotUseBonus == null) {
                break missingId;
            }

            // All three children exist at this point; the only remaining failure is a
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemNotUseBonusDiscountBinding((ConstraintLayout) rootView, divider,
                    rbNotUseBonus, tvNotUseBonus);
        }
        // Turns the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
