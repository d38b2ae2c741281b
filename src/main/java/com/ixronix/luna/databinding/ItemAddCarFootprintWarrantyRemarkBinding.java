/*
 * Wraps the item_add_car_footprint_warranty_remark layout and keeps direct references to its
 * remark edit field and its title text, so callers don't need to search for them again. Both
 * inflate overloads lead into bind, which finds each required child by id, throws if one is absent
 * and casts the root to ConstraintLayout. The fields are final, and getRoot returns that same
 * root.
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
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class ItemAddCarFootprintWarrantyRemarkBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText etCarFootprintWarrantyRemarkRemark;

  @NonNull
  public final TextView tvCarFootprintWarrantyRemarkTitle;

  private ItemAddCarFootprintWarrantyRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText etCarFootprintWarrantyRemarkRemark,
      @NonNull TextView tvCarFootprintWarrantyRemarkTitle) {
    this.rootView = rootView;
    this.etCarFootprintWarrantyRemarkRemark = etCarFootprintWarrantyRemarkRemark;
    this.tvCarFootprintWarrantyRemarkTitle = tvCarFootprintWarrantyRemarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCarFootprintWarrantyRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, the parent only supplies layout params for the root.
   */
  @NonNull
  public static ItemAddCarFootprintWarrantyRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root to cast and to search.
    View root = inflater.inflate(R.layout.item_add_car_footprint_warranty_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCarFootprintWarrantyRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_carFootprint_warrantyRemark_remark;
      CustomEditText etCarFootprintWarrantyRemarkRemark = rootView.findViewById(id);
      if (etCarFootprintWarrantyRemarkRemark == null) {
        break missingId;
      }

      id = R.id.tv_carFootprint_warrantyRemark_title;
      TextView tvCarFootprintWarrantyRemarkTitle = rootView.findViewById(id);
      if (tvCarFootprintWarrantyRemarkTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemAddCarFootprintWarrantyRemarkBinding((ConstraintLayout) rootView,
          etCarFootprintWarrantyRemarkRemark, tvCarFootprintWarrantyRemarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
