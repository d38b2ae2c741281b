/*
 * Binds the fragment_wash_car_intro_hint_pager layout: an alert icon, a hint text, a RecyclerView,
 * a CustomNestedScrollView and the setting-buttons include. bind resolves them in the order icon,
 * include, scroll view, list, text, and turns the include into its own binding as soon as it is
 * found. inflate builds the tree and then defers to bind, so both paths give the same guarantees.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

public final class FragmentWashCarIntroHintPagerBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView ivWashCarIntroHintAlertIcon;

  public final LayoutWashCarSettingButtonsBinding layoutWashCarSettingButtons;

  /**
   * Looked up under R.id.nsv_washCarInfo_program; the field name follows that id.
   */
  public final CustomNestedScrollView nsvWashCarInfoProgram;

  public final RecyclerView rvWashCarIntroHint;

  public final TextView tvWashCarIntroHintHint;

  private FragmentWashCarIntroHintPagerBinding(
      ConstraintLayout rootView,
      ImageView ivWashCarIntroHintAlertIcon,
      LayoutWashCarSettingButtonsBinding layoutWashCarSettingButtons,
      CustomNestedScrollView nsvWashCarInfoProgram,
      RecyclerView rvWashCarIntroHint,
      TextView tvWashCarIntroHintHint) {
    this.rootView = rootView;
    this.ivWashCarIntroHintAlertIcon = ivWashCarIntroHintAlertIcon;
    this.layoutWashCarSettingButtons = layoutWashCarSettingButtons;
    this.nsvWashCarInfoProgram = nsvWashCarInfoProgram;
    this.rvWashCarIntroHint = rvWashCarIntroHint;
    this.tvWashCarIntroHintHint = tvWashCarIntroHintHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWashCarIntroHintPagerBinding inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is detached, and its root has no
    // parent-derived LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentWashCarIntroHintPagerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wash_car_intro_hint_pager, parent, false);
    // attachToParent is checked before parent is used, so callers that do not attach may pass a
    // null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWashCarIntroHintPagerBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is reassigned before each lookup, so at a break it equals the id of the view just found
    // missing. The alert icon comes first, so a layout lacking every view reports
    // iv_washCarIntro_hint_alert_icon.
    missingId: {
      id = R.id.iv_washCarIntro_hint_alert_icon;
      ImageView ivWashCarIntroHintAlertIcon = rootView.findViewById(id);
      if (ivWashCarIntroHintAlertIcon == null) {
        break missingId;
      }

      id = R.id.layout_wash_car_setting_buttons;
      View layoutWashCarSettingButtons = rootView.findViewById(id);
      if (layoutWashCarSettingButtons == null) {
        break missingId;
      }
      LayoutWashCarSettingButtonsBinding binding_layoutWashCarSettingButtons = LayoutWashCarSettingButtonsBinding.bind(layoutWashCarSettingButtons);

      id = R.id.nsv_washCarInfo_program;
      CustomNestedScrollView nsvWashCarInfoProgram = rootView.findViewById(id);
      if (nsvWashCarInfoProgram == null) {
        break missingId;
      }

      id = R.id.rv_washCarIntro_hint;
      RecyclerView rvWashCarIntroHint = rootView.findViewById(id);
      if (rvWashCarIntroHint == null) {
        break missingId;
      }

      id = R.id.tv_washCarIntro_hint_hint;
      TextView tvWashCarIntroHintHint = rootView.findViewById(id);
      if (tvWashCarIntroHintHint == null) {
        break missingId;
      }

      return new FragmentWashCarIntroHintPagerBinding((ConstraintLayout) rootView,
          ivWashCarIntroHintAlertIcon, binding_layoutWashCarSettingButtons, nsvWashCarInfoProgram,
          rvWashCarIntroHint, tvWashCarIntroHintHint);
    }
    // The name is resolved through the root view's Resources, and the result is thrown as an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
