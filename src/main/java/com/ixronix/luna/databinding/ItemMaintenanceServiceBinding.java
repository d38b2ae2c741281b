/*
 * Wraps the layout item_maintenance_service, whose root is a CardView holding one text view:
 * inflate builds the tree, bind finds the text view by id and pairs it with the root, and getRoot
 * returns that CardView.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemMaintenanceServiceBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView tvMobileSecretaryItemTitle;

    private ItemMaintenanceServiceBinding(CardView rootView,
            TextView tvMobileSecretaryItemTitle) {
        this.rootView = rootView;
        this.tvMobileSecretaryItemTitle = tvMobileSecretaryItemTitle;
    }

    /**
     * Throws NullPointerException with the resource name if the text id is missing under view; the
     * cast throws ClassCastException if view is not a CardView, so this binding fits only this
     * layout's root.
     */
    public static ItemMaintenanceServiceBinding bind(View view) {
        String missingId;
        TextView tvMobileSecretaryItemTitle = view.findViewById(R.id.tv_mobileSecretaryItem_title);
        if (tvMobileSecretaryItemTitle == null) {
            missingId = view.getResources().getResourceName(R.id.tv_mobileSecretaryItem_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemMaintenanceServiceBinding((CardView) view, tvMobileSecretaryItemTitle);
    }

    public static ItemMaintenanceServiceBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMaintenanceServiceBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root parent-built layout params; addView
        // below runs only when asked.
        View root = inflater.inflate(R.layout.item_maintenance_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
