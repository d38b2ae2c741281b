/*
 * Wraps the btn_order_record_status layout, exposing a ShapeableImageView and three TextViews
 * under a ConstraintLayout root. inflate builds the view tree, optionally attaches it and then
 * calls bind. bind verifies all four children by id, so callers get either a complete binding or
 * an exception naming the missing view. The binding holds the three status TextViews as separate
 * references and contains no logic for choosing between them.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ixronix.luna.R;

public final class BtnOrderRecordStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeableImageView is the Material Components ImageView that supports shape appearance, such
   * as corner shapes, on its content.
   */
  @NonNull
  public final ShapeableImageView ivOrderRecordWashCarStatusBackground;

  @NonNull
  public final TextView tvOrderRecordStatusCompleted;

  @NonNull
  public final TextView tvOrderRecordStatusIncomplete;

  @NonNull
  public final TextView tvOrderRecordStatusRefunded;

  private BtnOrderRecordStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivOrderRecordWashCarStatusBackground,
      @NonNull TextView tvOrderRecordStatusCompleted,
      @NonNull TextView tvOrderRecordStatusIncomplete,
      @NonNull TextView tvOrderRecordStatusRefunded) {
    this.rootView = rootView;
    this.ivOrderRecordWashCarStatusBackground = ivOrderRecordWashCarStatusBackground;
    this.tvOrderRecordStatusCompleted = tvOrderRecordStatusCompleted;
    this.tvOrderRecordStatusIncomplete = tvOrderRecordStatusIncomplete;
    this.tvOrderRecordStatusRefunded = tvOrderRecordStatusRefunded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnOrderRecordStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnOrderRecordStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the addView below attaches the root at most
    // once. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.btn_order_record_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnOrderRecordStatusBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups go background image, then completed, incomplete and refunded. If for example only
    // the refunded view is missing, the first three checks pass and id ends as
    // tv_orderRecord_status_refunded when the break fires.
    missingId: {
      id = R.id.iv_orderRecord_washCar_status_background;
      ShapeableImageView ivOrderRecordWashCarStatusBackground = rootView.findViewById(id);
      if (ivOrderRecordWashCarStatusBackground == null) {
        break missingId;
      }

      id = R.id.tv_orderRecord_status_completed;
      TextView tvOrderRecordStatusCompleted = rootView.findViewById(id);
      if (tvOrderRecordStatusCompleted == null) {
        break missingId;
      }

      id = R.id.tv_orderRecord_status_incomplete;
      TextView tvOrderRecordStatusIncomplete = rootView.findViewById(id);
      if (tvOrderRecordStatusIncomplete == null) {
        break missingId;
      }

      id = R.id.tv_orderRecord_status_refunded;
      TextView tvOrderRecordStatusRefunded = rootView.findViewById(id);
      if (tvOrderRecordStatusRefunded == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast requires the layout root to be a
      // ConstraintLayout.
      return new BtnOrderRecordStatusBinding((ConstraintLayout) rootView,
          ivOrderRecordWashCarStatusBackground, tvOrderRecordStatusCompleted,
          tvOrderRecordStatusIncomplete, tvOrderRecordStatusRefunded);
    }
    // Converts the id left by the failed lookup into its resource name and throws, so no partially
    // built binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
