/*
 * Binds the other-info form layout. Its displacement, type, energy and next controls are all
 * included layouts, so every field except the root is itself a nested binding. inflate forwards
 * the new tree to bind. bind finds each included root by id, wraps it in its binding class, and
 * builds the object only once all five lookups succeed. The first absent id ends the process with
 * an exception that names it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentOtherInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Displacement and type share the BtnLabelEdittextBinding class, so they have the same inner
   * structure but are separate instances bound to different ids.
   */
  @NonNull
  public final BtnLabelEdittextBinding btnOtherInfoDisplacement;

  @NonNull
  public final BtnLabelValueArrowBinding btnOtherInfoEnergy;

  @NonNull
  public final BtnWordIconBinding btnOtherInfoNext;

  @NonNull
  public final BtnLabelEdittextBinding btnOtherInfoType;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentOtherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnLabelEdittextBinding btnOtherInfoDisplacement,
      @NonNull BtnLabelValueArrowBinding btnOtherInfoEnergy,
      @NonNull BtnWordIconBinding btnOtherInfoNext,
      @NonNull BtnLabelEdittextBinding btnOtherInfoType,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnOtherInfoDisplacement = btnOtherInfoDisplacement;
    this.btnOtherInfoEnergy = btnOtherInfoEnergy;
    this.btnOtherInfoNext = btnOtherInfoNext;
    this.btnOtherInfoType = btnOtherInfoType;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here; adding the view to it happens in
    // the next step if requested.
    View root = inflater.inflate(R.layout.fragment_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each break leaves id at the value for the view just found missing, and the code after this
    // block turns that into a readable name.
    missingId: {
      id = R.id.btn_other_info_displacement;
      View btnOtherInfoDisplacement = rootView.findViewById(id);
      if (btnOtherInfoDisplacement == null) {
        break missingId;
      }
      // Each wrapper is created right after its lookup. If a later lookup fails, the nested
      // bindings already built are discarded when the exception is thrown.
      BtnLabelEdittextBinding binding_btnOtherInfoDisplacement = BtnLabelEdittextBinding.bind(btnOtherInfoDisplacement);

      id = R.id.btn_other_info_energy;
      View btnOtherInfoEnergy = rootView.findViewById(id);
      if (btnOtherInfoEnergy == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnOtherInfoEnergy = BtnLabelValueArrowBinding.bind(btnOtherInfoEnergy);

      id = R.id.btn_other_info_next;
      View btnOtherInfoNext = rootView.findViewById(id);
      if (btnOtherInfoNext == null) {
        break missingId;
      }
      BtnWordIconBinding binding_btnOtherInfoNext = BtnWordIconBinding.bind(btnOtherInfoNext);

      id = R.id.btn_other_info_type;
      View btnOtherInfoType = rootView.findViewById(id);
      if (btnOtherInfoType == null) {
        break missingId;
      }
      BtnLabelEdittextBinding binding_btnOtherInfoType = BtnLabelEdittextBinding.bind(btnOtherInfoType);

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // Reached only when all five ids resolved; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentOtherInfoBinding((ConstraintLayout) rootView,
          binding_btnOtherInfoDisplacement, binding_btnOtherInfoEnergy, binding_btnOtherInfoNext,
          binding_btnOtherInfoType, binding_transparentLoadingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException whose message carries the resource name. For
    // example, the name ends in btn_other_info_energy when only that include is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
