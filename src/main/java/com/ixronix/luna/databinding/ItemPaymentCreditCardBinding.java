/*
 * Wraps the inflated credit-card list item so callers reach its checkbox, card, number, alias,
 * bank and shadow views through typed final fields instead of repeated lookups. A binding comes
 * either from inflate, which builds the layout and then hands its root to bind, or from bind
 * directly on a view tree that is already inflated. bind resolves the ten child ids one after
 * another and constructs the object only when every lookup succeeds; otherwise it throws, naming
 * the first id that was not found. Because every field is final and set once in the private
 * constructor, a binding stays tied to the single root it was made from.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemPaymentCreditCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPaymentConfigCreditCardPref;

  @NonNull
  public final CardView cvPaymentConfigCreditCard;

  /**
   * The card number is split over four TextViews named first to fourth; bind looks them up in the
   * order first, fourth, second, third, but each is stored in its own field, so the order on
   * screen is not affected.
   */
  @NonNull
  public final TextView tvPaymentConfigCreditCard4digitFirst;

  @NonNull
  public final TextView tvPaymentConfigCreditCard4digitFourth;

  @NonNull
  public final TextView tvPaymentConfigCreditCard4digitSecond;

  @NonNull
  public final TextView tvPaymentConfigCreditCard4digitThird;

  @NonNull
  public final TextView tvPaymentConfigCreditCardAlias;

  @NonNull
  public final TextView tvPaymentConfigCreditCardBank;

  @NonNull
  public final TextView tvPaymentConfigCreditCardBankSlash;

  @NonNull
  public final View vPaymentConfigCreditCardShadow;

  /**
   * Private, so a binding can only come from bind, which passes only views it has checked for
   * null. Several parameters share the TextView type, so swapping two arguments would still
   * compile yet send text to the wrong view.
   */
  private ItemPaymentCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPaymentConfigCreditCardPref, @NonNull CardView cvPaymentConfigCreditCard,
      @NonNull TextView tvPaymentConfigCreditCard4digitFirst,
      @NonNull TextView tvPaymentConfigCreditCard4digitFourth,
      @NonNull TextView tvPaymentConfigCreditCard4digitSecond,
      @NonNull TextView tvPaymentConfigCreditCard4digitThird,
      @NonNull TextView tvPaymentConfigCreditCardAlias,
      @NonNull TextView tvPaymentConfigCreditCardBank,
      @NonNull TextView tvPaymentConfigCreditCardBankSlash,
      @NonNull View vPaymentConfigCreditCardShadow) {
    this.rootView = rootView;
    this.cbPaymentConfigCreditCardPref = cbPaymentConfigCreditCardPref;
    this.cvPaymentConfigCreditCard = cvPaymentConfigCreditCard;
    this.tvPaymentConfigCreditCard4digitFirst = tvPaymentConfigCreditCard4digitFirst;
    this.tvPaymentConfigCreditCard4digitFourth = tvPaymentConfigCreditCard4digitFourth;
    this.tvPaymentConfigCreditCard4digitSecond = tvPaymentConfigCreditCard4digitSecond;
    this.tvPaymentConfigCreditCard4digitThird = tvPaymentConfigCreditCard4digitThird;
    this.tvPaymentConfigCreditCardAlias = tvPaymentConfigCreditCardAlias;
    this.tvPaymentConfigCreditCardBank = tvPaymentConfigCreditCardBank;
    this.tvPaymentConfigCreditCardBankSlash = tvPaymentConfigCreditCardBankSlash;
    this.vPaymentConfigCreditCardShadow = vPaymentConfigCreditCardShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is attached nowhere; the
    // caller has to add getRoot() to a layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here in every case: the parent only supplies suitable LayoutParams, and
    // attaching happens below through addView. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_payment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call; the block
    // ends in a return, so control reaches the error path only through a break.
    missingId: {
      id = R.id.cb_paymentConfig_creditCard_pref;
      CheckBox cbPaymentConfigCreditCardPref = rootView.findViewById(id);
      if (cbPaymentConfigCreditCardPref == null) {
        break missingId;
      }

      id = R.id.cv_paymentConfig_creditCard;
      CardView cvPaymentConfigCreditCard = rootView.findViewById(id);
      if (cvPaymentConfigCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_paymentConfig_creditCard_4digit_first;
      TextView tvPaymentConfigCreditCard4digitFirst = rootView.findViewById(id);
      if (tvPaymentConfigCreditCard4digitFirst == null) {
        break missingId;
      }

      id = R.id.tv_paymentConfig_creditCard_4digit_fourth;
      TextView tvPaymentConfigCreditCard4digitFourth = rootView.findViewById(id);
      if (tvPaymentConfigCreditCard4digitFourth == null) {
        break missingId;
      }

      id = R.id.tv_paymentConfig_creditCard_4digit_second;
      TextView tvPaymentConfigCreditCard4digitSecond = rootView.findViewById(id);
      if (tvPaymentConfigCreditCard4digitSecond == null) {
        break missingId;
      }

      id = R.id.tv_paymentConfig_creditCard_4digit_third;
      TextView tvPaymentConfigCreditCard4digitThird = rootView.findViewById(id);
      if (tvPaymentConfigCreditCard4digitThird == null) {
        break missingId;
      }

      id = R.id.tv_paymentConfig_creditCard_alias;
      TextView tvPaymentConfigCreditCardAlias = rootView.findViewById(id);
      if (tvPaymentConfigCreditCardAlias == null) {
        break missingId;
      }

      id = R.id.tv_paymentConfig_creditCard_bank;
      TextView tvPaymentConfigCreditCardBank = rootView.findViewById(id);
      if (tvPaymentConfigCreditCardBank == null) {
        break missingId;
      }

      id = R.id.tv_paymentConfig_creditCard_bank_slash;
      TextView tvPaymentConfigCreditCardBankSlash = rootView.findViewById(id);
      if (tvPaymentConfigCreditCardBankSlash == null) {
        break missingId;
      }

      id = R.id.v_paymentConfig_creditCard_shadow;
      View vPaymentConfigCreditCardShadow = rootView.findViewById(id);
      if (vPaymentConfigCreditCardShadow == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new ItemPaymentCreditCardBinding((ConstraintLayout) rootView,
          cbPaymentConfigCreditCardPref, cvPaymentConfigCreditCard, tvPaymentConfigCreditCard4digitFirst,
          tvPaymentConfigCreditCard4digitFourth, tvPaymentConfigCreditCard4digitSecond,
          tvPaymentConfigCreditCard4digitThird, tvPaymentConfigCreditCardAlias,
          tvPaymentConfigCreditCardBank, tvPaymentConfigCreditCardBankSlash,
          vPaymentConfigCreditCardShadow);
    }
    // id still holds the value assigned just before the failing lookup; for example, if only the
    // card view is absent, the message carries the full package:type/entry name of
    // cv_paymentConfig_creditCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
