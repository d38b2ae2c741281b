/*
 * Binds the item_wash_car_hint_bottom_sheet layout, a ConstraintLayout holding two TextViews: one
 * for the hint and one for its bullet point. inflate builds the tree and delegates to bind. bind
 * checks for the bullet-point view only after the hint view is found, then builds the instance
 * through the private constructor.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemWashCarHintBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvWashCarHintBottomSheetHint;

  public final TextView tvWashCarHintBottomSheetHintBulletPoint;

  private ItemWashCarHintBottomSheetBinding(ConstraintLayout rootView,
      TextView tvWashCarHintBottomSheetHint, TextView tvWashCarHintBottomSheetHintBulletPoint) {
    this.rootView = rootView;
    this.tvWashCarHintBottomSheetHint = tvWashCarHintBottomSheetHint;
    this.tvWashCarHintBottomSheetHintBulletPoint = tvWashCarHintBottomSheetHintBulletPoint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemWashCarHintBottomSheetBinding inflate(LayoutInflater inflater) {
    // This is a standalone inflation with no parent; adding the root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  public static ItemWashCarHintBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false takes layout parameters from it and leaves attachment
    // to the addView call below.
    View root = inflater.inflate(R.layout.item_wash_car_hint_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWashCarHintBottomSheetBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_washCar_hintBottomSheet_hint;
      TextView tvWashCarHintBottomSheetHint = rootView.findViewById(id);
      if (tvWashCarHintBottomSheetHint == null) {
        break missingId;
      }

      id = R.id.tv_washCar_hintBottomSheet_hint_bulletPoint;
      TextView tvWashCarHintBottomSheetHintBulletPoint = rootView.findViewById(id);
      if (tvWashCarHintBottomSheetHintBulletPoint == null) {
        break missingId;
      }

      // Both views exist at this point; the cast then fails if the root is not a ConstraintLayout.
      return new ItemWashCarHintBottomSheetBinding((ConstraintLayout) rootView,
          tvWashCarHintBottomSheetHint, tvWashCarHintBottomSheetHintBulletPoint);
    }
    // Because of the fixed order, the message names the hint view's id whenever both views are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
