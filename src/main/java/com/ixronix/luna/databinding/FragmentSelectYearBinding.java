/*
 * Gives typed access to the year selector and the next button of the fragment_select_year layout,
 * both included layouts held as their own binding types. Inflate builds the tree and passes the
 * root to bind, which wraps each found view and builds the instance only when both ids resolve.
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

public final class FragmentSelectYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BtnLabelValueArrowBinding btnSelectYear;

  @NonNull
  public final BtnWordIconBinding btnSelectYearNext;

  private FragmentSelectYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnLabelValueArrowBinding btnSelectYear,
      @NonNull BtnWordIconBinding btnSelectYearNext) {
    this.rootView = rootView;
    this.btnSelectYear = btnSelectYear;
    this.btnSelectYearNext = btnSelectYearNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectYearBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_select_year;
      View btnSelectYear = rootView.findViewById(id);
      if (btnSelectYear == null) {
        break missingId;
      }
      // The field keeps this wrapper rather than the raw view found by id.
      BtnLabelValueArrowBinding binding_btnSelectYear = BtnLabelValueArrowBinding.bind(btnSelectYear);

      id = R.id.btn_select_year_next;
      View btnSelectYearNext = rootView.findViewById(id);
      if (btnSelectYearNext == null) {
        break missingId;
      }
      BtnWordIconBinding binding_btnSelectYearNext = BtnWordIconBinding.bind(btnSelectYearNext);

      return new FragmentSelectYearBinding((ConstraintLayout) rootView, binding_btnSelectYear,
          binding_btnSelectYearNext);
    }
    // Example: if btn_select_year_next is absent, id still holds that id and the message ends with
    // id/btn_select_year_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
