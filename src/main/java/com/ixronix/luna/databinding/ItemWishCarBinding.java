/*
 * Binds the item_wish_car layout, whose ConstraintLayout root holds one child that is itself
 * wrapped in a BtnLabelValueArrowBinding. bind finds that child by the id v_wishCar and hands it
 * to BtnLabelValueArrowBinding.bind, nesting the inner holder inside this one.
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

public final class ItemWishCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the child's own views are reached through this field.
   */
  @NonNull
  public final BtnLabelValueArrowBinding vWishCar;

  private ItemWishCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnLabelValueArrowBinding vWishCar) {
    this.rootView = rootView;
    this.vWishCar = vWishCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wish_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.v_wishCar;
      View vWishCar = rootView.findViewById(id);
      if (vWishCar == null) {
        break missingId;
      }
      // The found view becomes the root for the nested bind. Any exception that call throws
      // propagates out of this method directly, skipping the handler below.
      BtnLabelValueArrowBinding binding_vWishCar = BtnLabelValueArrowBinding.bind(vWishCar);

      return new ItemWishCarBinding((ConstraintLayout) rootView, binding_vWishCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
