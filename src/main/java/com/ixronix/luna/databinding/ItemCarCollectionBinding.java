/*
 * Gives typed access to the item_car_collection layout: a collect checkbox, a cover image, and
 * brand, price and series text views under a ConstraintLayout root. The inflate overloads produce
 * the view tree and pass it to bind. bind finds the five children by id, constructs the binding
 * only if every one exists, and otherwise throws an exception naming the first missing id. The
 * fields are final and are set once in the private constructor.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemCarCollectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Checkbox for the collect state. Like the other view fields, it is non-null once bind returns.
   */
  public final CheckBox cbCarCollectionCollect;

  public final ImageView ivCarCollectionCover;

  public final TextView tvCarCollectionBrand;

  public final TextView tvCarCollectionPrice;

  public final TextView tvCarCollectionSeries;

  private ItemCarCollectionBinding(ConstraintLayout rootView, CheckBox cbCarCollectionCollect,
      ImageView ivCarCollectionCover, TextView tvCarCollectionBrand, TextView tvCarCollectionPrice,
      TextView tvCarCollectionSeries) {
    this.rootView = rootView;
    this.cbCarCollectionCollect = cbCarCollectionCollect;
    this.ivCarCollectionCover = ivCarCollectionCover;
    this.tvCarCollectionBrand = tvCarCollectionBrand;
    this.tvCarCollectionPrice = tvCarCollectionPrice;
    this.tvCarCollectionSeries = tvCarCollectionSeries;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCarCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCarCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent.
    // That keeps the bind call below valid whether or not the root is then added to parent.
    View root = inflater.inflate(R.layout.item_car_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCarCollectionBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The five lookups run in the order below. When several views are missing, only the first of
      // them is reported, checked in the order checkbox, cover, brand, price, series.
      id = R.id.cb_carCollection_collect;
      CheckBox cbCarCollectionCollect = rootView.findViewById(id);
      if (cbCarCollectionCollect == null) {
        break missingId;
      }

      id = R.id.iv_carCollection_cover;
      ImageView ivCarCollectionCover = rootView.findViewById(id);
      if (ivCarCollectionCover == null) {
        break missingId;
      }

      id = R.id.tv_carCollection_brand;
      TextView tvCarCollectionBrand = rootView.findViewById(id);
      if (tvCarCollectionBrand == null) {
        break missingId;
      }

      id = R.id.tv_carCollection_price;
      TextView tvCarCollectionPrice = rootView.findViewById(id);
      if (tvCarCollectionPrice == null) {
        break missingId;
      }

      id = R.id.tv_carCollection_series;
      TextView tvCarCollectionSeries = rootView.findViewById(id);
      if (tvCarCollectionSeries == null) {
        break missingId;
      }

      return new ItemCarCollectionBinding((ConstraintLayout) rootView, cbCarCollectionCollect,
          ivCarCollectionCover, tvCarCollectionBrand, tvCarCollectionPrice, tvCarCollectionSeries);
    }
    // Resolves the numeric id held in id to its resource name, so the message reads as the
    // layout's own id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
