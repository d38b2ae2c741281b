/*
 * Holds a typed reference to the single MaterialButton in the item_payment_add_payment layout,
 * whose root is a ConstraintLayout. Both inflate methods pass the built root to bind, which
 * requires that one id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class ItemPaymentAddPaymentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The one child view this binding exposes; anything else in the layout must be reached from
   * getRoot.
   */
  public final MaterialButton btnPaymentTextAddCreditCard;

  private ItemPaymentAddPaymentBinding(ConstraintLayout rootView,
      MaterialButton btnPaymentTextAddCreditCard) {
    this.rootView = rootView;
    this.btnPaymentTextAddCreditCard = btnPaymentTextAddCreditCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPaymentAddPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added by addView rather than
   * by the inflater.
   */
  public static ItemPaymentAddPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentAddPaymentBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup, a failure always reports btn_payment_text_addCreditCard; a view of
      // another class under this id throws ClassCastException instead.
      id = R.id.btn_payment_text_addCreditCard;
      MaterialButton btnPaymentTextAddCreditCard = rootView.findViewById(id);
      if (btnPaymentTextAddCreditCard == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root of another class fails here.
      return new ItemPaymentAddPaymentBinding((ConstraintLayout) rootView,
          btnPaymentTextAddCreditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
