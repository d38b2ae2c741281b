/*
 * Binds the five star images of the car-rank layout. Unlike the other bindings here, its only
 * inflate requires a parent, inflates the layout straight into it and then binds the parent
 * itself. As a result, the binding's root is the caller's container rather than a new view. bind
 * looks up the five star ids in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCarRankBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whichever container the layout was inflated into.
   */
  private final View rootView;

  public final ImageView ivCarRankStar1;

  public final ImageView ivCarRankStar2;

  public final ImageView ivCarRankStar3;

  public final ImageView ivCarRankStar4;

  public final ImageView ivCarRankStar5;

  private ViewCarRankBinding(View rootView, ImageView ivCarRankStar1,
      ImageView ivCarRankStar2, ImageView ivCarRankStar3, ImageView ivCarRankStar4,
      ImageView ivCarRankStar5) {
    this.rootView = rootView;
    this.ivCarRankStar1 = ivCarRankStar1;
    this.ivCarRankStar2 = ivCarRankStar2;
    this.ivCarRankStar3 = ivCarRankStar3;
    this.ivCarRankStar4 = ivCarRankStar4;
    this.ivCarRankStar5 = ivCarRankStar5;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewCarRankBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected before inflating, with a NullPointerException whose message is
    // just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why no addView
    // follows.
    inflater.inflate(R.layout.view_car_rank, parent);
    // Binding parent means getRoot later returns the container the caller passed in.
    return bind(parent);
  }

  public static ViewCarRankBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_carRank_star1;
      ImageView ivCarRankStar1 = rootView.findViewById(id);
      if (ivCarRankStar1 == null) {
        break missingId;
      }

      id = R.id.iv_carRank_star2;
      ImageView ivCarRankStar2 = rootView.findViewById(id);
      if (ivCarRankStar2 == null) {
        break missingId;
      }

      id = R.id.iv_carRank_star3;
      ImageView ivCarRankStar3 = rootView.findViewById(id);
      if (ivCarRankStar3 == null) {
        break missingId;
      }

      id = R.id.iv_carRank_star4;
      ImageView ivCarRankStar4 = rootView.findViewById(id);
      if (ivCarRankStar4 == null) {
        break missingId;
      }

      id = R.id.iv_carRank_star5;
      ImageView ivCarRankStar5 = rootView.findViewById(id);
      if (ivCarRankStar5 == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a root of any View type is accepted.
      return new ViewCarRankBinding(rootView, ivCarRankStar1, ivCarRankStar2, ivCarRankStar3,
          ivCarRankStar4, ivCarRankStar5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
