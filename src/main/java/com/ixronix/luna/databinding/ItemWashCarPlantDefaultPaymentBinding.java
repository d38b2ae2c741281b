package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Binds one row of the wash car plant default payment list: the plant and its default card.
 */
public final class ItemWashCarPlantDefaultPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvWashCarPlant;

  private ItemWashCarPlantDefaultPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreditCard,
      @NonNull TextView tvWashCarPlant) {
    this.rootView = rootView;
    this.tvCreditCard = tvCreditCard;
    this.tvWashCarPlant = tvWashCarPlant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWashCarPlantDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWashCarPlantDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wash_car_plant_default_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWashCarPlantDefaultPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_credit_card;
      TextView tvCreditCard = (TextView) rootView.findViewById(id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_wash_car_plant;
      TextView tvWashCarPlant = (TextView) rootView.findViewById(id);
      if (tvWashCarPlant == null) {
        break missingId;
      }

      return new ItemWashCarPlantDefaultPaymentBinding((ConstraintLayout) rootView, tvCreditCard, tvWashCarPlant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
