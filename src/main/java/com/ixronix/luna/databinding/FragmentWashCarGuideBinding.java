/*
 * Binds the fragment_wash_car_guide layout. Two buttons, a CustomNestedScrollView, a RecyclerView,
 * a Space and a title TextView are found under the root and held in public final fields. inflate
 * creates the view tree and always passes through bind, so a binding from either entry point
 * carries the same guarantee that all six views were present. Callers read the fields directly,
 * and the binding keeps no other state.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

public final class FragmentWashCarGuideBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final Button btnWashCarGuideFinishAndBack;

  public final Button btnWashCarGuideShowWashCarPlantList;

  public final CustomNestedScrollView nsvWashCarGuide;

  public final RecyclerView rvWashCarGuide;

  /**
   * The Space is looked up as a required view like the others, so removing it from the layout
   * makes bind throw.
   */
  public final Space spaceWashCarGuideBtnTopMargin;

  public final TextView tvWashCarGuideTitle;

  private FragmentWashCarGuideBinding(
      ConstraintLayout rootView,
      Button btnWashCarGuideFinishAndBack,
      Button btnWashCarGuideShowWashCarPlantList,
      CustomNestedScrollView nsvWashCarGuide,
      RecyclerView rvWashCarGuide,
      Space spaceWashCarGuideBtnTopMargin,
      TextView tvWashCarGuideTitle) {
    this.rootView = rootView;
    this.btnWashCarGuideFinishAndBack = btnWashCarGuideFinishAndBack;
    this.btnWashCarGuideShowWashCarPlantList = btnWashCarGuideShowWashCarPlantList;
    this.nsvWashCarGuide = nsvWashCarGuide;
    this.rvWashCarGuide = rvWashCarGuide;
    this.spaceWashCarGuideBtnTopMargin = spaceWashCarGuideBtnTopMargin;
    this.tvWashCarGuideTitle = tvWashCarGuideTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWashCarGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWashCarGuideBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the return value as the layout root,
    // because LayoutInflater with attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.fragment_wash_car_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWashCarGuideBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order, and when several views are absent only the first in that order
    // is named. For example, with both buttons missing, the message names
    // btn_washCarGuide_finishAndBack.
    missingId: {
      id = R.id.btn_washCarGuide_finishAndBack;
      Button btnWashCarGuideFinishAndBack = rootView.findViewById(id);
      if (btnWashCarGuideFinishAndBack == null) {
        break missingId;
      }

      id = R.id.btn_washCarGuide_showWashCarPlantList;
      Button btnWashCarGuideShowWashCarPlantList = rootView.findViewById(id);
      if (btnWashCarGuideShowWashCarPlantList == null) {
        break missingId;
      }

      id = R.id.nsv_washCarGuide;
      // findViewById is generic, so the result is cast to CustomNestedScrollView at this
      // assignment. A view of another class under this id throws ClassCastException here, not the
      // missing-view error.
      CustomNestedScrollView nsvWashCarGuide = rootView.findViewById(id);
      if (nsvWashCarGuide == null) {
        break missingId;
      }

      id = R.id.rv_washCarGuide;
      RecyclerView rvWashCarGuide = rootView.findViewById(id);
      if (rvWashCarGuide == null) {
        break missingId;
      }

      id = R.id.space_washCarGuide_btnTopMargin;
      Space spaceWashCarGuideBtnTopMargin = rootView.findViewById(id);
      if (spaceWashCarGuideBtnTopMargin == null) {
        break missingId;
      }

      id = R.id.tv_washCarGuide_title;
      TextView tvWashCarGuideTitle = rootView.findViewById(id);
      if (tvWashCarGuideTitle == null) {
        break missingId;
      }

      return new FragmentWashCarGuideBinding((ConstraintLayout) rootView,
          btnWashCarGuideFinishAndBack, btnWashCarGuideShowWashCarPlantList, nsvWashCarGuide,
          rvWashCarGuide, spaceWashCarGuideBtnTopMargin, tvWashCarGuideTitle);
    }
    // getResourceName turns the failing integer id into its package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
