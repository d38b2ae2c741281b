/*
 * Binds the btn_label_value_arrow layout, a ConstraintLayout root with a Barrier, an arrow
 * ImageView, label and value TextViews and a divider View. inflate creates and optionally attaches
 * the tree, then bind finds each of the five children by id. A binding is returned only if all
 * five exist; otherwise the error names the first id that could not be found. The fields are
 * public and final, so callers configure the views directly but cannot swap them.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class BtnLabelValueArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, resolved and null-checked like the visible children, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final Barrier barrierLabelValueArrowBetweenLabelValue;

  @NonNull
  public final ImageView ivLabelValueArrowArrow;

  @NonNull
  public final TextView tvLabelValueArrowLabel;

  @NonNull
  public final TextView tvLabelValueArrowValue;

  @NonNull
  public final View viewLabelValueArrowDivider;

  private BtnLabelValueArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLabelValueArrowBetweenLabelValue,
      @NonNull ImageView ivLabelValueArrowArrow, @NonNull TextView tvLabelValueArrowLabel,
      @NonNull TextView tvLabelValueArrowValue, @NonNull View viewLabelValueArrowDivider) {
    this.rootView = rootView;
    this.barrierLabelValueArrowBetweenLabelValue = barrierLabelValueArrowBetweenLabelValue;
    this.ivLabelValueArrowArrow = ivLabelValueArrowArrow;
    this.tvLabelValueArrowLabel = tvLabelValueArrowLabel;
    this.tvLabelValueArrowValue = tvLabelValueArrowValue;
    this.viewLabelValueArrowDivider = viewLabelValueArrowDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnLabelValueArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with a null parent and no attaching; getRoot must be added to a hierarchy
    // before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnLabelValueArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while false stops the inflater from attaching. The
    // addView below then attaches the root once, and it would dereference a null parent if
    // attachToParent were true.
    View root = inflater.inflate(R.layout.btn_label_value_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnLabelValueArrowBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The five lookups run in field order. With both the label and the value missing, for
    // instance, the label is checked first, so only its id reaches the error.
    missingId: {
      id = R.id.barrier_labelValueArrow_betweenLabelValue;
      Barrier barrierLabelValueArrowBetweenLabelValue = rootView.findViewById(id);
      if (barrierLabelValueArrowBetweenLabelValue == null) {
        break missingId;
      }

      id = R.id.iv_labelValueArrow_arrow;
      ImageView ivLabelValueArrowArrow = rootView.findViewById(id);
      if (ivLabelValueArrowArrow == null) {
        break missingId;
      }

      id = R.id.tv_labelValueArrow_label;
      TextView tvLabelValueArrowLabel = rootView.findViewById(id);
      if (tvLabelValueArrowLabel == null) {
        break missingId;
      }

      id = R.id.tv_labelValueArrow_value;
      TextView tvLabelValueArrowValue = rootView.findViewById(id);
      if (tvLabelValueArrowValue == null) {
        break missingId;
      }

      id = R.id.view_labelValueArrow_divider;
      View viewLabelValueArrowDivider = rootView.findViewById(id);
      if (viewLabelValueArrowDivider == null) {
        break missingId;
      }

      // Reached only with all five views non-null, which is what lets the fields be declared
      // NonNull. The root cast assumes a ConstraintLayout.
      return new BtnLabelValueArrowBinding((ConstraintLayout) rootView,
          barrierLabelValueArrowBetweenLabelValue, ivLabelValueArrowArrow, tvLabelValueArrowLabel,
          tvLabelValueArrowValue, viewLabelValueArrowDivider);
    }
    // Resolves the failing id to its package:type/entry name so the message identifies the child
    // by its declared id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
