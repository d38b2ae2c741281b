/*
 * Holds direct references to the views of the wash-car program pager layout: the ConstraintLayout
 * root, an included settings-buttons layout, a custom nested scroll view, a notice view and a
 * recycler view. Both inflate overloads create the layout and pass it to bind. bind looks up every
 * required child once and builds the holder, so callers read the public fields instead of
 * repeating lookups.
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
import com.ixronix.luna.util.custom_view.NoticeView;

public final class FragmentWashCarIntroProgramPagerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LayoutWashCarSettingButtonsBinding layoutWashCarSettingButtons;
    public final CustomNestedScrollView nsvWashCarInfoProgram;
    public final NoticeView nvHint;
    public final RecyclerView rvWashCarIntroProgram;

    private FragmentWashCarIntroProgramPagerBinding(ConstraintLayout constraintLayout, LayoutWashCarSettingButtonsBinding layoutWashCarSettingButtonsBinding, CustomNestedScrollView customNestedScrollView, NoticeView noticeView, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.layoutWashCarSettingButtons = layoutWashCarSettingButtonsBinding;
        this.nsvWashCarInfoProgram = customNestedScrollView;
        this.nvHint = noticeView;
        this.rvWashCarIntroProgram = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentWashCarIntroProgramPagerBinding bind(View view) {
        // i is set to each ID just before that ID is looked up, so the exception at the end names
        // the first view that was not found. For example, if the scroll view is absent, i holds
        // nsv_washCarInfo_program when that lookup returns null.
        int i = R.id.layout_wash_car_setting_buttons;
        View settingButtonsView = view.findViewById(R.id.layout_wash_car_setting_buttons);
        if (settingButtonsView != null) {
            // The included layout gets its own binding from its root view, so its children are
            // reached through layoutWashCarSettingButtons.
            LayoutWashCarSettingButtonsBinding settingButtons = LayoutWashCarSettingButtonsBinding.bind(settingButtonsView);
            i = R.id.nsv_washCarInfo_program;
            CustomNestedScrollView customNestedScrollView = (CustomNestedScrollView) view.findViewById(R.id.nsv_washCarInfo_program);
            if (customNestedScrollView != null) {
                i = R.id.nv_hint;
                NoticeView noticeView = (NoticeView) view.findViewById(R.id.nv_hint);
                if (noticeView != null) {
                    i = R.id.rv_washCarIntro_program;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_washCarIntro_program);
                    if (recyclerView != null) {
                        // The passed view is cast without a check, so a root that is not a
                        // ConstraintLayout fails with ClassCastException instead of the
                        // missing-view error.
                        return new FragmentWashCarIntroProgramPagerBinding((ConstraintLayout) view, settingButtons, customNestedScrollView, noticeView, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentWashCarIntroProgramPagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
     * the view by hand when z is true. If z is true, viewGroup must not be null, or addView throws
     * NullPointerException.
     */
    public static FragmentWashCarIntroProgramPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.fragment_wash_car_intro_program_pager, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
