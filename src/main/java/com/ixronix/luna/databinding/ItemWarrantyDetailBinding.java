/*
 * Gives typed access to the three child views of the item_warranty_detail layout: a
 * ShapeableImageView and two TextViews under a ConstraintLayout root. Both inflate overloads
 * create the view tree and pass its root to bind. bind is the only path to the private
 * constructor, so every field of a returned instance is non-null. A missing child stops bind with
 * an exception instead of returning a partly filled binding.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixronix.luna.R;

public final class ItemWarrantyDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView ivWarrantyDetailBg;

  public final TextView tvWarrantyDetailItem;

  public final TextView tvWarrantyDetailQuantity;

  private ItemWarrantyDetailBinding(ConstraintLayout rootView, ShapeableImageView ivWarrantyDetailBg,
      TextView tvWarrantyDetailItem, TextView tvWarrantyDetailQuantity) {
    this.rootView = rootView;
    this.ivWarrantyDetailBg = ivWarrantyDetailBg;
    this.tvWarrantyDetailItem = tvWarrantyDetailItem;
    this.tvWarrantyDetailQuantity = tvWarrantyDetailQuantity;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemWarrantyDetailBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  public static ItemWarrantyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the view it returns is the inflated layout root itself;
    // addView attaches it when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_warranty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWarrantyDetailBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_warrantyDetail_bg;
      ShapeableImageView ivWarrantyDetailBg = rootView.findViewById(id);
      if (ivWarrantyDetailBg == null) {
        break missingId;
      }

      id = R.id.tv_warrantyDetail_item;
      TextView tvWarrantyDetailItem = rootView.findViewById(id);
      if (tvWarrantyDetailItem == null) {
        break missingId;
      }

      id = R.id.tv_warrantyDetail_quantity;
      TextView tvWarrantyDetailQuantity = rootView.findViewById(id);
      if (tvWarrantyDetailQuantity == null) {
        break missingId;
      }

      return new ItemWarrantyDetailBinding((ConstraintLayout) rootView, ivWarrantyDetailBg,
          tvWarrantyDetailItem, tvWarrantyDetailQuantity);
    }
    // This line is reached only through a break, so id still holds the lookup that failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
