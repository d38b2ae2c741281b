/*
 * Binds the home gas price card layout and exposes its price and type text views as fields, so
 * callers avoid their own findViewById calls. inflate creates the card detached from any parent,
 * optionally adds it to one, and passes the card to bind. bind looks up both text views and fails
 * fast with a named exception if either is absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemHomeGasPriceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView tvHomeGasPricePrice;

  @NonNull
  public final MaterialTextView tvHomeGasPriceType;

  private ItemHomeGasPriceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView tvHomeGasPricePrice,
      @NonNull MaterialTextView tvHomeGasPriceType) {
    this.rootView = rootView;
    this.tvHomeGasPricePrice = tvHomeGasPricePrice;
    this.tvHomeGasPriceType = tvHomeGasPriceType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGasPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGasPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's LayoutParams type be used for the
    // root's layout_ attributes, while root keeps pointing at the card itself.
    View root = inflater.inflate(R.layout.item_home_gas_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGasPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_home_gasPrice_price;
      MaterialTextView tvHomeGasPricePrice = rootView.findViewById(id);
      if (tvHomeGasPricePrice == null) {
        break missingId;
      }

      id = R.id.tv_home_gasPrice_type;
      MaterialTextView tvHomeGasPriceType = rootView.findViewById(id);
      if (tvHomeGasPriceType == null) {
        break missingId;
      }

      return new ItemHomeGasPriceBinding((MaterialCardView) rootView, tvHomeGasPricePrice,
          tvHomeGasPriceType);
    }
    // Reached only after a failed lookup. If the price view was found but the type view was not,
    // id here is tv_home_gasPrice_type and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
