/*
 * Binds R.layout.fragment_payment_detail. It holds two buttons, card containers, hint images and
 * texts, four digit-group TextViews, a bank and a hint-bank text, and one nested
 * LayoutTransparentProgressBarBinding. bind looks up the fifteen ids in alphabetical field-name
 * order and constructs only after all of them succeed. The first missing id ends the lookups and
 * becomes a NullPointerException naming that id. A view of an unexpected class fails its cast with
 * ClassCastException. For transparent_loadingPage, the view found is passed to the nested
 * binding's bind, and only that binding is stored.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentPaymentDetailBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Both buttons are cast to android.widget.Button, so any Button subclass declared in the layout
   * passes the cast.
   */
  public final Button btnPaymentDetailRemoveCard;

  public final Button btnPaymentDetailSetDefault;

  public final ConstraintLayout clPaymentDetailCreditCard;

  public final CardView cvPaymentDetailCreditCard;

  public final ImageView ivPaymentDetailCreditCardHint;

  public final ImageView ivPaymentDetailHint;

  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  /**
   * The four digit-group fields are declared in alphabetical order: First, Fourth, Second, Third.
   * This is not digit order, so pick each one by its name, not by its position.
   */
  public final TextView tvPaymentDetailCreditCard4digitFirst;

  public final TextView tvPaymentDetailCreditCard4digitFourth;

  public final TextView tvPaymentDetailCreditCard4digitSecond;

  public final TextView tvPaymentDetailCreditCard4digitThird;

  public final TextView tvPaymentDetailCreditCardBank;

  public final TextView tvPaymentDetailCreditCardHint;

  public final TextView tvPaymentDetailCreditCardHintBank;

  public final TextView tvPaymentDetailHint;

  /**
   * The eight TextView parameters share a type and run First, Fourth, Second, Third for the digit
   * groups. A swapped argument in bind would still compile and would send text to the wrong view,
   * so keep the call matched to this list.
   */
  private FragmentPaymentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPaymentDetailRemoveCard, @NonNull Button btnPaymentDetailSetDefault,
      @NonNull ConstraintLayout clPaymentDetailCreditCard,
      @NonNull CardView cvPaymentDetailCreditCard,
      @NonNull ImageView ivPaymentDetailCreditCardHint, @NonNull ImageView ivPaymentDetailHint,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvPaymentDetailCreditCard4digitFirst,
      @NonNull TextView tvPaymentDetailCreditCard4digitFourth,
      @NonNull TextView tvPaymentDetailCreditCard4digitSecond,
      @NonNull TextView tvPaymentDetailCreditCard4digitThird,
      @NonNull TextView tvPaymentDetailCreditCardBank,
      @NonNull TextView tvPaymentDetailCreditCardHint,
      @NonNull TextView tvPaymentDetailCreditCardHintBank, @NonNull TextView tvPaymentDetailHint) {
    this.rootView = rootView;
    this.btnPaymentDetailRemoveCard = btnPaymentDetailRemoveCard;
    this.btnPaymentDetailSetDefault = btnPaymentDetailSetDefault;
    this.clPaymentDetailCreditCard = clPaymentDetailCreditCard;
    this.cvPaymentDetailCreditCard = cvPaymentDetailCreditCard;
    this.ivPaymentDetailCreditCardHint = ivPaymentDetailCreditCardHint;
    this.ivPaymentDetailHint = ivPaymentDetailHint;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvPaymentDetailCreditCard4digitFirst = tvPaymentDetailCreditCard4digitFirst;
    this.tvPaymentDetailCreditCard4digitFourth = tvPaymentDetailCreditCard4digitFourth;
    this.tvPaymentDetailCreditCard4digitSecond = tvPaymentDetailCreditCard4digitSecond;
    this.tvPaymentDetailCreditCard4digitThird = tvPaymentDetailCreditCard4digitThird;
    this.tvPaymentDetailCreditCardBank = tvPaymentDetailCreditCardBank;
    this.tvPaymentDetailCreditCardHint = tvPaymentDetailCreditCardHint;
    this.tvPaymentDetailCreditCardHintBank = tvPaymentDetailCreditCardHintBank;
    this.tvPaymentDetailHint = tvPaymentDetailHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated detached and gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false and addView attaches afterwards, so bind receives the layout's
   * root and never the parent. If attachToParent is true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_paymentDetail_removeCard;
      Button btnPaymentDetailRemoveCard = (Button) rootView.findViewById(id);
      if (btnPaymentDetailRemoveCard == null) {
        break missingId;
      }

      id = R.id.btn_paymentDetail_setDefault;
      Button btnPaymentDetailSetDefault = (Button) rootView.findViewById(id);
      if (btnPaymentDetailSetDefault == null) {
        break missingId;
      }

      id = R.id.cl_paymentDetail_creditCard;
      ConstraintLayout clPaymentDetailCreditCard = (ConstraintLayout) rootView.findViewById(id);
      if (clPaymentDetailCreditCard == null) {
        break missingId;
      }

      id = R.id.cv_paymentDetail_creditCard;
      CardView cvPaymentDetailCreditCard = (CardView) rootView.findViewById(id);
      if (cvPaymentDetailCreditCard == null) {
        break missingId;
      }

      id = R.id.iv_paymentDetail_creditCard_hint;
      ImageView ivPaymentDetailCreditCardHint = (ImageView) rootView.findViewById(id);
      if (ivPaymentDetailCreditCardHint == null) {
        break missingId;
      }

      id = R.id.iv_paymentDetail_hint;
      ImageView ivPaymentDetailHint = (ImageView) rootView.findViewById(id);
      if (ivPaymentDetailHint == null) {
        break missingId;
      }

      // This is the same R.id.transparent_loadingPage constant that the payment config binding
      // looks up, because ids in R are app-wide integers.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The nested bind runs before the digit-group lookups, so an exception from it leaves those
      // lookups unchecked and is not caught here.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_paymentDetail_creditCard_4digit_first;
      TextView tvPaymentDetailCreditCard4digitFirst = (TextView) rootView.findViewById(id);
      if (tvPaymentDetailCreditCard4digitFirst == null) {
        break missingId;
      }

      // The fourth group is looked up before the second and third. If both the second and fourth
      // views are absent, the message names tv_paymentDetail_creditCard_4digit_fourth.
      id = R.id.tv_paymentDetail_creditCard_4digit_fourth;
      TextView tvPaymentDetailCreditCard4digitFourth = (TextView) rootView.findViewById(id);
      if (tvPaymentDetailCreditCard4digitFourth == null) {
        break missingId;
      }

      id = R.id.tv_paymentDetail_creditCard_4digit_second;
      TextView tvPaymentDetailCreditCard4digitSecond = (TextView) rootView.findViewById(id);
      if (tvPaymentDetailCreditCard4digitSecond == null) {
        break missingId;
      }

      id = R.id.tv_paymentDetail_creditCard_4digit_third;
      TextView tvPaymentDetailCreditCard4digitThird = (TextView) rootView.findViewById(id);
      if (tvPaymentDetailCreditCard4digitThird == null) {
        break missingId;
      }

      id = R.id.tv_paymentDetail_creditCard_bank;
      TextView tvPaymentDetailCreditCardBank = (TextView) rootView.findViewById(id);
      if (tvPaymentDetailCreditCardBank == null) {
        break missingId;
      }

      id = R.id.tv_paymentDetail_creditCard_hint;
      TextView tvPaymentDetailCreditCardHint = (TextView) rootView.findViewById(id);
      if (tvPaymentDetailCreditCardHint == null) {
        break missingId;
      }

      id = R.id.tv_paymentDetail_creditCard_hint_bank;
      TextView tvPaymentDetailCreditCardHintBank = (TextView) rootView.findViewById(id);
      if (tvPaymentDetailCreditCardHintBank == null) {
        break missingId;
      }

      id = R.id.tv_paymentDetail_hint;
      TextView tvPaymentDetailHint = (TextView) rootView.findViewById(id);
      if (tvPaymentDetailHint == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups return non-null. The ConstraintLayout cast
      // on rootView is the last check and throws ClassCastException if the root has another class.
      return new FragmentPaymentDetailBinding((ConstraintLayout) rootView,
          btnPaymentDetailRemoveCard, btnPaymentDetailSetDefault, clPaymentDetailCreditCard,
          cvPaymentDetailCreditCard, ivPaymentDetailCreditCardHint, ivPaymentDetailHint,
          binding_transparentLoadingPage, tvPaymentDetailCreditCard4digitFirst,
          tvPaymentDetailCreditCard4digitFourth, tvPaymentDetailCreditCard4digitSecond,
          tvPaymentDetailCreditCard4digitThird, tvPaymentDetailCreditCardBank,
          tvPaymentDetailCreditCardHint, tvPaymentDetailCreditCardHintBank, tvPaymentDetailHint);
    }
    // id still holds the failed lookup, so the message names that view, e.g.
    // "com.ixronix.luna:id/tv_paymentDetail_hint". getResourceName throws instead if the id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
