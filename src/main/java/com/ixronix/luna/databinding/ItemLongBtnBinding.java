/*
 * Wraps the layout item_long_btn: inflate builds the view tree and hands its root to bind, which
 * finds the single button child by id and keeps it beside the root, so callers read longBtnButton
 * instead of searching the tree themselves.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemLongBtnBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button longBtnButton;

    private ItemLongBtnBinding(ConstraintLayout rootView,
            Button longBtnButton) {
        this.rootView = rootView;
        this.longBtnButton = longBtnButton;
    }

    /**
     * Throws NullPointerException with the resource name when the button id is absent under view,
     * and the cast below needs view itself to be a ConstraintLayout.
     */
    public static ItemLongBtnBinding bind(View view) {
        String missingId;
        Button longBtnButton = view.findViewById(R.id.longBtn_button);
        if (longBtnButton == null) {
            missingId = view.getResources().getResourceName(R.id.longBtn_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemLongBtnBinding((ConstraintLayout) view, longBtnButton);
    }

    public static ItemLongBtnBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLongBtnBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_long_btn, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
