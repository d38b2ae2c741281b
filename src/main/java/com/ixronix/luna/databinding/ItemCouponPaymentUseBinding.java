/*
 * Wraps the item_coupon_payment_use layout so callers get a typed field for each of its six child
 * views: divider, discount group, arrow, radio button and two text views. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up every field by ID and throws at the
 * first one it cannot find. getRoot then returns the ConstraintLayout at the top of the tree.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixronix.luna.R;

public final class ItemCouponPaymentUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Group grpDiscount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MaterialRadioButton rbCouponPaymentUse;

  @NonNull
  public final TextView tvCouponPaymentNone;

  @NonNull
  public final TextView tvDiscount;

  private ItemCouponPaymentUseBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group grpDiscount, @NonNull ImageView ivArrow,
      @NonNull MaterialRadioButton rbCouponPaymentUse, @NonNull TextView tvCouponPaymentNone,
      @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.divider = divider;
    this.grpDiscount = grpDiscount;
    this.ivArrow = ivArrow;
    this.rbCouponPaymentUse = rbCouponPaymentUse;
    this.tvCouponPaymentNone = tvCouponPaymentNone;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPaymentUseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false avoids the addView branch, so the root is inflated with no
    // container and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPaymentUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind must receive. A non-null parent still supplies layout params. Attaching
    // happens by hand next, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_coupon_payment_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPaymentUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a break leaves it holding the first ID that
    // findViewById could not find under rootView. If several views are absent, only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grp_discount;
      Group grpDiscount = rootView.findViewById(id);
      if (grpDiscount == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rb_couponPayment_use;
      MaterialRadioButton rbCouponPaymentUse = rootView.findViewById(id);
      if (rbCouponPaymentUse == null) {
        break missingId;
      }

      id = R.id.tv_couponPayment_none;
      TextView tvCouponPaymentNone = rootView.findViewById(id);
      if (tvCouponPaymentNone == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemCouponPaymentUseBinding((ConstraintLayout) rootView, divider, grpDiscount,
          ivArrow, rbCouponPaymentUse, tvCouponPaymentNone, tvDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
