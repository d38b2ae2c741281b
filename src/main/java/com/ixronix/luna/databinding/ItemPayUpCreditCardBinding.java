/*
 * Holds typed references to the views of the item_pay_up_credit_card layout under a
 * ConstraintLayout root: one image, one radio button and three text views. Both inflate paths end
 * in bind, which checks the five required ids in order and throws a NullPointerException naming
 * the first one it does not find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemPayUpCreditCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCreditCard;

  public final RadioButton rbIsDefault;

  public final MaterialTextView tvBank;

  public final TextView tvCreditCardNumber;

  public final TextView tvNickName;

  private ItemPayUpCreditCardBinding(ConstraintLayout rootView, ImageView ivCreditCard,
      RadioButton rbIsDefault, MaterialTextView tvBank, TextView tvCreditCardNumber,
      TextView tvNickName) {
    this.rootView = rootView;
    this.ivCreditCard = ivCreditCard;
    this.rbIsDefault = rbIsDefault;
    this.tvBank = tvBank;
    this.tvCreditCardNumber = tvCreditCardNumber;
    this.tvNickName = tvNickName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPayUpCreditCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent only supplies layout parameters, and addView attaches
   * by hand, which needs a non-null parent.
   */
  public static ItemPayUpCreditCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_up_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPayUpCreditCardBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_credit_card;
      ImageView ivCreditCard = rootView.findViewById(id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.rb_is_default;
      // Lookups stop at the first miss; if rb_is_default is absent, id keeps R.id.rb_is_default
      // and the three text views are never searched.
      RadioButton rbIsDefault = rootView.findViewById(id);
      if (rbIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      // Typed as MaterialTextView, so a plain TextView under tv_bank throws ClassCastException
      // here, while the two TextView fields accept either class.
      MaterialTextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_number;
      TextView tvCreditCardNumber = rootView.findViewById(id);
      if (tvCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a root of another class fails here with
      // ClassCastException.
      return new ItemPayUpCreditCardBinding((ConstraintLayout) rootView, ivCreditCard, rbIsDefault,
          tvBank, tvCreditCardNumber, tvNickName);
    }
    // Reached only by a break; the failing id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
