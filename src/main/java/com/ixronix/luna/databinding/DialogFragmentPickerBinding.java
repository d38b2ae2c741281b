/*
 * Wraps the dialog_fragment_picker layout: a Button and a NumberPicker under a ConstraintLayout
 * root. inflate creates the root and hands it to bind, which requires both ids before calling the
 * private constructor.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class DialogFragmentPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectYearConfirm;

  @NonNull
  public final NumberPicker npSelectYear;

  private DialogFragmentPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectYearConfirm, @NonNull NumberPicker npSelectYear) {
    this.rootView = rootView;
    this.btnSelectYearConfirm = btnSelectYearConfirm;
    this.npSelectYear = npSelectYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when asked; addView does the attach afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report the resource name.
    int id;
    missingId: {
      // The Button is looked up first, so if both views are missing the error names
      // btn_select_year_confirm.
      id = R.id.btn_select_year_confirm;
      Button btnSelectYearConfirm = rootView.findViewById(id);
      if (btnSelectYearConfirm == null) {
        break missingId;
      }

      id = R.id.np_select_year;
      NumberPicker npSelectYear = rootView.findViewById(id);
      if (npSelectYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogFragmentPickerBinding((ConstraintLayout) rootView, btnSelectYearConfirm,
          npSelectYear);
    }
    // Only reached by a break; id then holds either the Button or the NumberPicker id, whichever
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
