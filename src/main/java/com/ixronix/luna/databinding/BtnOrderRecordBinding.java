/*
 * Gives typed access to the btn_order_record layout: a ConstraintLayout root with a Group, an
 * arrow ImageView, three TextViews and a divider View. inflate turns the layout into views and
 * passes the root to bind. bind resolves all six children and returns a binding only when none is
 * missing, so every public field is safe to dereference. The binding stores references only and
 * sets no text, visibility or listeners.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class BtnOrderRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references, so one call can show or hide several views together.
   */
  @NonNull
  public final Group gOrderRecordLink;

  @NonNull
  public final ImageView ivOrderRecordArrow;

  @NonNull
  public final TextView tvOrderRecordAction;

  @NonNull
  public final TextView tvOrderRecordInfoDesc;

  @NonNull
  public final TextView tvOrderRecordInfoTitle;

  @NonNull
  public final View vOrderRecordInfoDivider;

  private BtnOrderRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gOrderRecordLink, @NonNull ImageView ivOrderRecordArrow,
      @NonNull TextView tvOrderRecordAction, @NonNull TextView tvOrderRecordInfoDesc,
      @NonNull TextView tvOrderRecordInfoTitle, @NonNull View vOrderRecordInfoDivider) {
    this.rootView = rootView;
    this.gOrderRecordLink = gOrderRecordLink;
    this.ivOrderRecordArrow = ivOrderRecordArrow;
    this.tvOrderRecordAction = tvOrderRecordAction;
    this.tvOrderRecordInfoDesc = tvOrderRecordInfoDesc;
    this.tvOrderRecordInfoTitle = tvOrderRecordInfoTitle;
    this.vOrderRecordInfoDivider = vOrderRecordInfoDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, never for attaching. Adding to parent
    // happens explicitly below, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.btn_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnOrderRecordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The ids here use a different naming pattern from the other rows, but the flow is the same:
    // six lookups in order, and the first null breaks out with id holding it.
    missingId: {
      id = R.id.g_order_record_link;
      Group gOrderRecordLink = rootView.findViewById(id);
      if (gOrderRecordLink == null) {
        break missingId;
      }

      id = R.id.iv_order_record_arrow;
      ImageView ivOrderRecordArrow = rootView.findViewById(id);
      if (ivOrderRecordArrow == null) {
        break missingId;
      }

      id = R.id.tv_order_record_action;
      TextView tvOrderRecordAction = rootView.findViewById(id);
      if (tvOrderRecordAction == null) {
        break missingId;
      }

      id = R.id.tv_order_record_info_desc;
      TextView tvOrderRecordInfoDesc = rootView.findViewById(id);
      if (tvOrderRecordInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_record_info_title;
      TextView tvOrderRecordInfoTitle = rootView.findViewById(id);
      if (tvOrderRecordInfoTitle == null) {
        break missingId;
      }

      id = R.id.v_order_record_info_divider;
      View vOrderRecordInfoDivider = rootView.findViewById(id);
      if (vOrderRecordInfoDivider == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new BtnOrderRecordBinding((ConstraintLayout) rootView, gOrderRecordLink,
          ivOrderRecordArrow, tvOrderRecordAction, tvOrderRecordInfoDesc, tvOrderRecordInfoTitle,
          vOrderRecordInfoDivider);
    }
    // Only the break path reaches this line; the numeric id becomes its resource name, so the
    // message names the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
