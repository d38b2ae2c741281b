/*
 * Gives typed access to the item_car_footprint_chart layout, which uses a MaterialCardView root
 * containing an icon and Material text views for a name and a value with its prefix and suffix.
 * Either inflate overload creates the view tree and passes it to bind. bind resolves all five
 * children by id in a set order and throws an exception naming the first one missing. The binding
 * is built only after every lookup succeeds, so each field is non-null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemCarFootprintChartBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, which getRoot returns directly, so callers can use card methods
   * without a cast.
   */
  private final MaterialCardView rootView;

  public final ImageView ivCarFootprintChartItemIcon;

  public final MaterialTextView tvCarFootprintChartItemName;

  public final MaterialTextView tvCarFootprintChartItemValue;

  public final MaterialTextView tvCarFootprintChartItemValuePrefix;

  public final MaterialTextView tvCarFootprintChartItemValueSuffix;

  private ItemCarFootprintChartBinding(MaterialCardView rootView,
      ImageView ivCarFootprintChartItemIcon, MaterialTextView tvCarFootprintChartItemName,
      MaterialTextView tvCarFootprintChartItemValue,
      MaterialTextView tvCarFootprintChartItemValuePrefix,
      MaterialTextView tvCarFootprintChartItemValueSuffix) {
    this.rootView = rootView;
    this.ivCarFootprintChartItemIcon = ivCarFootprintChartItemIcon;
    this.tvCarFootprintChartItemName = tvCarFootprintChartItemName;
    this.tvCarFootprintChartItemValue = tvCarFootprintChartItemValue;
    this.tvCarFootprintChartItemValuePrefix = tvCarFootprintChartItemValuePrefix;
    this.tvCarFootprintChartItemValueSuffix = tvCarFootprintChartItemValueSuffix;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemCarFootprintChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCarFootprintChartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, while the false argument keeps the returned view as the
    // card root, which bind expects.
    View root = inflater.inflate(R.layout.item_car_footprint_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCarFootprintChartBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The five lookups run in this order: icon, name, value, prefix, suffix. The first null
      // result ends the search.
      id = R.id.iv_carFootprintChart_item_icon;
      ImageView ivCarFootprintChartItemIcon = rootView.findViewById(id);
      if (ivCarFootprintChartItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_item_name;
      MaterialTextView tvCarFootprintChartItemName = rootView.findViewById(id);
      if (tvCarFootprintChartItemName == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_item_value;
      MaterialTextView tvCarFootprintChartItemValue = rootView.findViewById(id);
      if (tvCarFootprintChartItemValue == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_item_value_prefix;
      MaterialTextView tvCarFootprintChartItemValuePrefix = rootView.findViewById(id);
      if (tvCarFootprintChartItemValuePrefix == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_item_value_suffix;
      MaterialTextView tvCarFootprintChartItemValueSuffix = rootView.findViewById(id);
      if (tvCarFootprintChartItemValueSuffix == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView and throws ClassCastException for any
      // other view.
      return new ItemCarFootprintChartBinding((MaterialCardView) rootView,
          ivCarFootprintChartItemIcon, tvCarFootprintChartItemName, tvCarFootprintChartItemValue,
          tvCarFootprintChartItemValuePrefix, tvCarFootprintChartItemValueSuffix);
    }
    // For example, if the icon, name and value are found but the prefix is not, id still holds the
    // prefix id and the message names tv_carFootprintChart_item_value_prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
