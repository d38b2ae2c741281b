/*
 * Gives typed access to the image and the statement text of the placeholder card item, whose root
 * is the CardView itself. inflate builds the layout and passes its root to bind, which looks up
 * both children and returns a binding only when both are present. If either is absent, bind throws
 * a NullPointerException that carries the resource name of the first id it could not find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemPaymentCreditCardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPaymentConfigCreditCardPlaceholder;

  @NonNull
  public final TextView tvPaymentConfigCreditCardPlaceholderStatement;

  /**
   * Private, so instances come only from bind, which has already checked both child views for
   * null.
   */
  private ItemPaymentCreditCardPlaceholderBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPaymentConfigCreditCardPlaceholder,
      @NonNull TextView tvPaymentConfigCreditCardPlaceholderStatement) {
    this.rootView = rootView;
    this.ivPaymentConfigCreditCardPlaceholder = ivPaymentConfigCreditCardPlaceholder;
    this.tvPaymentConfigCreditCardPlaceholderStatement = tvPaymentConfigCreditCardPlaceholderStatement;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCreditCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCreditCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply LayoutParams without attaching the view; the optional
    // addView below does the attaching, and it throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.item_payment_credit_card_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCreditCardPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_paymentConfig_creditCard_placeholder;
      ImageView ivPaymentConfigCreditCardPlaceholder = rootView.findViewById(id);
      if (ivPaymentConfigCreditCardPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_paymentConfig_creditCard_placeholder_statement;
      TextView tvPaymentConfigCreditCardPlaceholderStatement = rootView.findViewById(id);
      if (tvPaymentConfigCreditCardPlaceholderStatement == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element has to be a CardView or this
      // line throws ClassCastException.
      return new ItemPaymentCreditCardPlaceholderBinding((CardView) rootView,
          ivPaymentConfigCreditCardPlaceholder, tvPaymentConfigCreditCardPlaceholderStatement);
    }
    // id is the value from the lookup that returned null, so the exception names the image or the
    // statement view, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
