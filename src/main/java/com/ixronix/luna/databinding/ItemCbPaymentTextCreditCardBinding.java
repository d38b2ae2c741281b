/*
 * Binds the credit card checkbox item layout, whose root is a ConstraintLayout, to six typed
 * fields. inflate builds the tree from R.layout.item_cb_payment_text_credit_card and passes the
 * root to bind. bind finds each view by ID, throws at the first one missing, and otherwise calls
 * the private constructor, so every field of a built binding is non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemCbPaymentTextCreditCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox cbPaymentTextCreditCard;

  public final ImageView ivPaymentTextCreditCardIcon;

  public final TextView tvPaymentTextCreditCardAlias;

  public final TextView tvPaymentTextCreditCardBankName;

  /**
   * Typed as plain View, not TextView, because bind looks it up as View. Only View methods are
   * available on it without a cast.
   */
  public final View tvPaymentTextCreditCardBottomDivider;

  public final TextView tvPaymentTextCreditCardLast4Digits;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private ItemCbPaymentTextCreditCardBinding(ConstraintLayout rootView,
      CheckBox cbPaymentTextCreditCard, ImageView ivPaymentTextCreditCardIcon,
      TextView tvPaymentTextCreditCardAlias, TextView tvPaymentTextCreditCardBankName,
      View tvPaymentTextCreditCardBottomDivider, TextView tvPaymentTextCreditCardLast4Digits) {
    this.rootView = rootView;
    this.cbPaymentTextCreditCard = cbPaymentTextCreditCard;
    this.ivPaymentTextCreditCardIcon = ivPaymentTextCreditCardIcon;
    this.tvPaymentTextCreditCardAlias = tvPaymentTextCreditCardAlias;
    this.tvPaymentTextCreditCardBankName = tvPaymentTextCreditCardBankName;
    this.tvPaymentTextCreditCardBottomDivider = tvPaymentTextCreditCardBottomDivider;
    this.tvPaymentTextCreditCardLast4Digits = tvPaymentTextCreditCardLast4Digits;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not turned into LayoutParams
   * until the view is added somewhere.
   */
  public static ItemCbPaymentTextCreditCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get LayoutParams of its type, but attaches only afterwards, so the
   * inflater returns the layout root and not parent. attachToParent true requires a non-null
   * parent.
   */
  public static ItemCbPaymentTextCreditCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cb_payment_text_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCbPaymentTextCreditCardBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The block ends with a return, so the code after it runs only after a break, with id holding
    // the ID that failed. Example: a layout without tv_payment_text_creditCard_alias reports that
    // ID, and bankName, bottomDivider and last4Digits are never checked.
    missingId: {
      id = R.id.cb_payment_text_creditCard;
      CheckBox cbPaymentTextCreditCard = rootView.findViewById(id);
      if (cbPaymentTextCreditCard == null) {
        break missingId;
      }

      id = R.id.iv_payment_text_creditCard_icon;
      ImageView ivPaymentTextCreditCardIcon = rootView.findViewById(id);
      if (ivPaymentTextCreditCardIcon == null) {
        break missingId;
      }

      id = R.id.tv_payment_text_creditCard_alias;
      TextView tvPaymentTextCreditCardAlias = rootView.findViewById(id);
      if (tvPaymentTextCreditCardAlias == null) {
        break missingId;
      }

      id = R.id.tv_payment_text_creditCard_bankName;
      TextView tvPaymentTextCreditCardBankName = rootView.findViewById(id);
      if (tvPaymentTextCreditCardBankName == null) {
        break missingId;
      }

      id = R.id.tv_payment_text_creditCard_bottomDivider;
      View tvPaymentTextCreditCardBottomDivider = rootView.findViewById(id);
      if (tvPaymentTextCreditCardBottomDivider == null) {
        break missingId;
      }

      id = R.id.tv_payment_text_creditCard_last4Digits;
      TextView tvPaymentTextCreditCardLast4Digits = rootView.findViewById(id);
      if (tvPaymentTextCreditCardLast4Digits == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemCbPaymentTextCreditCardBinding((ConstraintLayout) rootView,
          cbPaymentTextCreditCard, ivPaymentTextCreditCardIcon, tvPaymentTextCreditCardAlias,
          tvPaymentTextCreditCardBankName, tvPaymentTextCreditCardBottomDivider,
          tvPaymentTextCreditCardLast4Digits);
    }
    // The resource name, of the form package:id/entry, makes the exception message name the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
