/*
 * Collects the views of the fragment_warranty_detail layout. These are a ConstraintLayout Group, a
 * background image, a RecyclerView, paired label and value texts for mileage and time, an update
 * hint, and an included row bound through ItemWarrantyDetailBinding. inflate creates the layout
 * and delegates to bind. bind looks up nine ids in turn and, at the first one that yields null,
 * throws a NullPointerException carrying the resource name instead of returning a partial object.
 * Callers reach the root through getRoot and the children through the public final fields.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWarrantyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group does not contain its member views; it applies visibility and
   * elevation to the views it references, so toggling it affects them together.
   */
  @NonNull
  public final Group grpWarrantyDetailInfo;

  @NonNull
  public final ShapeableImageView ivWarrantyDetailInfoBg;

  @NonNull
  public final RecyclerView rvWarrantyDetailItem;

  @NonNull
  public final TextView tvWarrantyDetailMileage;

  @NonNull
  public final TextView tvWarrantyDetailMileageValue;

  @NonNull
  public final TextView tvWarrantyDetailTime;

  @NonNull
  public final TextView tvWarrantyDetailTimeValue;

  @NonNull
  public final TextView tvWarrantyDetailUpdatedHint;

  /**
   * Typed as the binding of an item layout, not a View, so that layout's own child views are
   * reached through this object's fields.
   */
  @NonNull
  public final ItemWarrantyDetailBinding vWarrantyDetailItemTitle;

  private FragmentWarrantyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpWarrantyDetailInfo, @NonNull ShapeableImageView ivWarrantyDetailInfoBg,
      @NonNull RecyclerView rvWarrantyDetailItem, @NonNull TextView tvWarrantyDetailMileage,
      @NonNull TextView tvWarrantyDetailMileageValue, @NonNull TextView tvWarrantyDetailTime,
      @NonNull TextView tvWarrantyDetailTimeValue, @NonNull TextView tvWarrantyDetailUpdatedHint,
      @NonNull ItemWarrantyDetailBinding vWarrantyDetailItemTitle) {
    this.rootView = rootView;
    this.grpWarrantyDetailInfo = grpWarrantyDetailInfo;
    this.ivWarrantyDetailInfoBg = ivWarrantyDetailInfoBg;
    this.rvWarrantyDetailItem = rvWarrantyDetailItem;
    this.tvWarrantyDetailMileage = tvWarrantyDetailMileage;
    this.tvWarrantyDetailMileageValue = tvWarrantyDetailMileageValue;
    this.tvWarrantyDetailTime = tvWarrantyDetailTime;
    this.tvWarrantyDetailTimeValue = tvWarrantyDetailTimeValue;
    this.tvWarrantyDetailUpdatedHint = tvWarrantyDetailUpdatedHint;
    this.vWarrantyDetailItemTitle = vWarrantyDetailItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the result is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, and attaching, when wanted, happens through
    // addView. This keeps the returned root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_warranty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyDetailBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups sit in this labeled block and each one assigns id first. Breaking out
    // therefore leaves id naming exactly the lookup that failed, and views found earlier are
    // simply dropped.
    missingId: {
      id = R.id.grp_warrantyDetail_info;
      Group grpWarrantyDetailInfo = rootView.findViewById(id);
      if (grpWarrantyDetailInfo == null) {
        break missingId;
      }

      id = R.id.iv_warrantyDetail_info_bg;
      ShapeableImageView ivWarrantyDetailInfoBg = rootView.findViewById(id);
      if (ivWarrantyDetailInfoBg == null) {
        break missingId;
      }

      id = R.id.rv_warrantyDetail_item;
      RecyclerView rvWarrantyDetailItem = rootView.findViewById(id);
      if (rvWarrantyDetailItem == null) {
        break missingId;
      }

      id = R.id.tv_warrantyDetail_mileage;
      TextView tvWarrantyDetailMileage = rootView.findViewById(id);
      if (tvWarrantyDetailMileage == null) {
        break missingId;
      }

      id = R.id.tv_warrantyDetail_mileage_value;
      TextView tvWarrantyDetailMileageValue = rootView.findViewById(id);
      if (tvWarrantyDetailMileageValue == null) {
        break missingId;
      }

      id = R.id.tv_warrantyDetail_time;
      TextView tvWarrantyDetailTime = rootView.findViewById(id);
      if (tvWarrantyDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_warrantyDetail_time_value;
      TextView tvWarrantyDetailTimeValue = rootView.findViewById(id);
      if (tvWarrantyDetailTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_warrantyDetail_updatedHint;
      TextView tvWarrantyDetailUpdatedHint = rootView.findViewById(id);
      if (tvWarrantyDetailUpdatedHint == null) {
        break missingId;
      }

      id = R.id.v_warrantyDetail_item_title;
      View vWarrantyDetailItemTitle = rootView.findViewById(id);
      if (vWarrantyDetailItemTitle == null) {
        break missingId;
      }
      // This is the last lookup, so the nested binding is built only after all the other views are
      // found.
      ItemWarrantyDetailBinding binding_vWarrantyDetailItemTitle = ItemWarrantyDetailBinding.bind(vWarrantyDetailItemTitle);

      // Arguments must follow the constructor's parameter order. Several are TextViews, so a swap
      // would still compile and bind the wrong text fields.
      return new FragmentWarrantyDetailBinding((ConstraintLayout) rootView, grpWarrantyDetailInfo,
          ivWarrantyDetailInfoBg, rvWarrantyDetailItem, tvWarrantyDetailMileage,
          tvWarrantyDetailMileageValue, tvWarrantyDetailTime, tvWarrantyDetailTimeValue,
          tvWarrantyDetailUpdatedHint, binding_vWarrantyDetailItemTitle);
    }
    // getResourceName yields package:type/entry. For a missing time value the message ends
    // "com.ixronix.luna:id/tv_warrantyDetail_time_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
