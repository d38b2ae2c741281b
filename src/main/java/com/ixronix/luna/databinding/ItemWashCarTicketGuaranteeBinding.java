/*
 * Wraps the item_wash_car_ticket_guarantee layout so callers get its ConstraintLayout root, an
 * info icon and a guarantee text view as typed fields. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each child by id and builds the holder only when both
 * are found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemWashCarTicketGuaranteeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvGuarantee;

  private ItemWashCarTicketGuaranteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfo, @NonNull TextView tvGuarantee) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvGuarantee = tvGuarantee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWashCarTicketGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWashCarTicketGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, while
    // the parent still supplies LayoutParams. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_wash_car_ticket_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWashCarTicketGuaranteeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_guarantee;
      TextView tvGuarantee = rootView.findViewById(id);
      if (tvGuarantee == null) {
        break missingId;
      }

      return new ItemWashCarTicketGuaranteeBinding((ConstraintLayout) rootView, ivInfo,
          tvGuarantee);
    }
    // Here id still holds the lookup that failed. For example, with iv_info present and
    // tv_guarantee absent, the message ends with the name in package:id/tv_guarantee form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
