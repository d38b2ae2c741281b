/*
 * Binds item_select_user_car, whose ConstraintLayout root holds a CheckableImageView, two
 * TextViews and a divider View. bind looks them up in that order and stops at the first one
 * missing, so the private constructor only ever receives four non-null children. Both inflate
 * overloads create the tree and then go through bind, so a layout missing a child fails the same
 * way whichever entry point is used.
 */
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
import com.ixronix.luna.util.custom_view.CheckableImageView;

public final class ItemSelectUserCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableImageView civSelectUserCarSelect;

  @NonNull
  public final TextView tvSelectUserCarBrandSeries;

  @NonNull
  public final TextView tvSelectUserCarLicense;

  @NonNull
  public final View viewSelectUserCarDivider;

  private ItemSelectUserCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableImageView civSelectUserCarSelect,
      @NonNull TextView tvSelectUserCarBrandSeries, @NonNull TextView tvSelectUserCarLicense,
      @NonNull View viewSelectUserCarDivider) {
    this.rootView = rootView;
    this.civSelectUserCarSelect = civSelectUserCarSelect;
    this.tvSelectUserCarBrandSeries = tvSelectUserCarBrandSeries;
    this.tvSelectUserCarLicense = tvSelectUserCarLicense;
    this.viewSelectUserCarDivider = viewSelectUserCarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUserCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attaching is deferred to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_user_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor call and leaves id at the failed lookup for
    // the error path below.
    missingId: {
      id = R.id.civ_selectUserCar_select;
      CheckableImageView civSelectUserCarSelect = rootView.findViewById(id);
      if (civSelectUserCarSelect == null) {
        break missingId;
      }

      id = R.id.tv_selectUserCar_brandSeries;
      TextView tvSelectUserCarBrandSeries = rootView.findViewById(id);
      if (tvSelectUserCarBrandSeries == null) {
        break missingId;
      }

      id = R.id.tv_selectUserCar_license;
      TextView tvSelectUserCarLicense = rootView.findViewById(id);
      if (tvSelectUserCarLicense == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view class with the id
      // view_selectUserCar_divider satisfies the lookup.
      id = R.id.view_selectUserCar_divider;
      View viewSelectUserCarDivider = rootView.findViewById(id);
      if (viewSelectUserCarDivider == null) {
        break missingId;
      }

      return new ItemSelectUserCarBinding((ConstraintLayout) rootView, civSelectUserCarSelect,
          tvSelectUserCarBrandSeries, tvSelectUserCarLicense, viewSelectUserCarDivider);
    }
    // For example, if the select icon and brand-series text are found but tv_selectUserCar_license
    // is missing, id is still R.id.tv_selectUserCar_license when the block is left. The message
    // then names that view, and the divider is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
