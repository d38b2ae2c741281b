/*
 * Binds the payment-info input row: a radio button, an icon and a label, a set-default checkbox, a
 * divider, a Group and an InputCreditCardView, all inside a ConstraintLayout root. inflate creates
 * the layout and passes its root to bind. bind resolves the seven children in a fixed order and
 * constructs the binding only when all of them exist; otherwise it throws, naming the first id
 * that was absent. The fields are final, so a binding keeps referring to the one view tree it was
 * built from.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.InputCreditCardView;

public final class ItemPaymentInputPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSetDefault;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references, so several children can be shown or hidden with one call.
   */
  @NonNull
  public final Group grpPaymentInfo;

  @NonNull
  public final ImageView ivInputPayment;

  @NonNull
  public final MaterialRadioButton rbInputPayment;

  @NonNull
  public final TextView tvInputPayment;

  /**
   * findViewById casts its result to the declared type, so the element with id v_input_credit_card
   * must be an InputCreditCardView or bind throws ClassCastException.
   */
  @NonNull
  public final InputCreditCardView vInputCreditCard;

  /**
   * All arguments have already been checked for null in bind; the parameter order must match the
   * call below, since ImageView, TextView and View arguments could be mixed up without a compile
   * error.
   */
  private ItemPaymentInputPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbSetDefault, @NonNull View divider, @NonNull Group grpPaymentInfo,
      @NonNull ImageView ivInputPayment, @NonNull MaterialRadioButton rbInputPayment,
      @NonNull TextView tvInputPayment, @NonNull InputCreditCardView vInputCreditCard) {
    this.rootView = rootView;
    this.cbSetDefault = cbSetDefault;
    this.divider = divider;
    this.grpPaymentInfo = grpPaymentInfo;
    this.ivInputPayment = ivInputPayment;
    this.rbInputPayment = rbInputPayment;
    this.tvInputPayment = tvInputPayment;
    this.vInputCreditCard = vInputCreditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentInputPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentInputPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens through addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_payment_input_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentInputPaymentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_set_default;
      MaterialCheckBox cbSetDefault = rootView.findViewById(id);
      if (cbSetDefault == null) {
        break missingId;
      }

      // The search covers only this root and its descendants, so a plain id such as divider, which
      // other layouts may also use, still resolves to this row's own view.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grp_payment_info;
      Group grpPaymentInfo = rootView.findViewById(id);
      if (grpPaymentInfo == null) {
        break missingId;
      }

      id = R.id.iv_input_payment;
      ImageView ivInputPayment = rootView.findViewById(id);
      if (ivInputPayment == null) {
        break missingId;
      }

      id = R.id.rb_input_payment;
      MaterialRadioButton rbInputPayment = rootView.findViewById(id);
      if (rbInputPayment == null) {
        break missingId;
      }

      id = R.id.tv_input_payment;
      TextView tvInputPayment = rootView.findViewById(id);
      if (tvInputPayment == null) {
        break missingId;
      }

      id = R.id.v_input_credit_card;
      InputCreditCardView vInputCreditCard = rootView.findViewById(id);
      if (vInputCreditCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException after
      // all seven children have been found.
      return new ItemPaymentInputPaymentInfoBinding((ConstraintLayout) rootView, cbSetDefault,
          divider, grpPaymentInfo, ivInputPayment, rbInputPayment, tvInputPayment, vInputCreditCard);
    }
    // id holds the value from the lookup that failed; for example, if the Group is absent, the
    // message names grp_payment_info and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
