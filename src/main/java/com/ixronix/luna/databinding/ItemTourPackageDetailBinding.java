/*
 * Binds the five child views of a tour-package detail item: two images and three text fields under
 * a ConstraintLayout root. inflate builds the tree from item_tour_package_detail and passes it to
 * bind. bind checks each required id in turn and returns a binding only when all five are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ItemTourPackageDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. A root of another type throws a
   * ClassCastException once all lookups have passed.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivTourPackageDetailArrow;

  public final ImageView ivTourPackageDetailLength;

  public final TextView tvTourPackageDetailLength;

  public final TextView tvTourPackageDetailLengthTitle;

  public final TextView tvTourPackageDetailProgress;

  private ItemTourPackageDetailBinding(ConstraintLayout rootView, ImageView ivTourPackageDetailArrow, ImageView ivTourPackageDetailLength, TextView tvTourPackageDetailLength, TextView tvTourPackageDetailLengthTitle, TextView tvTourPackageDetailProgress) {
    this.rootView = rootView;
    this.ivTourPackageDetailArrow = ivTourPackageDetailArrow;
    this.ivTourPackageDetailLength = ivTourPackageDetailLength;
    this.tvTourPackageDetailLength = tvTourPackageDetailLength;
    this.tvTourPackageDetailLengthTitle = tvTourPackageDetailLengthTitle;
    this.tvTourPackageDetailProgress = tvTourPackageDetailProgress;
  }

  /**
   * The ids are checked in this order: arrow, length image, length text, length title, progress.
   * For example, a layout that lacks only tv_tourPackageDetail_progress passes four checks and
   * then throws with that id's name.
   */
  public static ItemTourPackageDetailBinding bind(View view) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id = R.id.iv_tourPackageDetail_arrow;
    ImageView ivTourPackageDetailArrow = (ImageView) view.findViewById(R.id.iv_tourPackageDetail_arrow);
    if (ivTourPackageDetailArrow != null) {
      id = R.id.iv_tourPackageDetail_length;
      ImageView ivTourPackageDetailLength = (ImageView) view.findViewById(R.id.iv_tourPackageDetail_length);
      if (ivTourPackageDetailLength != null) {
        id = R.id.tv_tourPackageDetail_length;
        TextView tvTourPackageDetailLength = (TextView) view.findViewById(R.id.tv_tourPackageDetail_length);
        if (tvTourPackageDetailLength != null) {
          id = R.id.tv_tourPackageDetail_length_title;
          TextView tvTourPackageDetailLengthTitle = (TextView) view.findViewById(R.id.tv_tourPackageDetail_length_title);
          if (tvTourPackageDetailLengthTitle != null) {
            id = R.id.tv_tourPackageDetail_progress;
            TextView tvTourPackageDetailProgress = (TextView) view.findViewById(R.id.tv_tourPackageDetail_progress);
            if (tvTourPackageDetailProgress != null)
              return new ItemTourPackageDetailBinding((ConstraintLayout) view, ivTourPackageDetailArrow, ivTourPackageDetailLength, tvTourPackageDetailLength, tvTourPackageDetailLengthTitle, tvTourPackageDetailProgress);
          }
        }
      }
    }
    // Only reached when a lookup returns null. id then still holds the last id that was assigned,
    // which is the one that failed.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ItemTourPackageDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTourPackageDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the inflated item, not the parent, is returned. When
    // attachToParent is true it is added with addView, which requires a non-null parent.
    View view = inflater.inflate(R.layout.item_tour_package_detail, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
