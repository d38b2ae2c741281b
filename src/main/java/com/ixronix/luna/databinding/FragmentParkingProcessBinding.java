/*
 * Gives typed access to the parking-process layout, whose root is a ScrollView holding a
 * set-parking button, two step labels and two included step sub-layouts. Both inflate methods end
 * in bind. bind looks up five views in order and turns each included step view into its own nested
 * binding before calling the private constructor. If any view is not found, it throws a
 * NullPointerException naming the first missing resource.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentParkingProcessBinding implements ViewBinding {

  public final MaterialButton btnSetParking;

  /**
   * Binding for the included first-step view, giving access to that step's own views.
   */
  @NonNull
  public final LayoutParkingProcessStep1Binding layoutParkingProcessStep1;

  @NonNull
  public final LayoutParkingProcessStep2Binding layoutParkingProcessStep2;

  /**
   * Unlike the order layouts, this root is a ScrollView. bind casts the given view to it, so a
   * root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  public final TextView tvStep1;

  public final TextView tvStep2;

  private FragmentParkingProcessBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSetParking,
      @NonNull LayoutParkingProcessStep1Binding layoutParkingProcessStep1,
      @NonNull LayoutParkingProcessStep2Binding layoutParkingProcessStep2,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2) {
    this.rootView = rootView;
    this.btnSetParking = btnSetParking;
    this.layoutParkingProcessStep1 = layoutParkingProcessStep1;
    this.layoutParkingProcessStep2 = layoutParkingProcessStep2;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand, so the parent passed here only affects layout params. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_parking_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported below.
    int id;
    // A break from this block carries id, still set to the failed ID, to the throw after it.
    missingId: {
      id = R.id.btn_set_parking;
      MaterialButton btnSetParking = rootView.findViewById(id);
      if (btnSetParking == null) {
        break missingId;
      }

      id = R.id.layout_parking_process_step1;
      View layoutParkingProcessStep1 = rootView.findViewById(id);
      if (layoutParkingProcessStep1 == null) {
        break missingId;
      }
      // The step-one view is wrapped before step two is searched. A missing
      // layout_parking_process_step2 is still reported even though step one has already been
      // bound.
      LayoutParkingProcessStep1Binding binding_layoutParkingProcessStep1 = LayoutParkingProcessStep1Binding.bind(layoutParkingProcessStep1);

      id = R.id.layout_parking_process_step2;
      View layoutParkingProcessStep2 = rootView.findViewById(id);
      if (layoutParkingProcessStep2 == null) {
        break missingId;
      }
      // Both step bindings are built before the step labels are looked up, so a missing label is
      // found only after both includes succeed.
      LayoutParkingProcessStep2Binding binding_layoutParkingProcessStep2 = LayoutParkingProcessStep2Binding.bind(layoutParkingProcessStep2);

      id = R.id.tv_step1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new FragmentParkingProcessBinding((ScrollView) rootView, btnSetParking,
          binding_layoutParkingProcessStep1, binding_layoutParkingProcessStep2, tvStep1, tvStep2);
    }
    // For example, with tv_step2 absent, id is R.id.tv_step2, and the exception message ends with
    // its resource name of the form package:id/tv_step2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
