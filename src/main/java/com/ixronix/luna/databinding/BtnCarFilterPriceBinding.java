/*
 * Binds the btn_car_filter_price layout, keeping its CheckableConstraintLayout root and the single
 * required TextView. Inflating here or binding an existing root both end in bind's lookup, which
 * throws if the text view is absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CheckableConstraintLayout;

public final class BtnCarFilterPriceBinding implements ViewBinding {
  @NonNull
  private final CheckableConstraintLayout rootView;

  @NonNull
  public final TextView tvCarFilterPrice;

  private BtnCarFilterPriceBinding(@NonNull CheckableConstraintLayout rootView,
      @NonNull TextView tvCarFilterPrice) {
    this.rootView = rootView;
    this.tvCarFilterPrice = tvCarFilterPrice;
  }

  @Override
  @NonNull
  public CheckableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnCarFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnCarFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_car_filter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnCarFilterPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_carFilter_price;
      TextView tvCarFilterPrice = rootView.findViewById(id);
      if (tvCarFilterPrice == null) {
        break missingId;
      }

      // The root is cast to CheckableConstraintLayout so getRoot can return that type; any other
      // root type throws ClassCastException.
      return new BtnCarFilterPriceBinding((CheckableConstraintLayout) rootView, tvCarFilterPrice);
    }
    // Only reachable through the break, at which point id is the TextView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
