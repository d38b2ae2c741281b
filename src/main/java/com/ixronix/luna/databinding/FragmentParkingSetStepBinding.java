/*
 * Binds R.layout.fragment_parking_set_step to a divider view, a FrameLayout and a RecyclerView.
 * The inflate overloads produce the layout's root and pass it to bind. bind looks each id up in
 * order and constructs only when all three are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentParkingSetStepBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * The divider is kept as a plain View and not cast in bind, so the layout can use any view class
   * for this id.
   */
  public final View divider;

  public final FrameLayout layoutParkingSetStep;

  public final RecyclerView rvStep;

  private FragmentParkingSetStepBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FrameLayout layoutParkingSetStep, @NonNull RecyclerView rvStep) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutParkingSetStep = layoutParkingSetStep;
    this.rvStep = rvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingSetStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingSetStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_set_step, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingSetStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_parking_set_step;
      FrameLayout layoutParkingSetStep = (FrameLayout) rootView.findViewById(id);
      if (layoutParkingSetStep == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = (RecyclerView) rootView.findViewById(id);
      // Example: if divider and layout_parking_set_step are present but rv_step is absent, the
      // break leaves id at R.id.rv_step, and the message ends with "id/rv_step".
      if (rvStep == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs last and throws ClassCastException if the
      // root has another class.
      return new FragmentParkingSetStepBinding((ConstraintLayout) rootView, divider,
          layoutParkingSetStep, rvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
