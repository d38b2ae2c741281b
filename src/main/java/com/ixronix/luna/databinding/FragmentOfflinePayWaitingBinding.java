/*
 * Binds a layout with a LinearLayout root to its one required child, an ImageView found by
 * R.id.iv_pay_hand. inflate inflates R.layout.fragment_offline_pay_waiting and calls bind. bind
 * throws a NullPointerException naming that id when the child is absent, so ivPayHand is never
 * null in a returned binding.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentOfflinePayWaitingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivPayHand;

    private FragmentOfflinePayWaitingBinding(LinearLayout rootView, ImageView ivPayHand) {
        this.rootView = rootView;
        this.ivPayHand = ivPayHand;
    }

    /**
     * The view passed in must itself be a LinearLayout, or the cast fails with ClassCastException.
     */
    public static FragmentOfflinePayWaitingBinding bind(View view) {
        ImageView ivPayHand = (ImageView) view.findViewById(R.id.iv_pay_hand);
        if (ivPayHand != null) {
            return new FragmentOfflinePayWaitingBinding((LinearLayout) view, ivPayHand);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_pay_hand)));
    }

    public static FragmentOfflinePayWaitingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentOfflinePayWaitingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated detached and is added to viewGroup only when attachToParent is
        // true; in that case viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.fragment_offline_pay_waiting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
