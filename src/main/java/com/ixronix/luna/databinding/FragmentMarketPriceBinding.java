/*
 * Binds the market-price layout, a ConstraintLayout holding one car ImageView and five TextViews,
 * so screen code reaches them as fields instead of through repeated lookups. inflate creates the
 * view tree and delegates to bind. bind checks each view in declaration order and either passes
 * all six to the private constructor or raises a NullPointerException naming the first absent id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentMarketPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMarketPriceCar;

  @NonNull
  public final TextView tvMarketPriceDisplacementDoor;

  @NonNull
  public final TextView tvMarketPriceMarketPrice;

  @NonNull
  public final TextView tvMarketPricePrice;

  @NonNull
  public final TextView tvMarketPriceType;

  @NonNull
  public final TextView tvMarketPriceYear;

  private FragmentMarketPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMarketPriceCar, @NonNull TextView tvMarketPriceDisplacementDoor,
      @NonNull TextView tvMarketPriceMarketPrice, @NonNull TextView tvMarketPricePrice,
      @NonNull TextView tvMarketPriceType, @NonNull TextView tvMarketPriceYear) {
    this.rootView = rootView;
    this.ivMarketPriceCar = ivMarketPriceCar;
    this.tvMarketPriceDisplacementDoor = tvMarketPriceDisplacementDoor;
    this.tvMarketPriceMarketPrice = tvMarketPriceMarketPrice;
    this.tvMarketPricePrice = tvMarketPricePrice;
    this.tvMarketPriceType = tvMarketPriceType;
    this.tvMarketPriceYear = tvMarketPriceYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds getRoot() to a container
    // if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_price, parent, false);
    // A true flag requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPriceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // findViewById on the root searches the whole subtree, including the root itself, so a view
      // nested at any depth under the root satisfies the check.
      id = R.id.iv_marketPrice_car;
      ImageView ivMarketPriceCar = rootView.findViewById(id);
      if (ivMarketPriceCar == null) {
        break missingId;
      }

      id = R.id.tv_marketPrice_displacementDoor;
      TextView tvMarketPriceDisplacementDoor = rootView.findViewById(id);
      if (tvMarketPriceDisplacementDoor == null) {
        break missingId;
      }

      id = R.id.tv_marketPrice_marketPrice;
      TextView tvMarketPriceMarketPrice = rootView.findViewById(id);
      if (tvMarketPriceMarketPrice == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tv_marketPrice_price, id is set here and the null check
      // breaks out. The message then reads "Missing required view with ID: " followed by the
      // package-qualified name ending in id/tv_marketPrice_price. The type and year views are
      // never looked up.
      id = R.id.tv_marketPrice_price;
      TextView tvMarketPricePrice = rootView.findViewById(id);
      if (tvMarketPricePrice == null) {
        break missingId;
      }

      id = R.id.tv_marketPrice_type;
      TextView tvMarketPriceType = rootView.findViewById(id);
      if (tvMarketPriceType == null) {
        break missingId;
      }

      id = R.id.tv_marketPrice_year;
      TextView tvMarketPriceYear = rootView.findViewById(id);
      if (tvMarketPriceYear == null) {
        break missingId;
      }

      return new FragmentMarketPriceBinding((ConstraintLayout) rootView, ivMarketPriceCar,
          tvMarketPriceDisplacementDoor, tvMarketPriceMarketPrice, tvMarketPricePrice,
          tvMarketPriceType, tvMarketPriceYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
