/*
 * Gives typed access to the btn_label_edittext layout: a ConstraintLayout root holding a
 * CustomEditText, a label TextView and a divider View. inflate builds the view tree and hands it
 * to bind. bind looks up all three children and throws if any is absent, so every field of a
 * returned binding is non-null.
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
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class BtnLabelEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText etLabelEditTextText;

  @NonNull
  public final TextView tvLabelEditTextLabel;

  @NonNull
  public final View viewLabelEditTextDivider;

  private BtnLabelEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText etLabelEditTextText, @NonNull TextView tvLabelEditTextLabel,
      @NonNull View viewLabelEditTextDivider) {
    this.rootView = rootView;
    this.etLabelEditTextText = etLabelEditTextText;
    this.tvLabelEditTextLabel = tvLabelEditTextLabel;
    this.viewLabelEditTextDivider = viewLabelEditTextDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnLabelEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching. The returned root is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnLabelEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and attaching happens through addView below. addView
    // dereferences parent, so attachToParent true is only valid with a non-null parent.
    View root = inflater.inflate(R.layout.btn_label_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnLabelEdittextBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A null lookup breaks past the constructor to the throw, with id naming the view that failed.
    // The edit text is checked first, so if several views are missing, it is the one reported.
    missingId: {
      id = R.id.et_labelEditText_text;
      CustomEditText etLabelEditTextText = rootView.findViewById(id);
      if (etLabelEditTextText == null) {
        break missingId;
      }

      id = R.id.tv_labelEditText_label;
      TextView tvLabelEditTextLabel = rootView.findViewById(id);
      if (tvLabelEditTextLabel == null) {
        break missingId;
      }

      id = R.id.view_labelEditText_divider;
      View viewLabelEditTextDivider = rootView.findViewById(id);
      if (viewLabelEditTextDivider == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new BtnLabelEdittextBinding((ConstraintLayout) rootView, etLabelEditTextText,
          tvLabelEditTextLabel, viewLabelEditTextDivider);
    }
    // Reached only through a break; converts the stored id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
