/*
 * Binds the attraction_rating_view layout, which is inflated straight into a caller-supplied
 * parent rather than into its own root. The parent therefore becomes the binding's root, and bind
 * searches it for five CheckableImageView stars in order from star1 to star5. Any missing star
 * stops the search and throws, so every instance holds all five.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CheckableImageView;

public final class AttractionRatingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckableImageView ivAttractionRatingViewStar1;

  @NonNull
  public final CheckableImageView ivAttractionRatingViewStar2;

  @NonNull
  public final CheckableImageView ivAttractionRatingViewStar3;

  @NonNull
  public final CheckableImageView ivAttractionRatingViewStar4;

  @NonNull
  public final CheckableImageView ivAttractionRatingViewStar5;

  private AttractionRatingViewBinding(@NonNull View rootView,
      @NonNull CheckableImageView ivAttractionRatingViewStar1,
      @NonNull CheckableImageView ivAttractionRatingViewStar2,
      @NonNull CheckableImageView ivAttractionRatingViewStar3,
      @NonNull CheckableImageView ivAttractionRatingViewStar4,
      @NonNull CheckableImageView ivAttractionRatingViewStar5) {
    this.rootView = rootView;
    this.ivAttractionRatingViewStar1 = ivAttractionRatingViewStar1;
    this.ivAttractionRatingViewStar2 = ivAttractionRatingViewStar2;
    this.ivAttractionRatingViewStar3 = ivAttractionRatingViewStar3;
    this.ivAttractionRatingViewStar4 = ivAttractionRatingViewStar4;
    this.ivAttractionRatingViewStar5 = ivAttractionRatingViewStar5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttractionRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated NonNull, yet the check is explicit, so a null parent fails here
    // with the message parent instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView step
    // is needed and there is no overload without a parent.
    inflater.inflate(R.layout.attraction_rating_view, parent);
    // bind receives the parent, not an inflated child, so getRoot returns the container the caller
    // supplied.
    return bind(parent);
  }

  @NonNull
  public static AttractionRatingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_attractionRatingView_star1;
      CheckableImageView ivAttractionRatingViewStar1 = rootView.findViewById(id);
      if (ivAttractionRatingViewStar1 == null) {
        break missingId;
      }

      id = R.id.iv_attractionRatingView_star2;
      CheckableImageView ivAttractionRatingViewStar2 = rootView.findViewById(id);
      if (ivAttractionRatingViewStar2 == null) {
        break missingId;
      }

      id = R.id.iv_attractionRatingView_star3;
      CheckableImageView ivAttractionRatingViewStar3 = rootView.findViewById(id);
      if (ivAttractionRatingViewStar3 == null) {
        break missingId;
      }

      id = R.id.iv_attractionRatingView_star4;
      CheckableImageView ivAttractionRatingViewStar4 = rootView.findViewById(id);
      if (ivAttractionRatingViewStar4 == null) {
        break missingId;
      }

      id = R.id.iv_attractionRatingView_star5;
      CheckableImageView ivAttractionRatingViewStar5 = rootView.findViewById(id);
      if (ivAttractionRatingViewStar5 == null) {
        break missingId;
      }

      return new AttractionRatingViewBinding(rootView, ivAttractionRatingViewStar1,
          ivAttractionRatingViewStar2, ivAttractionRatingViewStar3, ivAttractionRatingViewStar4,
          ivAttractionRatingViewStar5);
    }
    // For example, if star3 is absent, stars 1 and 2 were found, id still holds the star3 id,
    // stars 4 and 5 are never looked up, and the message names star3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
