/*
 * Binds the fragment_wash_car_intro_feature_pager layout: a description text, a RecyclerView, a
 * CustomNestedScrollView, and an included block of setting buttons exposed as a
 * LayoutWashCarSettingButtonsBinding. inflate creates the tree and passes the root to bind. bind
 * checks the include first, then the scroll view, the list and the text, and builds the binding
 * only if all four are present.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

public final class FragmentWashCarIntroFeaturePagerBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * The hint-pager and plant-list-pager bindings look up the same id,
   * R.id.layout_wash_car_setting_buttons, with the same binding type.
   */
  public final LayoutWashCarSettingButtonsBinding layoutWashCarSettingButtons;

  public final CustomNestedScrollView nsvWashCarInfoFeature;

  public final RecyclerView rvWashCarIntroFeature;

  public final TextView tvWashCarIntroFeatureDesc;

  private FragmentWashCarIntroFeaturePagerBinding(
      ConstraintLayout rootView,
      LayoutWashCarSettingButtonsBinding layoutWashCarSettingButtons,
      CustomNestedScrollView nsvWashCarInfoFeature,
      RecyclerView rvWashCarIntroFeature,
      TextView tvWashCarIntroFeatureDesc) {
    this.rootView = rootView;
    this.layoutWashCarSettingButtons = layoutWashCarSettingButtons;
    this.nsvWashCarInfoFeature = nsvWashCarInfoFeature;
    this.rvWashCarIntroFeature = rvWashCarIntroFeature;
    this.tvWashCarIntroFeatureDesc = tvWashCarIntroFeatureDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWashCarIntroFeaturePagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWashCarIntroFeaturePagerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build LayoutParams for the layout root, even though
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_wash_car_intro_feature_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWashCarIntroFeaturePagerBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.layout_wash_car_setting_buttons;
      View layoutWashCarSettingButtons = rootView.findViewById(id);
      if (layoutWashCarSettingButtons == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups, so an exception from the nested bind
      // surfaces ahead of any missing-view error for later ids.
      LayoutWashCarSettingButtonsBinding binding_layoutWashCarSettingButtons = LayoutWashCarSettingButtonsBinding.bind(layoutWashCarSettingButtons);

      id = R.id.nsv_washCarInfo_feature;
      CustomNestedScrollView nsvWashCarInfoFeature = rootView.findViewById(id);
      if (nsvWashCarInfoFeature == null) {
        break missingId;
      }

      id = R.id.rv_washCarIntro_feature;
      RecyclerView rvWashCarIntroFeature = rootView.findViewById(id);
      if (rvWashCarIntroFeature == null) {
        break missingId;
      }

      id = R.id.tv_washCarIntro_feature_desc;
      TextView tvWashCarIntroFeatureDesc = rootView.findViewById(id);
      if (tvWashCarIntroFeatureDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and it runs only after all four
      // lookups succeed.
      return new FragmentWashCarIntroFeaturePagerBinding((ConstraintLayout) rootView,
          binding_layoutWashCarSettingButtons, nsvWashCarInfoFeature, rvWashCarIntroFeature,
          tvWashCarIntroFeatureDesc);
    }
    // Example: with only the description text absent, id is R.id.tv_washCarIntro_feature_desc when
    // the block breaks, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
