/*
 * Binds the item_seek_car_list layout: a ConstraintLayout root holding two Buttons and five
 * TextViews, each exposed as a final public field. The inflate overloads only create the view
 * tree. bind resolves all seven children in a fixed order and builds the holder only when every
 * one is found. Callers then read or set the fields directly; the holder keeps no state beyond
 * these references.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemSeekCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeekCarListDelete;

  @NonNull
  public final Button btnSeekCarListEdit;

  @NonNull
  public final TextView tvSeekCarListBrand;

  @NonNull
  public final TextView tvSeekCarListBudgetRange;

  @NonNull
  public final TextView tvSeekCarListCarInfo;

  @NonNull
  public final TextView tvSeekCarListSeries;

  @NonNull
  public final TextView tvSeekCarListUserInfo;

  private ItemSeekCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSeekCarListDelete, @NonNull Button btnSeekCarListEdit,
      @NonNull TextView tvSeekCarListBrand, @NonNull TextView tvSeekCarListBudgetRange,
      @NonNull TextView tvSeekCarListCarInfo, @NonNull TextView tvSeekCarListSeries,
      @NonNull TextView tvSeekCarListUserInfo) {
    this.rootView = rootView;
    this.btnSeekCarListDelete = btnSeekCarListDelete;
    this.btnSeekCarListEdit = btnSeekCarListEdit;
    this.tvSeekCarListBrand = tvSeekCarListBrand;
    this.tvSeekCarListBudgetRange = tvSeekCarListBudgetRange;
    this.tvSeekCarListCarInfo = tvSeekCarListCarInfo;
    this.tvSeekCarListSeries = tvSeekCarListSeries;
    this.tvSeekCarListUserInfo = tvSeekCarListUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, and attaching is left to the
    // addView call. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seek_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekCarListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left at the first null lookup with id still holding that lookup's id.
    // Falling out of the block reaches the error path, while the success path returns from inside
    // it.
    missingId: {
      id = R.id.btn_seekCarList_delete;
      Button btnSeekCarListDelete = rootView.findViewById(id);
      if (btnSeekCarListDelete == null) {
        break missingId;
      }

      id = R.id.btn_seekCarList_edit;
      Button btnSeekCarListEdit = rootView.findViewById(id);
      if (btnSeekCarListEdit == null) {
        break missingId;
      }

      id = R.id.tv_seekCarList_brand;
      TextView tvSeekCarListBrand = rootView.findViewById(id);
      if (tvSeekCarListBrand == null) {
        break missingId;
      }

      id = R.id.tv_seekCarList_budgetRange;
      TextView tvSeekCarListBudgetRange = rootView.findViewById(id);
      if (tvSeekCarListBudgetRange == null) {
        break missingId;
      }

      id = R.id.tv_seekCarList_carInfo;
      TextView tvSeekCarListCarInfo = rootView.findViewById(id);
      if (tvSeekCarListCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_seekCarList_series;
      TextView tvSeekCarListSeries = rootView.findViewById(id);
      if (tvSeekCarListSeries == null) {
        break missingId;
      }

      id = R.id.tv_seekCarList_userInfo;
      TextView tvSeekCarListUserInfo = rootView.findViewById(id);
      if (tvSeekCarListUserInfo == null) {
        break missingId;
      }

      // The constructor is reached only after all seven checks pass, so none of the @NonNull
      // fields can be null.
      return new ItemSeekCarListBinding((ConstraintLayout) rootView, btnSeekCarListDelete,
          btnSeekCarListEdit, tvSeekCarListBrand, tvSeekCarListBudgetRange, tvSeekCarListCarInfo,
          tvSeekCarListSeries, tvSeekCarListUserInfo);
    }
    // For example, if tv_seekCarList_series is absent, the five earlier lookups succeed and the
    // break at the series check leaves id set to R.id.tv_seekCarList_series. getResourceName turns
    // that id into its full resource name for the message, and tv_seekCarList_userInfo is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a holder with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
