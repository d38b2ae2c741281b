/*
 * Keeps typed references to the two controls of the other-description layout: a Button and a
 * CustomEditText. inflate builds the tree and forwards it to bind. bind finds the button first,
 * then the text field, and throws naming whichever id is absent first.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class FragmentOtherDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOtherDescriptionNext;

  @NonNull
  public final CustomEditText etOtherDescriptionDescription;

  /**
   * Reached only from bind after both lookups succeed, so neither field can be null.
   */
  private FragmentOtherDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOtherDescriptionNext,
      @NonNull CustomEditText etOtherDescriptionDescription) {
    this.rootView = rootView;
    this.btnOtherDescriptionNext = btnOtherDescriptionNext;
    this.etOtherDescriptionDescription = etOtherDescriptionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the check below, so the inflater uses the parent only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_other_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherDescriptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_otherDescription_next;
      Button btnOtherDescriptionNext = rootView.findViewById(id);
      if (btnOtherDescriptionNext == null) {
        break missingId;
      }

      id = R.id.et_otherDescription_description;
      // findViewById casts to CustomEditText implicitly, so a view with this id but of another
      // class fails with a ClassCastException rather than the missing-view error.
      CustomEditText etOtherDescriptionDescription = rootView.findViewById(id);
      if (etOtherDescriptionDescription == null) {
        break missingId;
      }

      return new FragmentOtherDescriptionBinding((ConstraintLayout) rootView,
          btnOtherDescriptionNext, etOtherDescriptionDescription);
    }
    // If both views are absent, only the button's id is reported, because the lookup stops at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
