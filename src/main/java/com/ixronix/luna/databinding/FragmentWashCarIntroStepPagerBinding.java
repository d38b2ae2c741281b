/*
 * Binds the wash-car step pager layout, whose ConstraintLayout root contains an included
 * settings-buttons layout, a custom nested scroll view and a recycler view. bind resolves these
 * three children in order and wraps the included one in its own binding. The inflate overloads
 * inflate the resource and always finish through bind, so a returned instance never holds a null
 * field.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

public final class FragmentWashCarIntroStepPagerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LayoutWashCarSettingButtonsBinding layoutWashCarSettingButtons;
    public final CustomNestedScrollView nsvWashCarIntroStep;
    public final RecyclerView rvWashCarIntroStep;

    private FragmentWashCarIntroStepPagerBinding(ConstraintLayout constraintLayout, LayoutWashCarSettingButtonsBinding layoutWashCarSettingButtonsBinding, CustomNestedScrollView customNestedScrollView, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.layoutWashCarSettingButtons = layoutWashCarSettingButtonsBinding;
        this.nsvWashCarIntroStep = customNestedScrollView;
        this.rvWashCarIntroStep = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentWashCarIntroStepPagerBinding bind(View view) {
        // i follows the lookup order: settings buttons, then scroll view, then recycler view.
        // After the first null result, the exception message names that ID. If the recycler view
        // is absent, i is rv_washCarIntro_step.
        int i = R.id.layout_wash_car_setting_buttons;
        View settingButtonsView = view.findViewById(R.id.layout_wash_car_setting_buttons);
        if (settingButtonsView != null) {
            // The included view is wrapped right away, so its buttons are reached through the
            // nested binding, not through this class.
            LayoutWashCarSettingButtonsBinding settingButtons = LayoutWashCarSettingButtonsBinding.bind(settingButtonsView);
            i = R.id.nsv_washCarIntro_step;
            CustomNestedScrollView customNestedScrollView = (CustomNestedScrollView) view.findViewById(R.id.nsv_washCarIntro_step);
            if (customNestedScrollView != null) {
                i = R.id.rv_washCarIntro_step;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_washCarIntro_step);
                if (recyclerView != null) {
                    // An unchecked cast of the root: a root of another type throws
                    // ClassCastException.
                    return new FragmentWashCarIntroStepPagerBinding((ConstraintLayout) view, settingButtons, customNestedScrollView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentWashCarIntroStepPagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * attachToRoot is false so layout parameters come from viewGroup without attaching. The manual
     * addView for z true needs a non-null viewGroup.
     */
    public static FragmentWashCarIntroStepPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.fragment_wash_car_intro_step_pager, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
