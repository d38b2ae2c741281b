/*
 * Binds the item_warranty_plan_list layout, exposing its image and four text views as public final
 * fields. inflate builds the view tree from the layout and hands the root to bind. bind can also
 * be called on a root inflated elsewhere, as long as it has all five children. Lookups run in a
 * fixed order and stop at the first absent view, so a failure reports only one missing id even
 * when several are absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemWarrantyPlanListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivWarrantyPlanListImage;

  public final TextView tvWarrantyPlanListDesc;

  public final TextView tvWarrantyPlanListOriginalPrice;

  public final TextView tvWarrantyPlanListPrice;

  public final TextView tvWarrantyPlanListTitle;

  private ItemWarrantyPlanListBinding(ConstraintLayout rootView, ImageView ivWarrantyPlanListImage,
      TextView tvWarrantyPlanListDesc, TextView tvWarrantyPlanListOriginalPrice,
      TextView tvWarrantyPlanListPrice, TextView tvWarrantyPlanListTitle) {
    this.rootView = rootView;
    this.ivWarrantyPlanListImage = ivWarrantyPlanListImage;
    this.tvWarrantyPlanListDesc = tvWarrantyPlanListDesc;
    this.tvWarrantyPlanListOriginalPrice = tvWarrantyPlanListOriginalPrice;
    this.tvWarrantyPlanListPrice = tvWarrantyPlanListPrice;
    this.tvWarrantyPlanListTitle = tvWarrantyPlanListTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemWarrantyPlanListBinding inflate(LayoutInflater inflater) {
    // This is a shortcut for a standalone root with no parent and no attachment; adding getRoot to
    // a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  public static ItemWarrantyPlanListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; the false flag
    // keeps the inflater from attaching, and addView below does that when requested.
    View root = inflater.inflate(R.layout.item_warranty_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWarrantyPlanListBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_warrantyPlanList_image;
      ImageView ivWarrantyPlanListImage = rootView.findViewById(id);
      if (ivWarrantyPlanListImage == null) {
        break missingId;
      }

      id = R.id.tv_warrantyPlanList_desc;
      TextView tvWarrantyPlanListDesc = rootView.findViewById(id);
      if (tvWarrantyPlanListDesc == null) {
        break missingId;
      }

      id = R.id.tv_warrantyPlanList_originalPrice;
      TextView tvWarrantyPlanListOriginalPrice = rootView.findViewById(id);
      if (tvWarrantyPlanListOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_warrantyPlanList_price;
      TextView tvWarrantyPlanListPrice = rootView.findViewById(id);
      if (tvWarrantyPlanListPrice == null) {
        break missingId;
      }

      id = R.id.tv_warrantyPlanList_title;
      TextView tvWarrantyPlanListTitle = rootView.findViewById(id);
      if (tvWarrantyPlanListTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view tree with a different root type throws
      // ClassCastException, even after every child lookup has succeeded.
      return new ItemWarrantyPlanListBinding((ConstraintLayout) rootView, ivWarrantyPlanListImage,
          tvWarrantyPlanListDesc, tvWarrantyPlanListOriginalPrice, tvWarrantyPlanListPrice,
          tvWarrantyPlanListTitle);
    }
    // id holds whichever lookup broke out of the block; getResourceName renders it in
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
