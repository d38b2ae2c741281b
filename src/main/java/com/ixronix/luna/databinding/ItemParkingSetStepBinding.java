/*
 * Holds typed references to the five views of the item_parking_set_step layout under a
 * ConstraintLayout root. The inflate methods create the root and pass it to bind, which looks up
 * each required id in order and throws a NullPointerException naming the first one missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemParkingSetStepBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCheck;

  public final ImageView ivCircle;

  /**
   * Declared as plain View, so whatever class the layout uses for iv_line is accepted without a
   * type check.
   */
  public final View ivLine;

  public final TextView tvNumber;

  public final TextView tvStep;

  private ItemParkingSetStepBinding(ConstraintLayout rootView, ImageView ivCheck,
      ImageView ivCircle, View ivLine, TextView tvNumber, TextView tvStep) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCircle = ivCircle;
    this.ivLine = ivLine;
    this.tvNumber = tvNumber;
    this.tvStep = tvStep;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemParkingSetStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when non-null, only provides layout parameters to the inflater; attaching is done
   * by addView and needs a non-null parent.
   */
  public static ItemParkingSetStepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parking_set_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemParkingSetStepBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_line;
      // Unlike the neighbouring lookups, this assignment to View casts nothing, so only an absent
      // id can make it fail.
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      // The root cast happens after every lookup has passed, so a root of another class throws
      // ClassCastException only here.
      return new ItemParkingSetStepBinding((ConstraintLayout) rootView, ivCheck, ivCircle, ivLine,
          tvNumber, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
