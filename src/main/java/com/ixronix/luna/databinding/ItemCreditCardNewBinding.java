/*
 * Binds the item_credit_card_new layout, exposing an image, a radio button, a MaterialTextView and
 * a plain TextView under a ConstraintLayout root. The inflate overloads create the tree and feed
 * its root to bind. bind resolves the four children in field order and throws a
 * NullPointerException naming the first absent view. getRoot returns the ConstraintLayout for the
 * caller to show.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemCreditCardNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final RadioButton rbCreditCard;

  @NonNull
  public final MaterialTextView tvBank;

  @NonNull
  public final TextView tvCreditCardNumber;

  private ItemCreditCardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCreditCard, @NonNull RadioButton rbCreditCard,
      @NonNull MaterialTextView tvBank, @NonNull TextView tvCreditCardNumber) {
    this.rootView = rootView;
    this.ivCreditCard = ivCreditCard;
    this.rbCreditCard = rbCreditCard;
    this.tvBank = tvBank;
    this.tvCreditCardNumber = tvCreditCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, which also keeps the addView branch
    // from running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params. Since attach is false, the inflated root
    // comes back directly and is attached below only when asked.
    View root = inflater.inflate(R.layout.item_credit_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, searches the subtree under rootView, and breaks on null. Reaching the
    // return therefore means all four views were found, and no field is ever null.
    missingId: {
      id = R.id.iv_credit_card;
      ImageView ivCreditCard = rootView.findViewById(id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.rb_credit_card;
      RadioButton rbCreditCard = rootView.findViewById(id);
      if (rbCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      MaterialTextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_number;
      TextView tvCreditCardNumber = rootView.findViewById(id);
      if (tvCreditCardNumber == null) {
        break missingId;
      }

      return new ItemCreditCardNewBinding((ConstraintLayout) rootView, ivCreditCard, rbCreditCard,
          tvBank, tvCreditCardNumber);
    }
    // Reached only through a break. The resource lookup turns id into a readable name, and a
    // NullPointerException carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
