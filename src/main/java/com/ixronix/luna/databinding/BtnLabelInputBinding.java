/*
 * Wraps the btn_label_input layout, binding a Barrier, a CustomEditText, a label TextView and a
 * divider View under a ConstraintLayout root. inflate creates the tree without letting the
 * inflater attach it, optionally adds it to the parent, and then calls bind. bind checks each id
 * in turn and refuses to build a binding unless all four are present, so callers can use every
 * public field without null checks.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class BtnLabelInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that places itself against the views it references. It is
   * looked up like any other child, so bind also fails if the layout loses it.
   */
  @NonNull
  public final Barrier barrierLabelInputBetweenLabelInput;

  @NonNull
  public final CustomEditText etLabelInputInput;

  @NonNull
  public final TextView tvLabelInputLabel;

  @NonNull
  public final View viewLabelInputDivider;

  private BtnLabelInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLabelInputBetweenLabelInput, @NonNull CustomEditText etLabelInputInput,
      @NonNull TextView tvLabelInputLabel, @NonNull View viewLabelInputDivider) {
    this.rootView = rootView;
    this.barrierLabelInputBetweenLabelInput = barrierLabelInputBetweenLabelInput;
    this.etLabelInputInput = etLabelInputInput;
    this.tvLabelInputLabel = tvLabelInputLabel;
    this.viewLabelInputDivider = viewLabelInputDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnLabelInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params; the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnLabelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // The addView below then attaches it exactly once, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.btn_label_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnLabelInputBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups go barrier, input, label, divider. The first null breaks out with id still set to
    // that view's id, and the views after it are never searched.
    missingId: {
      id = R.id.barrier_labelInput_betweenLabelInput;
      Barrier barrierLabelInputBetweenLabelInput = rootView.findViewById(id);
      if (barrierLabelInputBetweenLabelInput == null) {
        break missingId;
      }

      id = R.id.et_labelInput_input;
      CustomEditText etLabelInputInput = rootView.findViewById(id);
      if (etLabelInputInput == null) {
        break missingId;
      }

      id = R.id.tv_labelInput_label;
      TextView tvLabelInputLabel = rootView.findViewById(id);
      if (tvLabelInputLabel == null) {
        break missingId;
      }

      id = R.id.view_labelInput_divider;
      View viewLabelInputDivider = rootView.findViewById(id);
      if (viewLabelInputDivider == null) {
        break missingId;
      }

      // Every lookup succeeded here; the root must really be a ConstraintLayout or the cast
      // throws.
      return new BtnLabelInputBinding((ConstraintLayout) rootView,
          barrierLabelInputBetweenLabelInput, etLabelInputInput, tvLabelInputLabel,
          viewLabelInputDivider);
    }
    // Turns the failing id into its resource name, for example one ending in
    // id/et_labelInput_input when the input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
