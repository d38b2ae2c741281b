/*
 * Gives typed access to the item_private_tour_package layout: a ConstraintLayout root, one
 * ImageView, five TextViews and a plain View. Inflation goes through the three-argument inflate
 * into bind, which resolves each child by id. bind then either builds the binding or throws a
 * NullPointerException naming the first absent id. Fields are final and set once by the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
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

public final class ItemPrivateTourPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrivateTourPackageBookmark;

  @NonNull
  public final TextView tvPrivateTourPackageBookmark;

  @NonNull
  public final TextView tvPrivateTourPackageTitle;

  @NonNull
  public final TextView tvPrivateTourPackageTourLength;

  @NonNull
  public final TextView tvPrivateTourPackageTourLengthTitle;

  @NonNull
  public final TextView tvPrivateTourPackageUpdatedDate;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View vPrivateTourPackageBottomDivider;

  private ItemPrivateTourPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrivateTourPackageBookmark,
      @NonNull TextView tvPrivateTourPackageBookmark,
      @NonNull TextView tvPrivateTourPackageTitle,
      @NonNull TextView tvPrivateTourPackageTourLength,
      @NonNull TextView tvPrivateTourPackageTourLengthTitle,
      @NonNull TextView tvPrivateTourPackageUpdatedDate,
      @NonNull View vPrivateTourPackageBottomDivider) {
    this.rootView = rootView;
    this.ivPrivateTourPackageBookmark = ivPrivateTourPackageBookmark;
    this.tvPrivateTourPackageBookmark = tvPrivateTourPackageBookmark;
    this.tvPrivateTourPackageTitle = tvPrivateTourPackageTitle;
    this.tvPrivateTourPackageTourLength = tvPrivateTourPackageTourLength;
    this.tvPrivateTourPackageTourLengthTitle = tvPrivateTourPackageTourLengthTitle;
    this.tvPrivateTourPackageUpdatedDate = tvPrivateTourPackageUpdatedDate;
    this.vPrivateTourPackageBottomDivider = vPrivateTourPackageBottomDivider;
  }

  /**
   * Returns the root captured by bind; on the inflate path this is the inflated layout itself,
   * never the parent argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateTourPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateTourPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below so the
    // inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_private_tour_package, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind throws, the view stays added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateTourPackageBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null; for example, if the title and the
    // divider are both absent, the break happens at the title and only its id is reported.
    missingId: {
      id = R.id.iv_privateTourPackage_bookmark;
      ImageView ivPrivateTourPackageBookmark = rootView.findViewById(id);
      if (ivPrivateTourPackageBookmark == null) {
        break missingId;
      }

      id = R.id.tv_privateTourPackage_bookmark;
      TextView tvPrivateTourPackageBookmark = rootView.findViewById(id);
      if (tvPrivateTourPackageBookmark == null) {
        break missingId;
      }

      id = R.id.tv_privateTourPackage_title;
      TextView tvPrivateTourPackageTitle = rootView.findViewById(id);
      if (tvPrivateTourPackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_privateTourPackage_tourLength;
      TextView tvPrivateTourPackageTourLength = rootView.findViewById(id);
      if (tvPrivateTourPackageTourLength == null) {
        break missingId;
      }

      id = R.id.tv_privateTourPackage_tourLength_title;
      TextView tvPrivateTourPackageTourLengthTitle = rootView.findViewById(id);
      if (tvPrivateTourPackageTourLengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_privateTourPackage_updatedDate;
      TextView tvPrivateTourPackageUpdatedDate = rootView.findViewById(id);
      if (tvPrivateTourPackageUpdatedDate == null) {
        break missingId;
      }

      id = R.id.v_privateTourPackage_bottomDivider;
      View vPrivateTourPackageBottomDivider = rootView.findViewById(id);
      if (vPrivateTourPackageBottomDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemPrivateTourPackageBinding((ConstraintLayout) rootView,
          ivPrivateTourPackageBookmark, tvPrivateTourPackageBookmark, tvPrivateTourPackageTitle,
          tvPrivateTourPackageTourLength, tvPrivateTourPackageTourLengthTitle,
          tvPrivateTourPackageUpdatedDate, vPrivateTourPackageBottomDivider);
    }
    // id still holds the failed lookup, and getResourceName turns it into a "package:type/entry"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
