/*
 * Wraps one inflated attraction list row and holds direct references to its rating view, barrier,
 * three images, three text views and divider, so callers need no repeated lookups. Both static
 * inflate overloads build the view tree from the item_attraction_list layout and hand its root to
 * bind. bind resolves each child by id and either builds the holder or throws. All fields are
 * final and set once in the private constructor, and bind is its only caller.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.AttractionRatingView;

public final class ItemAttractionListBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, whose covariant return type lets callers use
   * it as a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttractionRatingView attractionRatingViewAttractionList;

  @NonNull
  public final Barrier barrierAttractionListInfo;

  @NonNull
  public final ImageView ivAttractionListInfo;

  @NonNull
  public final ImageView ivAttractionListNavigation;

  @NonNull
  public final ImageView ivAttractionListPhoto;

  @NonNull
  public final TextView tvAttractionListAddress;

  @NonNull
  public final TextView tvAttractionListCategoryAndDistance;

  @NonNull
  public final TextView tvAttractionListName;

  @NonNull
  public final View vAttractionListBottomDivider;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument; this is what makes the NonNull annotations on the fields hold.
   */
  private ItemAttractionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttractionRatingView attractionRatingViewAttractionList,
      @NonNull Barrier barrierAttractionListInfo, @NonNull ImageView ivAttractionListInfo,
      @NonNull ImageView ivAttractionListNavigation, @NonNull ImageView ivAttractionListPhoto,
      @NonNull TextView tvAttractionListAddress,
      @NonNull TextView tvAttractionListCategoryAndDistance,
      @NonNull TextView tvAttractionListName, @NonNull View vAttractionListBottomDivider) {
    this.rootView = rootView;
    this.attractionRatingViewAttractionList = attractionRatingViewAttractionList;
    this.barrierAttractionListInfo = barrierAttractionListInfo;
    this.ivAttractionListInfo = ivAttractionListInfo;
    this.ivAttractionListNavigation = ivAttractionListNavigation;
    this.ivAttractionListPhoto = ivAttractionListPhoto;
    this.tvAttractionListAddress = tvAttractionListAddress;
    this.tvAttractionListCategoryAndDistance = tvAttractionListCategoryAndDistance;
    this.tvAttractionListName = tvAttractionListName;
    this.vAttractionListBottomDivider = vAttractionListBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttractionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout parameters get no LayoutParams from a
    // container, so use the three-argument form when the row goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttractionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the parent's type while
    // still returning the row's own root. With true it would return parent instead, which bind
    // could not use.
    View root = inflater.inflate(R.layout.item_attraction_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating. If attachToParent is true, parent must be
      // non-null, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttractionListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a lookup fails and control breaks out of the
    // labelled block, the error path knows which view was absent.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants. The order here fixes which id is
      // reported when several are missing: if both the rating view and the divider are absent,
      // only the rating view's id is named.
      id = R.id.attractionRatingView_attraction_list;
      AttractionRatingView attractionRatingViewAttractionList = rootView.findViewById(id);
      if (attractionRatingViewAttractionList == null) {
        break missingId;
      }

      id = R.id.barrier_attraction_list_info;
      Barrier barrierAttractionListInfo = rootView.findViewById(id);
      if (barrierAttractionListInfo == null) {
        break missingId;
      }

      id = R.id.iv_attraction_list_info;
      ImageView ivAttractionListInfo = rootView.findViewById(id);
      if (ivAttractionListInfo == null) {
        break missingId;
      }

      id = R.id.iv_attraction_list_navigation;
      ImageView ivAttractionListNavigation = rootView.findViewById(id);
      if (ivAttractionListNavigation == null) {
        break missingId;
      }

      id = R.id.iv_attraction_list_photo;
      ImageView ivAttractionListPhoto = rootView.findViewById(id);
      if (ivAttractionListPhoto == null) {
        break missingId;
      }

      id = R.id.tv_attraction_list_address;
      TextView tvAttractionListAddress = rootView.findViewById(id);
      if (tvAttractionListAddress == null) {
        break missingId;
      }

      id = R.id.tv_attraction_list_categoryAndDistance;
      TextView tvAttractionListCategoryAndDistance = rootView.findViewById(id);
      if (tvAttractionListCategoryAndDistance == null) {
        break missingId;
      }

      id = R.id.tv_attraction_list_name;
      TextView tvAttractionListName = rootView.findViewById(id);
      if (tvAttractionListName == null) {
        break missingId;
      }

      id = R.id.v_attraction_list_bottomDivider;
      View vAttractionListBottomDivider = rootView.findViewById(id);
      if (vAttractionListBottomDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ItemAttractionListBinding((ConstraintLayout) rootView,
          attractionRatingViewAttractionList, barrierAttractionListInfo, ivAttractionListInfo,
          ivAttractionListNavigation, ivAttractionListPhoto, tvAttractionListAddress,
          tvAttractionListCategoryAndDistance, tvAttractionListName, vAttractionListBottomDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing address text view gives a message ending in
    // id/tv_attraction_list_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
