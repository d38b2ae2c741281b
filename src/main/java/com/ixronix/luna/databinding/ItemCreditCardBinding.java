/*
 * Wraps the item_credit_card layout: a ConstraintLayout root holding a radio button and two text
 * views, one of them a MaterialTextView. inflate creates the tree and calls bind on its root. bind
 * fills each field by ID and throws a NullPointerException naming the first view it cannot find.
 * Callers read the public fields afterwards and reach the root through getRoot.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbIsDefault;

  @NonNull
  public final MaterialTextView tvBank;

  @NonNull
  public final TextView tvCreditCardNumber;

  private ItemCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbIsDefault, @NonNull MaterialTextView tvBank,
      @NonNull TextView tvCreditCardNumber) {
    this.rootView = rootView;
    this.rbIsDefault = rbIsDefault;
    this.tvBank = tvBank;
    this.tvCreditCardNumber = tvCreditCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root view is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate hands back the layout root that bind expects. Passing true would return
    // the parent instead and make the casts in bind fail.
    View root = inflater.inflate(R.layout.item_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every absent view share one exit. id keeps the last ID tried, so with
    // rb_is_default absent the error names rb_is_default even if later views are missing too.
    missingId: {
      id = R.id.rb_is_default;
      RadioButton rbIsDefault = rootView.findViewById(id);
      if (rbIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      // findViewById is generic here, so a view with this ID that is not a MaterialTextView fails
      // with ClassCastException rather than a null.
      MaterialTextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_number;
      TextView tvCreditCardNumber = rootView.findViewById(id);
      if (tvCreditCardNumber == null) {
        break missingId;
      }

      return new ItemCreditCardBinding((ConstraintLayout) rootView, rbIsDefault, tvBank,
          tvCreditCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
