/*
 * Binds the select-car-condition layout to typed fields: a Button, a RecyclerView, two TextViews
 * and two plain Views. bind, called directly or through either inflate overload, finds the six ids
 * in a fixed order. If one is absent, it stops there and throws with that id's resource name;
 * otherwise it builds the instance through the private constructor. Nothing here reads or changes
 * the views; the object only holds references for the caller.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * A view binding class for the layout fragment_select_car_condition.
 */
public final class FragmentSelectCarConditionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Declared as Button, so the view under this id must be a Button or a subclass; any other
     * class makes the assignment in bind throw ClassCastException.
     */
    public final Button ibSelectCarConditionEvaluate;

    public final RecyclerView rvSelectCarCondition;

    public final TextView tvSelectCarConditionTip;

    public final TextView tvSelectCarConditionTitle;

    /**
     * These two fields are plain View, so any view class under their ids is accepted.
     */
    public final View viewSelectCarConditionBlocker;

    public final View viewSelectCarConditionDivider;

    private FragmentSelectCarConditionBinding(ConstraintLayout rootView,
            Button ibSelectCarConditionEvaluate, RecyclerView rvSelectCarCondition,
            TextView tvSelectCarConditionTip, TextView tvSelectCarConditionTitle,
            View viewSelectCarConditionBlocker, View viewSelectCarConditionDivider) {
        this.rootView = rootView;
        this.ibSelectCarConditionEvaluate = ibSelectCarConditionEvaluate;
        this.rvSelectCarCondition = rvSelectCarCondition;
        this.tvSelectCarConditionTip = tvSelectCarConditionTip;
        this.tvSelectCarConditionTitle = tvSelectCarConditionTitle;
        this.viewSelectCarConditionBlocker = viewSelectCarConditionBlocker;
        this.viewSelectCarConditionDivider = viewSelectCarConditionDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSelectCarConditionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout params; when attachToParent is true, parent must be
     * non-null because addView is called on it.
     */
    public static FragmentSelectCarConditionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_car_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectCarConditionBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // findViewById also matches rootView itself, so each searched id may sit on the root or on
        // any descendant.
        missingId: {
            id = R.id.ib_selectCarCondition_evaluate;
            Button ibSelectCarConditionEvaluate = rootView.findViewById(id);
            if (ibSelectCarConditionEvaluate == null) {
                break missingId;
            }

            id = R.id.rv_selectCarCondition;
            RecyclerView rvSelectCarCondition = rootView.findViewById(id);
            if (rvSelectCarCondition == null) {
                break missingId;
            }

            id = R.id.tv_SelectCarCondition_tip;
            TextView tvSelectCarConditionTip = rootView.findViewById(id);
            if (tvSelectCarConditionTip == null) {
                break missingId;
            }

            id = R.id.tv_SelectCarCondition_title;
            TextView tvSelectCarConditionTitle = rootView.findViewById(id);
            if (tvSelectCarConditionTitle == null) {
                break missingId;
            }

            id = R.id.view_selectCarCondition_blocker;
            View viewSelectCarConditionBlocker = rootView.findViewById(id);
            if (viewSelectCarConditionBlocker == null) {
                break missingId;
            }

            id = R.id.view_selectCarCondition_divider;
            View viewSelectCarConditionDivider = rootView.findViewById(id);
            if (viewSelectCarConditionDivider == null) {
                break missingId;
            }

            // Only reached after all six views were found; the cast to ConstraintLayout is the one
            // check left.
            return new FragmentSelectCarConditionBinding((ConstraintLayout) rootView,
                    ibSelectCarConditionEvaluate, rvSelectCarCondition, tvSelectCarConditionTip,
                    tvSelectCarConditionTitle, viewSelectCarConditionBlocker,
                    viewSelectCarConditionDivider);
        }
        // For example, a layout missing only view_selectCarCondition_divider throws with a name
        // ending in id/view_selectCarCondition_divider, since that was the last id assigned before
        // the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
