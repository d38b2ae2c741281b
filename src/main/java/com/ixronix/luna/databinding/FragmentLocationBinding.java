/*
 * Binds the location screen, which holds five label-value-arrow rows and a hint text. inflate
 * turns the layout into views and hands the root to bind. bind finds each row by id, wraps it in
 * its own BtnLabelValueArrowBinding, and passes the five row bindings and the hint TextView to the
 * constructor. A missing view throws NullPointerException naming the first absent id.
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

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five bindings of the same row type, matched one to one with btn_location1 through
   * btn_location5; only the id each row was found under tells them apart.
   */
  @NonNull
  public final BtnLabelValueArrowBinding btnLocation1;

  @NonNull
  public final BtnLabelValueArrowBinding btnLocation2;

  @NonNull
  public final BtnLabelValueArrowBinding btnLocation3;

  @NonNull
  public final BtnLabelValueArrowBinding btnLocation4;

  @NonNull
  public final BtnLabelValueArrowBinding btnLocation5;

  @NonNull
  public final TextView tvLocationHint;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnLabelValueArrowBinding btnLocation1,
      @NonNull BtnLabelValueArrowBinding btnLocation2,
      @NonNull BtnLabelValueArrowBinding btnLocation3,
      @NonNull BtnLabelValueArrowBinding btnLocation4,
      @NonNull BtnLabelValueArrowBinding btnLocation5, @NonNull TextView tvLocationHint) {
    this.rootView = rootView;
    this.btnLocation1 = btnLocation1;
    this.btnLocation2 = btnLocation2;
    this.btnLocation3 = btnLocation3;
    this.btnLocation4 = btnLocation4;
    this.btnLocation5 = btnLocation5;
    this.tvLocationHint = tvLocationHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout comes back; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Rows are checked in numeric order, then the hint. If btn_location3 is absent, the bindings
    // already made for rows 1 and 2 are discarded and the message names btn_location3.
    missingId: {
      id = R.id.btn_location1;
      View btnLocation1 = rootView.findViewById(id);
      if (btnLocation1 == null) {
        break missingId;
      }
      // The row view is wrapped right after its null check, so BtnLabelValueArrowBinding.bind only
      // ever receives a non-null view here.
      BtnLabelValueArrowBinding binding_btnLocation1 = BtnLabelValueArrowBinding.bind(btnLocation1);

      id = R.id.btn_location2;
      View btnLocation2 = rootView.findViewById(id);
      if (btnLocation2 == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnLocation2 = BtnLabelValueArrowBinding.bind(btnLocation2);

      id = R.id.btn_location3;
      View btnLocation3 = rootView.findViewById(id);
      if (btnLocation3 == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnLocation3 = BtnLabelValueArrowBinding.bind(btnLocation3);

      id = R.id.btn_location4;
      View btnLocation4 = rootView.findViewById(id);
      if (btnLocation4 == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnLocation4 = BtnLabelValueArrowBinding.bind(btnLocation4);

      id = R.id.btn_location5;
      View btnLocation5 = rootView.findViewById(id);
      if (btnLocation5 == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnLocation5 = BtnLabelValueArrowBinding.bind(btnLocation5);

      id = R.id.tv_location_hint;
      TextView tvLocationHint = (TextView) rootView.findViewById(id);
      if (tvLocationHint == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast to ConstraintLayout throws
      // ClassCastException if the layout root has another type.
      return new FragmentLocationBinding((ConstraintLayout) rootView, binding_btnLocation1,
          binding_btnLocation2, binding_btnLocation3, binding_btnLocation4, binding_btnLocation5,
          tvLocationHint);
    }
    // Only reached through a break; id still holds the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
