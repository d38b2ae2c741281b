/*
 * Binds the item_car_filter_city layout, a ConstraintLayout with a city checkbox and a city label.
 * Inflation goes through bind, which requires both views and throws an exception naming whichever
 * is found missing first.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemCarFilterCityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox cbCity;

  public final TextView tvCity;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemCarFilterCityBinding(ConstraintLayout rootView, CheckBox cbCity, TextView tvCity) {
    this.rootView = rootView;
    this.cbCity = cbCity;
    this.tvCity = tvCity;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCarFilterCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCarFilterCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent may be null only when attachToParent is false, because the branch below calls
    // addView on it.
    View root = inflater.inflate(R.layout.item_car_filter_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCarFilterCityBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_city;
      CheckBox cbCity = rootView.findViewById(id);
      if (cbCity == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemCarFilterCityBinding((ConstraintLayout) rootView, cbCity, tvCity);
    }
    // The id reported is cb_city if the checkbox is absent, and tv_city otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
