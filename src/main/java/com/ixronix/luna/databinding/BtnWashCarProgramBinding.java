/*
 * Wraps the wash-car-program button layout so callers reach each child view through a typed field
 * instead of repeated lookups. The layout is inflated straight into a caller-supplied parent. That
 * parent, not a new child view, becomes the binding's root, so getRoot returns the very container
 * that was passed in. bind finds seven required children by id and builds the object only when
 * every one of them is present.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class BtnWashCarProgramBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent container, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * A Barrier draws nothing itself; it only supplies an edge that other constraints in the layout
   * can refer to.
   */
  @NonNull
  public final Barrier barrierWashCarProgramPrice;

  @NonNull
  public final ImageView ivWashCarProgramViewWashCarIcon;

  @NonNull
  public final TextView tvWashCarProgramName;

  @NonNull
  public final TextView tvWashCarProgramOriginalPrice;

  @NonNull
  public final TextView tvWashCarProgramPrice;

  @NonNull
  public final TextView tvWashCarProgramPriceUnit;

  @NonNull
  public final TextView tvWashCarProgramStatement;

  private BtnWashCarProgramBinding(@NonNull View rootView,
      @NonNull Barrier barrierWashCarProgramPrice, @NonNull ImageView ivWashCarProgramViewWashCarIcon,
      @NonNull TextView tvWashCarProgramName, @NonNull TextView tvWashCarProgramOriginalPrice,
      @NonNull TextView tvWashCarProgramPrice, @NonNull TextView tvWashCarProgramPriceUnit,
      @NonNull TextView tvWashCarProgramStatement) {
    this.rootView = rootView;
    this.barrierWashCarProgramPrice = barrierWashCarProgramPrice;
    this.ivWashCarProgramViewWashCarIcon = ivWashCarProgramViewWashCarIcon;
    this.tvWashCarProgramName = tvWashCarProgramName;
    this.tvWashCarProgramOriginalPrice = tvWashCarProgramOriginalPrice;
    this.tvWashCarProgramPrice = tvWashCarProgramPrice;
    this.tvWashCarProgramPriceUnit = tvWashCarProgramPriceUnit;
    this.tvWashCarProgramStatement = tvWashCarProgramStatement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnWashCarProgramBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate exception named "parent". This
    // class has no detached inflate overload, so the layout can only be placed into an existing
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so the
    // result is not needed and bind searches the parent for the children.
    inflater.inflate(R.layout.btn_wash_car_program, parent);
    return bind(parent);
  }

  @NonNull
  public static BtnWashCarProgramBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Leaving the labelled block with break skips the constructor call, and id still holds the
    // last id tried, which is the one that was not found.
    missingId: {
      id = R.id.barrier_washCarProgram_price;
      Barrier barrierWashCarProgramPrice = rootView.findViewById(id);
      if (barrierWashCarProgramPrice == null) {
        break missingId;
      }

      id = R.id.iv_washCarProgramView_washCarIcon;
      ImageView ivWashCarProgramViewWashCarIcon = rootView.findViewById(id);
      if (ivWashCarProgramViewWashCarIcon == null) {
        break missingId;
      }

      id = R.id.tv_washCarProgram_name;
      TextView tvWashCarProgramName = rootView.findViewById(id);
      if (tvWashCarProgramName == null) {
        break missingId;
      }

      id = R.id.tv_washCarProgram_originalPrice;
      TextView tvWashCarProgramOriginalPrice = rootView.findViewById(id);
      if (tvWashCarProgramOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_washCarProgram_price;
      TextView tvWashCarProgramPrice = rootView.findViewById(id);
      if (tvWashCarProgramPrice == null) {
        break missingId;
      }

      id = R.id.tv_washCarProgram_priceUnit;
      TextView tvWashCarProgramPriceUnit = rootView.findViewById(id);
      if (tvWashCarProgramPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_washCarProgram_statement;
      TextView tvWashCarProgramStatement = rootView.findViewById(id);
      if (tvWashCarProgramStatement == null) {
        break missingId;
      }

      return new BtnWashCarProgramBinding(rootView, barrierWashCarProgramPrice,
          ivWashCarProgramViewWashCarIcon, tvWashCarProgramName, tvWashCarProgramOriginalPrice,
          tvWashCarProgramPrice, tvWashCarProgramPriceUnit, tvWashCarProgramStatement);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view was absent. For example, if only the statement text is missing, the message ends with
    // the tv_washCarProgram_statement entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
