/*
 * Holds the views of the item_credit_card2 layout, whose top element is a CardView containing a
 * ConstraintLayout and five text views. Either inflate overload builds the tree and passes its
 * root to bind. bind resolves all six children by ID, in field order, and stops at the first
 * absent one with a NullPointerException naming it. The returned object keeps those references for
 * the life of the views. getRoot returns the CardView for the caller to place on screen.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemCreditCard2Binding implements ViewBinding {
  /**
   * Typed as CardView, unlike the other bindings here, because this layout's root element is a
   * card. getRoot returns this type as well.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvLastFourNumber;

  private ItemCreditCard2Binding(@NonNull CardView rootView, @NonNull ConstraintLayout clContainer,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBankName, @NonNull TextView tvLastFourNumber) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBankName = tvBankName;
    this.tvLastFourNumber = tvLastFourNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the CardView root rather than the parent.
    // When parent is non-null it still provides layout params before the manual addView.
    View root = inflater.inflate(R.layout.item_credit_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCard2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups search rootView and its descendants. clContainer is itself a ViewGroup, but the text
    // views are found from the root, so they may sit inside it or beside it.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_last_four_number;
      TextView tvLastFourNumber = rootView.findViewById(id);
      if (tvLastFourNumber == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the layout's root is ever changed to
      // another type.
      return new ItemCreditCard2Binding((CardView) rootView, clContainer, tv1, tv2, tv3, tvBankName,
          tvLastFourNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
