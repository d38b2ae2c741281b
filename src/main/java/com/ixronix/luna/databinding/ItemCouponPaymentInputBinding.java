/*
 * Inflates or adopts the item_coupon_payment_input layout and holds its twelve required children
 * next to the ConstraintLayout root, including a project CustomEditText, two ConstraintLayout
 * Group helpers and two Space views. inflate always delegates to bind, which resolves each child
 * by id in the same order as the fields and throws on the first that is absent, so every field of
 * a returned binding is non-null. The object keeps no other state; it is a fixed set of references
 * taken at bind time.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class ItemCouponPaymentInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnCouponPaymentReceive;

  /**
   * Declared as CustomEditText, so the element with id et_couponPayment must be that class or a
   * subclass; otherwise the typed assignment in bind throws ClassCastException rather than
   * yielding null.
   */
  public final CustomEditText etCouponPayment;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility to the views it references,
   * so changing this one shows or hides all of them together; the same holds for
   * grpCouponPaymentBeforeInput.
   */
  public final Group grpCouponPaymentAfterInput;

  public final Group grpCouponPaymentBeforeInput;

  public final ImageView ivCouponPaymentInputCouponIcon;

  public final MaterialRadioButton rbCouponPaymentInput;

  /**
   * Space draws nothing; its size is the only effect it has on the layout.
   */
  public final Space spaceCouponPaymentAfterInputBottomMargin;

  public final Space spaceCouponPaymentBeforeInputBottomMargin;

  public final TextView tvCouponPaymentInput;

  public final TextView tvCouponPaymentInputCouponNumber;

  public final TextView tvCouponPaymentInputCouponTitle;

  public final TextView tvCouponPaymentInputEdit;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ItemCouponPaymentInputBinding(ConstraintLayout rootView, Button btnCouponPaymentReceive,
      CustomEditText etCouponPayment, Group grpCouponPaymentAfterInput,
      Group grpCouponPaymentBeforeInput, ImageView ivCouponPaymentInputCouponIcon,
      MaterialRadioButton rbCouponPaymentInput, Space spaceCouponPaymentAfterInputBottomMargin,
      Space spaceCouponPaymentBeforeInputBottomMargin, TextView tvCouponPaymentInput,
      TextView tvCouponPaymentInputCouponNumber, TextView tvCouponPaymentInputCouponTitle,
      TextView tvCouponPaymentInputEdit) {
    this.rootView = rootView;
    this.btnCouponPaymentReceive = btnCouponPaymentReceive;
    this.etCouponPayment = etCouponPayment;
    this.grpCouponPaymentAfterInput = grpCouponPaymentAfterInput;
    this.grpCouponPaymentBeforeInput = grpCouponPaymentBeforeInput;
    this.ivCouponPaymentInputCouponIcon = ivCouponPaymentInputCouponIcon;
    this.rbCouponPaymentInput = rbCouponPaymentInput;
    this.spaceCouponPaymentAfterInputBottomMargin = spaceCouponPaymentAfterInputBottomMargin;
    this.spaceCouponPaymentBeforeInputBottomMargin = spaceCouponPaymentBeforeInputBottomMargin;
    this.tvCouponPaymentInput = tvCouponPaymentInput;
    this.tvCouponPaymentInputCouponNumber = tvCouponPaymentInputCouponNumber;
    this.tvCouponPaymentInputCouponTitle = tvCouponPaymentInputCouponTitle;
    this.tvCouponPaymentInputEdit = tvCouponPaymentInputEdit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root's layout_* attributes are not applied because no
   * parent exists to build layout params from.
   */
  public static ItemCouponPaymentInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponPaymentInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params suited to that
    // container while leaving attachment to the next lines; callers whose container adds children
    // itself pass false so nothing is added here.
    View root = inflater.inflate(R.layout.item_coupon_payment_input, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true reaches this call and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponPaymentInputBinding bind(View rootView) {
    // Find each required view in order; the first missing one is reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id naming whichever
    // lookup failed.
    missingId: {
      id = R.id.btn_couponPayment_receive;
      Button btnCouponPaymentReceive = rootView.findViewById(id);
      if (btnCouponPaymentReceive == null) {
        break missingId;
      }

      id = R.id.et_couponPayment;
      CustomEditText etCouponPayment = rootView.findViewById(id);
      if (etCouponPayment == null) {
        break missingId;
      }

      id = R.id.grp_couponPayment_afterInput;
      Group grpCouponPaymentAfterInput = rootView.findViewById(id);
      if (grpCouponPaymentAfterInput == null) {
        break missingId;
      }

      id = R.id.grp_couponPayment_beforeInput;
      Group grpCouponPaymentBeforeInput = rootView.findViewById(id);
      if (grpCouponPaymentBeforeInput == null) {
        break missingId;
      }

      id = R.id.iv_couponPayment_input_couponIcon;
      ImageView ivCouponPaymentInputCouponIcon = rootView.findViewById(id);
      if (ivCouponPaymentInputCouponIcon == null) {
        break missingId;
      }

      id = R.id.rb_couponPayment_input;
      MaterialRadioButton rbCouponPaymentInput = rootView.findViewById(id);
      if (rbCouponPaymentInput == null) {
        break missingId;
      }

      id = R.id.space_couponPayment_afterInput_bottomMargin;
      Space spaceCouponPaymentAfterInputBottomMargin = rootView.findViewById(id);
      if (spaceCouponPaymentAfterInputBottomMargin == null) {
        break missingId;
      }

      id = R.id.space_couponPayment_beforeInput_bottomMargin;
      Space spaceCouponPaymentBeforeInputBottomMargin = rootView.findViewById(id);
      if (spaceCouponPaymentBeforeInputBottomMargin == null) {
        break missingId;
      }

      id = R.id.tv_couponPayment_input;
      TextView tvCouponPaymentInput = rootView.findViewById(id);
      if (tvCouponPaymentInput == null) {
        break missingId;
      }

      id = R.id.tv_couponPayment_input_couponNumber;
      TextView tvCouponPaymentInputCouponNumber = rootView.findViewById(id);
      if (tvCouponPaymentInputCouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_couponPayment_input_couponTitle;
      TextView tvCouponPaymentInputCouponTitle = rootView.findViewById(id);
      if (tvCouponPaymentInputCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_couponPayment_input_edit;
      TextView tvCouponPaymentInputEdit = rootView.findViewById(id);
      if (tvCouponPaymentInputEdit == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root element is one; a different root
      // throws ClassCastException.
      return new ItemCouponPaymentInputBinding((ConstraintLayout) rootView, btnCouponPaymentReceive,
          etCouponPayment, grpCouponPaymentAfterInput, grpCouponPaymentBeforeInput,
          ivCouponPaymentInputCouponIcon, rbCouponPaymentInput,
          spaceCouponPaymentAfterInputBottomMargin, spaceCouponPaymentBeforeInputBottomMargin,
          tvCouponPaymentInput, tvCouponPaymentInputCouponNumber, tvCouponPaymentInputCouponTitle,
          tvCouponPaymentInputEdit);
    }
    // getResourceName yields package:id/name, so a layout without tv_couponPayment_input_edit, for
    // example, fails with a message ending in id/tv_couponPayment_input_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with this exception carrying its name; no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
