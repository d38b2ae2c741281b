/*
 * Binds the wash car default setting layout, which holds a fragment container, a step view and an
 * included transparent progress-bar layout, to typed fields. Both inflate overloads pass the root
 * to bind. bind resolves each required view in order, nests a binding for the included layout, and
 * either returns a complete instance or throws, naming the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.StepView;

public final class FragmentWashCarDefaultSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the container view only; whichever fragment is placed inside it is managed elsewhere,
   * not by this binding.
   */
  @NonNull
  public final FragmentContainerView fcvWashCarDefaultSetting;

  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final StepView stepView;

  private FragmentWashCarDefaultSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvWashCarDefaultSetting,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull StepView stepView) {
    this.rootView = rootView;
    this.fcvWashCarDefaultSetting = fcvWashCarDefaultSetting;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWashCarDefaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWashCarDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_wash_car_default_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWashCarDefaultSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both the container and the step view reports the
      // container's id.
      id = R.id.fcv_wash_car_default_setting;
      FragmentContainerView fcvWashCarDefaultSetting = rootView.findViewById(id);
      if (fcvWashCarDefaultSetting == null) {
        break missingId;
      }

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      // The included root must be found before its nested binding is built, so that binding never
      // receives null.
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.step_view;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      return new FragmentWashCarDefaultSettingBinding((ConstraintLayout) rootView,
          fcvWashCarDefaultSetting, binding_layoutTransparentProgressBar, stepView);
    }
    // id is the last value assigned before the break; for example, R.id.step_view when only the
    // step view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
