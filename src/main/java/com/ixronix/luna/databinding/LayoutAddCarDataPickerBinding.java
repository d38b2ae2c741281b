/*
 * Wraps the layout_add_car_data_picker layout: a ConstraintLayout root with a title, a
 * required-marker text view and a DataPickerTextView. Both inflate overloads end in bind. bind
 * finds the three children by id in order and fails with a NullPointerException naming the first
 * one absent.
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
import com.ixronix.luna.util.custom_view.DataPickerTextView;

public final class LayoutAddCarDataPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataPickerTextView datePickerTextView;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  private LayoutAddCarDataPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataPickerTextView datePickerTextView, @NonNull TextView tvRequired,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.datePickerTextView = datePickerTextView;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCarDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCarDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_car_data_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCarDataPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date_picker_text_view;
      // If the view with this id is not a DataPickerTextView, the implicit cast on assignment
      // throws ClassCastException rather than taking the missing-view path.
      DataPickerTextView datePickerTextView = rootView.findViewById(id);
      if (datePickerTextView == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when the picker, required marker and title were all found. The root must also
      // be a ConstraintLayout for the cast to succeed.
      return new LayoutAddCarDataPickerBinding((ConstraintLayout) rootView, datePickerTextView,
          tvRequired, tvTitle);
    }
    // For example, if only tv_required is absent, id was last set to R.id.tv_required, so that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
