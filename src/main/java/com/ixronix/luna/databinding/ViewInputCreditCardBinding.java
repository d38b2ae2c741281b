/*
 * Gives typed access to three TextInputView fields held in a ConstraintLayout root. inflate builds
 * the layout, adds it to a parent only when asked, and hands the root to bind. bind looks up the
 * card number, cvv and expiry fields in that order and throws naming the first one missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.TextInputView;

public final class ViewInputCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputView tivCreditCardNumber;

  @NonNull
  public final TextInputView tivCvv;

  @NonNull
  public final TextInputView tivExpiredDate;

  private ViewInputCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputView tivCreditCardNumber, @NonNull TextInputView tivCvv,
      @NonNull TextInputView tivExpiredDate) {
    this.rootView = rootView;
    this.tivCreditCardNumber = tivCreditCardNumber;
    this.tivCvv = tivCvv;
    this.tivExpiredDate = tivExpiredDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built detached and gets no layout params from a
    // container; the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for that
    // parent without adding the view, and it returns the inflated view rather than the parent.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_input_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tiv_credit_card_number;
      TextInputView tivCreditCardNumber = (TextInputView) rootView.findViewById(id);
      if (tivCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tiv_cvv;
      TextInputView tivCvv = (TextInputView) rootView.findViewById(id);
      if (tivCvv == null) {
        break missingId;
      }

      id = R.id.tiv_expired_date;
      TextInputView tivExpiredDate = (TextInputView) rootView.findViewById(id);
      if (tivExpiredDate == null) {
        break missingId;
      }

      // Even after all three lookups succeed, this cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new ViewInputCreditCardBinding((ConstraintLayout) rootView, tivCreditCardNumber,
          tivCvv, tivExpiredDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
