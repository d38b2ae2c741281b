/*
 * Holds typed references to the views of the item_home_warranty_plan layout: one image and four
 * text views under a ConstraintLayout root. Both inflate overloads build the layout and then pass
 * its root to bind. bind can also be called on a view that was inflated elsewhere. bind finds each
 * child by ID once, so later code reads the final fields instead of searching the tree again. A
 * layout that lacks any of the five IDs fails as soon as it is bound, not later when a field is
 * first read.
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

public final class ItemHomeWarrantyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeWarrantyPlanImage;

  @NonNull
  public final TextView tvHomeWarrantyPlanDesc;

  @NonNull
  public final TextView tvHomeWarrantyPlanOriginalPrice;

  @NonNull
  public final TextView tvHomeWarrantyPlanPrice;

  @NonNull
  public final TextView tvHomeWarrantyPlanTitle;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the fields
   * is ever null.
   */
  private ItemHomeWarrantyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeWarrantyPlanImage, @NonNull TextView tvHomeWarrantyPlanDesc,
      @NonNull TextView tvHomeWarrantyPlanOriginalPrice, @NonNull TextView tvHomeWarrantyPlanPrice,
      @NonNull TextView tvHomeWarrantyPlanTitle) {
    this.rootView = rootView;
    this.ivHomeWarrantyPlanImage = ivHomeWarrantyPlanImage;
    this.tvHomeWarrantyPlanDesc = tvHomeWarrantyPlanDesc;
    this.tvHomeWarrantyPlanOriginalPrice = tvHomeWarrantyPlanOriginalPrice;
    this.tvHomeWarrantyPlanPrice = tvHomeWarrantyPlanPrice;
    this.tvHomeWarrantyPlanTitle = tvHomeWarrantyPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWarrantyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params for, so
    // layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWarrantyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching, so bind
    // gets the same root either way. Passing parent still lets the root get layout params for that
    // parent. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_warranty_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWarrantyPlanBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the last lookup tried, so any break out of this block leaves it
    // naming the first view that was absent.
    missingId: {
      id = R.id.iv_home_warrantyPlan_image;
      // A view found under this ID but of another class makes the cast throw ClassCastException;
      // it does not take the missing-view path.
      ImageView ivHomeWarrantyPlanImage = (ImageView) rootView.findViewById(id);
      if (ivHomeWarrantyPlanImage == null) {
        break missingId;
      }

      id = R.id.tv_home_warrantyPlan_desc;
      TextView tvHomeWarrantyPlanDesc = (TextView) rootView.findViewById(id);
      if (tvHomeWarrantyPlanDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_warrantyPlan_originalPrice;
      TextView tvHomeWarrantyPlanOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvHomeWarrantyPlanOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_home_warrantyPlan_price;
      TextView tvHomeWarrantyPlanPrice = (TextView) rootView.findViewById(id);
      if (tvHomeWarrantyPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_home_warrantyPlan_title;
      TextView tvHomeWarrantyPlanTitle = (TextView) rootView.findViewById(id);
      if (tvHomeWarrantyPlanTitle == null) {
        break missingId;
      }

      return new ItemHomeWarrantyPlanBinding((ConstraintLayout) rootView, ivHomeWarrantyPlanImage,
          tvHomeWarrantyPlanDesc, tvHomeWarrantyPlanOriginalPrice, tvHomeWarrantyPlanPrice,
          tvHomeWarrantyPlanTitle);
    }
    // Example: if tv_home_warrantyPlan_price is absent, the first three lookups succeed and id is
    // left at that ID. The message then ends with its resource name,
    // id/tv_home_warrantyPlan_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
