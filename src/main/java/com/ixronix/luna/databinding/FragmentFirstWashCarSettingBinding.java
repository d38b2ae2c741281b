/*
 * Binds the fragment_first_wash_car_setting layout, whose ConstraintLayout root holds a
 * FragmentContainerView and a StepView. inflate passes the root to bind, which finds both views by
 * id in order. It throws a NullPointerException naming the first one missing; otherwise it builds
 * a binding whose fields are final.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.StepView;

import androidx.viewbinding.ViewBinding;

public final class FragmentFirstWashCarSettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView fcvWashCarSetting;

  public final StepView stepView;

  private FragmentFirstWashCarSettingBinding(ConstraintLayout rootView,
      FragmentContainerView fcvWashCarSetting, StepView stepView) {
    this.rootView = rootView;
    this.fcvWashCarSetting = fcvWashCarSetting;
    this.stepView = stepView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFirstWashCarSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFirstWashCarSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than parent. Attaching is then done
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first_wash_car_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFirstWashCarSettingBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fcv_wash_car_setting;
      // Typed as FragmentContainerView, so a view of another class under this id throws
      // ClassCastException at this assignment rather than being reported as missing.
      FragmentContainerView fcvWashCarSetting = rootView.findViewById(id);
      if (fcvWashCarSetting == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new FragmentFirstWashCarSettingBinding((ConstraintLayout) rootView, fcvWashCarSetting,
          stepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
