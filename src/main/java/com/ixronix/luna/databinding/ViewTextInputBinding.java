/*
 * Gives typed access to an editable field and two text views inside a ConstraintLayout root.
 * inflate builds the layout, adds it to a parent only when asked, and passes the root to bind.
 * bind looks up et_input, tv_label and tv_required in that order and throws naming the first one
 * missing.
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

import com.google.android.material.textfield.TextInputEditText;
import com.ixronix.luna.R;

public final class ViewTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRequired;

  private ViewTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etInput, @NonNull TextView tvLabel, @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvLabel = tvLabel;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text_input, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextInputBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id.
    int id;
    missingId: {
      id = R.id.et_input;
      // If a view with this id exists but is not a TextInputEditText, the cast throws
      // ClassCastException instead of the missing-view error.
      TextInputEditText etInput = (TextInputEditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = (TextView) rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      return new ViewTextInputBinding((ConstraintLayout) rootView, etInput, tvLabel, tvRequired);
    }
    // For example, with et_input and tv_label present but tv_required absent, id ends as
    // R.id.tv_required, and its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
