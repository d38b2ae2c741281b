/*
 * Builds a typed holder for the views of the drive-alert layout, either by inflating that layout
 * or by wrapping a view tree that already exists. Both inflate overloads end in bind. bind finds
 * views by resource id, wraps each of the nine switch rows in its own BtnLabelSwitchBinding, keeps
 * the three text views and five divider views as they are, and passes them all to the private
 * constructor. An instance exists only when all seventeen looked-up views were found, so callers
 * can read any public field without a null check.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentDriveAlertBinding implements ViewBinding {

  /**
   * Root of the bound tree; bind casts whatever view it receives to ConstraintLayout, so the
   * layout's top element has to be one.
   */
  private final ConstraintLayout rootView;

  /**
   * Each cl field holds the result of BtnLabelSwitchBinding.bind on the found row view, not the
   * view itself, so the row's child views are reached through that nested object.
   */
  public final BtnLabelSwitchBinding clDriveAlertRoadConditionVoice;

  public final BtnLabelSwitchBinding clDriveAlertSpeedDetectionVibration;

  public final BtnLabelSwitchBinding clDriveAlertSpeedDetectionVoice;

  public final BtnLabelSwitchBinding clDriveAlertSpeedDetectionWarning;

  public final BtnLabelSwitchBinding clDriveAlertSpeedDetectionWarningAse;

  public final BtnLabelSwitchBinding clDriveAlertSpeedDetectionWarningFixed;

  public final BtnLabelSwitchBinding clDriveAlertSpeedDetectionWarningPortable;

  public final BtnLabelSwitchBinding clDriveAlertSpeedDetectionWarningRedLight;

  public final BtnLabelSwitchBinding clDriveAlertSpeedDetectionWarningSafetyDistance;

  public final TextView tvDriveAlertRoadConditionTitle;

  public final TextView tvDriveAlertSpeedDetectionTitle;

  public final TextView tvDriveAlertSpeedDetectionType;

  public final View vDriveAlertRoadConditionTitleBottomDivider;

  public final View vDriveAlertSpeedDetectionTitleBottomDivider;

  public final View vDriveAlertSpeedDetectionTitleTopDivider;

  public final View vDriveAlertSpeedDetectionTypeBottomDivider;

  public final View vDriveAlertSpeedDetectionTypeTopDivider;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so
   * swapping two of them at the call in bind would still compile and silently store the wrong
   * view.
   */
  private FragmentDriveAlertBinding(ConstraintLayout rootView,
      BtnLabelSwitchBinding clDriveAlertRoadConditionVoice,
      BtnLabelSwitchBinding clDriveAlertSpeedDetectionVibration,
      BtnLabelSwitchBinding clDriveAlertSpeedDetectionVoice,
      BtnLabelSwitchBinding clDriveAlertSpeedDetectionWarning,
      BtnLabelSwitchBinding clDriveAlertSpeedDetectionWarningAse,
      BtnLabelSwitchBinding clDriveAlertSpeedDetectionWarningFixed,
      BtnLabelSwitchBinding clDriveAlertSpeedDetectionWarningPortable,
      BtnLabelSwitchBinding clDriveAlertSpeedDetectionWarningRedLight,
      BtnLabelSwitchBinding clDriveAlertSpeedDetectionWarningSafetyDistance,
      TextView tvDriveAlertRoadConditionTitle, TextView tvDriveAlertSpeedDetectionTitle,
      TextView tvDriveAlertSpeedDetectionType,
      View vDriveAlertRoadConditionTitleBottomDivider,
      View vDriveAlertSpeedDetectionTitleBottomDivider,
      View vDriveAlertSpeedDetectionTitleTopDivider,
      View vDriveAlertSpeedDetectionTypeBottomDivider,
      View vDriveAlertSpeedDetectionTypeTopDivider) {
    this.rootView = rootView;
    this.clDriveAlertRoadConditionVoice = clDriveAlertRoadConditionVoice;
    this.clDriveAlertSpeedDetectionVibration = clDriveAlertSpeedDetectionVibration;
    this.clDriveAlertSpeedDetectionVoice = clDriveAlertSpeedDetectionVoice;
    this.clDriveAlertSpeedDetectionWarning = clDriveAlertSpeedDetectionWarning;
    this.clDriveAlertSpeedDetectionWarningAse = clDriveAlertSpeedDetectionWarningAse;
    this.clDriveAlertSpeedDetectionWarningFixed = clDriveAlertSpeedDetectionWarningFixed;
    this.clDriveAlertSpeedDetectionWarningPortable = clDriveAlertSpeedDetectionWarningPortable;
    this.clDriveAlertSpeedDetectionWarningRedLight = clDriveAlertSpeedDetectionWarningRedLight;
    this.clDriveAlertSpeedDetectionWarningSafetyDistance = clDriveAlertSpeedDetectionWarningSafetyDistance;
    this.tvDriveAlertRoadConditionTitle = tvDriveAlertRoadConditionTitle;
    this.tvDriveAlertSpeedDetectionTitle = tvDriveAlertSpeedDetectionTitle;
    this.tvDriveAlertSpeedDetectionType = tvDriveAlertSpeedDetectionType;
    this.vDriveAlertRoadConditionTitleBottomDivider = vDriveAlertRoadConditionTitleBottomDivider;
    this.vDriveAlertSpeedDetectionTitleBottomDivider = vDriveAlertSpeedDetectionTitleBottomDivider;
    this.vDriveAlertSpeedDetectionTitleTopDivider = vDriveAlertSpeedDetectionTitleTopDivider;
    this.vDriveAlertSpeedDetectionTypeBottomDivider = vDriveAlertSpeedDetectionTypeBottomDivider;
    this.vDriveAlertSpeedDetectionTypeTopDivider = vDriveAlertSpeedDetectionTypeTopDivider;
  }

  /**
   * Returns the same ConstraintLayout that bind received; the narrowed return type lets callers
   * use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container,
   * since LayoutInflater derives them only when a parent is given.
   */
  @NonNull
  public static FragmentDriveAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentDriveAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still lets LayoutInflater build
    // layout params for the root. For example, inflate(inflater, container, false) returns a root
    // with container-compatible params that is not yet a child of container.
    View root = inflater.inflate(R.layout.fragment_drive_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so an id missing from the layout
    // file surfaces here as the exception from bind.
    return bind(root);
  }

  /**
   * Works on any view tree, inflated here or elsewhere, as long as rootView is a ConstraintLayout
   * and every required id is found in it or its descendants; otherwise it throws rather than
   * returning a partial binding.
   */
  @NonNull
  public static FragmentDriveAlertBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and ends in the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // If both the red-light row and the safety-distance row were absent, the block is left at
      // the red-light lookup and only that name reaches the message.
      id = R.id.cl_driveAlert_roadCondition_voice;
      View clDriveAlertRoadConditionVoice = rootView.findViewById(id);
      if (clDriveAlertRoadConditionVoice == null) {
        break missingId;
      }
      // Nesting happens only after the null check, so BtnLabelSwitchBinding.bind never receives
      // null; anything it throws is not caught here and leaves bind directly.
      BtnLabelSwitchBinding binding_clDriveAlertRoadConditionVoice = BtnLabelSwitchBinding.bind(clDriveAlertRoadConditionVoice);

      id = R.id.cl_driveAlert_speedDetection_vibration;
      View clDriveAlertSpeedDetectionVibration = rootView.findViewById(id);
      if (clDriveAlertSpeedDetectionVibration == null) {
        break missingId;
      }
      BtnLabelSwitchBinding binding_clDriveAlertSpeedDetectionVibration = BtnLabelSwitchBinding.bind(clDriveAlertSpeedDetectionVibration);

      id = R.id.cl_driveAlert_speedDetection_voice;
      View clDriveAlertSpeedDetectionVoice = rootView.findViewById(id);
      if (clDriveAlertSpeedDetectionVoice == null) {
        break missingId;
      }
      BtnLabelSwitchBinding binding_clDriveAlertSpeedDetectionVoice = BtnLabelSwitchBinding.bind(clDriveAlertSpeedDetectionVoice);

      id = R.id.cl_driveAlert_speedDetection_warning;
      View clDriveAlertSpeedDetectionWarning = rootView.findViewById(id);
      if (clDriveAlertSpeedDetectionWarning == null) {
        break missingId;
      }
      BtnLabelSwitchBinding binding_clDriveAlertSpeedDetectionWarning = BtnLabelSwitchBinding.bind(clDriveAlertSpeedDetectionWarning);

      id = R.id.cl_driveAlert_speedDetection_warning_ase;
      View clDriveAlertSpeedDetectionWarningAse = rootView.findViewById(id);
      if (clDriveAlertSpeedDetectionWarningAse == null) {
        break missingId;
      }
      BtnLabelSwitchBinding binding_clDriveAlertSpeedDetectionWarningAse = BtnLabelSwitchBinding.bind(clDriveAlertSpeedDetectionWarningAse);

      id = R.id.cl_driveAlert_speedDetection_warning_fixed;
      View clDriveAlertSpeedDetectionWarningFixed = rootView.findViewById(id);
      if (clDriveAlertSpeedDetectionWarningFixed == null) {
        break missingId;
      }
      BtnLabelSwitchBinding binding_clDriveAlertSpeedDetectionWarningFixed = BtnLabelSwitchBinding.bind(clDriveAlertSpeedDetectionWarningFixed);

      id = R.id.cl_driveAlert_speedDetection_warning_portable;
      View clDriveAlertSpeedDetectionWarningPortable = rootView.findViewById(id);
      if (clDriveAlertSpeedDetectionWarningPortable == null) {
        break missingId;
      }
      BtnLabelSwitchBinding binding_clDriveAlertSpeedDetectionWarningPortable = BtnLabelSwitchBinding.bind(clDriveAlertSpeedDetectionWarningPortable);

      id = R.id.cl_driveAlert_speedDetection_warning_red_light;
      View clDriveAlertSpeedDetectionWarningRedLight = rootView.findViewById(id);
      if (clDriveAlertSpeedDetectionWarningRedLight == null) {
        break missingId;
      }
      BtnLabelSwitchBinding binding_clDriveAlertSpeedDetectionWarningRedLight = BtnLabelSwitchBinding.bind(clDriveAlertSpeedDetectionWarningRedLight);

      id = R.id.cl_driveAlert_speedDetection_warning_safety_distance;
      View clDriveAlertSpeedDetectionWarningSafetyDistance = rootView.findViewById(id);
      if (clDriveAlertSpeedDetectionWarningSafetyDistance == null) {
        break missingId;
      }
      BtnLabelSwitchBinding binding_clDriveAlertSpeedDetectionWarningSafetyDistance = BtnLabelSwitchBinding.bind(clDriveAlertSpeedDetectionWarningSafetyDistance);

      id = R.id.tv_driveAlert_roadCondition_title;
      // Assigning findViewById's result to a TextView inserts a cast, so a view with this id but
      // another type throws ClassCastException instead of taking the missing-view path.
      TextView tvDriveAlertRoadConditionTitle = rootView.findViewById(id);
      if (tvDriveAlertRoadConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_driveAlert_speedDetection_title;
      TextView tvDriveAlertSpeedDetectionTitle = rootView.findViewById(id);
      if (tvDriveAlertSpeedDetectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_driveAlert_speedDetection_type;
      TextView tvDriveAlertSpeedDetectionType = rootView.findViewById(id);
      if (tvDriveAlertSpeedDetectionType == null) {
        break missingId;
      }

      id = R.id.v_driveAlert_roadCondition_title_bottomDivider;
      View vDriveAlertRoadConditionTitleBottomDivider = rootView.findViewById(id);
      if (vDriveAlertRoadConditionTitleBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_driveAlert_speedDetection_title_bottomDivider;
      View vDriveAlertSpeedDetectionTitleBottomDivider = rootView.findViewById(id);
      if (vDriveAlertSpeedDetectionTitleBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_driveAlert_speedDetection_title_topDivider;
      View vDriveAlertSpeedDetectionTitleTopDivider = rootView.findViewById(id);
      if (vDriveAlertSpeedDetectionTitleTopDivider == null) {
        break missingId;
      }

      id = R.id.v_driveAlert_speedDetection_type_bottomDivider;
      View vDriveAlertSpeedDetectionTypeBottomDivider = rootView.findViewById(id);
      if (vDriveAlertSpeedDetectionTypeBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_driveAlert_speedDetection_type_topDivider;
      View vDriveAlertSpeedDetectionTypeTopDivider = rootView.findViewById(id);
      if (vDriveAlertSpeedDetectionTypeTopDivider == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root is some other kind of view.
      return new FragmentDriveAlertBinding((ConstraintLayout) rootView,
          binding_clDriveAlertRoadConditionVoice, binding_clDriveAlertSpeedDetectionVibration,
          binding_clDriveAlertSpeedDetectionVoice, binding_clDriveAlertSpeedDetectionWarning,
          binding_clDriveAlertSpeedDetectionWarningAse,
          binding_clDriveAlertSpeedDetectionWarningFixed,
          binding_clDriveAlertSpeedDetectionWarningPortable,
          binding_clDriveAlertSpeedDetectionWarningRedLight,
          binding_clDriveAlertSpeedDetectionWarningSafetyDistance, tvDriveAlertRoadConditionTitle,
          tvDriveAlertSpeedDetectionTitle, tvDriveAlertSpeedDetectionType,
          vDriveAlertRoadConditionTitleBottomDivider,
          vDriveAlertSpeedDetectionTitleBottomDivider, vDriveAlertSpeedDetectionTitleTopDivider,
          vDriveAlertSpeedDetectionTypeBottomDivider, vDriveAlertSpeedDetectionTypeTopDivider);
    }
    // getResourceName turns the failed numeric id into its package:type/entry form, so the message
    // shows the layout id, for example one ending in id/tv_driveAlert_speedDetection_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
