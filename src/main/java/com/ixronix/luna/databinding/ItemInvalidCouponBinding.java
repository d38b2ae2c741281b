/*
 * Binds the item_invalid_coupon layout, whose CardView root holds a header ConstraintLayout, two
 * ConstraintLayout Group views, fifteen text views and one plain View. inflate builds the card and
 * hands it to bind. bind fetches each child once, in a fixed order, and throws a
 * NullPointerException naming the first absent ID. The card is exposed twice, through getRoot and
 * through cvInvalidCoupon, and both return the same object. All fields are final and set only in
 * the private constructor, so an instance keeps the views it was bound to.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemInvalidCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clInvalidCouponHeader;

  /**
   * This is the root card itself, not a child found by ID, so it can never be reported missing. It
   * is the same instance that getRoot returns.
   */
  @NonNull
  public final CardView cvInvalidCoupon;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the visibility
   * of every view it references, so code can show or hide a set of views through one field.
   */
  @NonNull
  public final Group grpInvalidCouponProduct;

  @NonNull
  public final Group grpInvalidCouponUsedDate;

  @NonNull
  public final TextView tvInvalidCouponExpiration;

  @NonNull
  public final TextView tvInvalidCouponExpirationTitle;

  @NonNull
  public final TextView tvInvalidCouponLocation;

  @NonNull
  public final TextView tvInvalidCouponLocationTitle;

  @NonNull
  public final TextView tvInvalidCouponNumber;

  @NonNull
  public final TextView tvInvalidCouponNumberTitle;

  @NonNull
  public final TextView tvInvalidCouponPrice;

  @NonNull
  public final TextView tvInvalidCouponPriceUnit;

  @NonNull
  public final TextView tvInvalidCouponProduct;

  @NonNull
  public final TextView tvInvalidCouponProductTitle;

  @NonNull
  public final TextView tvInvalidCouponPurpose;

  @NonNull
  public final TextView tvInvalidCouponPurposeTitle;

  @NonNull
  public final TextView tvInvalidCouponTitle;

  @NonNull
  public final TextView tvInvalidCouponUsedDate;

  @NonNull
  public final TextView tvInvalidCouponUsedDateTitle;

  /**
   * Held as a plain View, so any view class under v_invalidCoupon_typeColor is accepted.
   */
  @NonNull
  public final View vInvalidCouponTypeColor;

  /**
   * The root arrives twice, as rootView and as cvInvalidCoupon. bind passes the same card for
   * both.
   */
  private ItemInvalidCouponBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clInvalidCouponHeader, @NonNull CardView cvInvalidCoupon,
      @NonNull Group grpInvalidCouponProduct, @NonNull Group grpInvalidCouponUsedDate,
      @NonNull TextView tvInvalidCouponExpiration, @NonNull TextView tvInvalidCouponExpirationTitle,
      @NonNull TextView tvInvalidCouponLocation, @NonNull TextView tvInvalidCouponLocationTitle,
      @NonNull TextView tvInvalidCouponNumber, @NonNull TextView tvInvalidCouponNumberTitle,
      @NonNull TextView tvInvalidCouponPrice, @NonNull TextView tvInvalidCouponPriceUnit,
      @NonNull TextView tvInvalidCouponProduct, @NonNull TextView tvInvalidCouponProductTitle,
      @NonNull TextView tvInvalidCouponPurpose, @NonNull TextView tvInvalidCouponPurposeTitle,
      @NonNull TextView tvInvalidCouponTitle, @NonNull TextView tvInvalidCouponUsedDate,
      @NonNull TextView tvInvalidCouponUsedDateTitle, @NonNull View vInvalidCouponTypeColor) {
    this.rootView = rootView;
    this.clInvalidCouponHeader = clInvalidCouponHeader;
    this.cvInvalidCoupon = cvInvalidCoupon;
    this.grpInvalidCouponProduct = grpInvalidCouponProduct;
    this.grpInvalidCouponUsedDate = grpInvalidCouponUsedDate;
    this.tvInvalidCouponExpiration = tvInvalidCouponExpiration;
    this.tvInvalidCouponExpirationTitle = tvInvalidCouponExpirationTitle;
    this.tvInvalidCouponLocation = tvInvalidCouponLocation;
    this.tvInvalidCouponLocationTitle = tvInvalidCouponLocationTitle;
    this.tvInvalidCouponNumber = tvInvalidCouponNumber;
    this.tvInvalidCouponNumberTitle = tvInvalidCouponNumberTitle;
    this.tvInvalidCouponPrice = tvInvalidCouponPrice;
    this.tvInvalidCouponPriceUnit = tvInvalidCouponPriceUnit;
    this.tvInvalidCouponProduct = tvInvalidCouponProduct;
    this.tvInvalidCouponProductTitle = tvInvalidCouponProductTitle;
    this.tvInvalidCouponPurpose = tvInvalidCouponPurpose;
    this.tvInvalidCouponPurposeTitle = tvInvalidCouponPurposeTitle;
    this.tvInvalidCouponTitle = tvInvalidCouponTitle;
    this.tvInvalidCouponUsedDate = tvInvalidCouponUsedDate;
    this.tvInvalidCouponUsedDateTitle = tvInvalidCouponUsedDateTitle;
    this.vInvalidCouponTypeColor = vInvalidCouponTypeColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvalidCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached card with no parent layout params. The caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvalidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind always receives the card itself. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_invalid_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvalidCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view and
    // skips all lookups after it.
    missingId: {
      id = R.id.cl_invalidCoupon_header;
      // The header is the first lookup, so a layout missing all of its children reports
      // cl_invalidCoupon_header.
      ConstraintLayout clInvalidCouponHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clInvalidCouponHeader == null) {
        break missingId;
      }

      // No search and no null check are needed because the root is already in hand. The cast
      // throws ClassCastException if the inflated root is not a CardView. id is not changed here;
      // the next step reassigns it before any break can happen.
      CardView cvInvalidCoupon = (CardView) rootView;

      id = R.id.grp_invalidCoupon_product;
      // Groups are found like any other view, so they must be descendants of the card with these
      // IDs.
      Group grpInvalidCouponProduct = (Group) rootView.findViewById(id);
      if (grpInvalidCouponProduct == null) {
        break missingId;
      }

      id = R.id.grp_invalidCoupon_usedDate;
      Group grpInvalidCouponUsedDate = (Group) rootView.findViewById(id);
      if (grpInvalidCouponUsedDate == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_expiration;
      // From here on, each value text view is followed by its matching title text view. Both are
      // required, and neither is optional even when a Group may hide it.
      TextView tvInvalidCouponExpiration = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponExpiration == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_expiration_title;
      TextView tvInvalidCouponExpirationTitle = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponExpirationTitle == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_location;
      TextView tvInvalidCouponLocation = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponLocation == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_location_title;
      TextView tvInvalidCouponLocationTitle = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_number;
      TextView tvInvalidCouponNumber = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_number_title;
      TextView tvInvalidCouponNumberTitle = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_price;
      TextView tvInvalidCouponPrice = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_priceUnit;
      TextView tvInvalidCouponPriceUnit = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_product;
      TextView tvInvalidCouponProduct = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponProduct == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_product_title;
      TextView tvInvalidCouponProductTitle = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_purpose;
      TextView tvInvalidCouponPurpose = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponPurpose == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_purpose_title;
      TextView tvInvalidCouponPurposeTitle = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponPurposeTitle == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_title;
      TextView tvInvalidCouponTitle = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_usedDate;
      TextView tvInvalidCouponUsedDate = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponUsedDate == null) {
        break missingId;
      }

      id = R.id.tv_invalidCoupon_usedDate_title;
      TextView tvInvalidCouponUsedDateTitle = (TextView) rootView.findViewById(id);
      if (tvInvalidCouponUsedDateTitle == null) {
        break missingId;
      }

      id = R.id.v_invalidCoupon_typeColor;
      // No cast here, so only the view's presence is checked.
      View vInvalidCouponTypeColor = rootView.findViewById(id);
      if (vInvalidCouponTypeColor == null) {
        break missingId;
      }

      // (CardView) rootView repeats the cast already made for cvInvalidCoupon. The first two
      // arguments are therefore the same instance.
      return new ItemInvalidCouponBinding((CardView) rootView, clInvalidCouponHeader, cvInvalidCoupon,
          grpInvalidCouponProduct, grpInvalidCouponUsedDate, tvInvalidCouponExpiration,
          tvInvalidCouponExpirationTitle, tvInvalidCouponLocation, tvInvalidCouponLocationTitle,
          tvInvalidCouponNumber, tvInvalidCouponNumberTitle, tvInvalidCouponPrice,
          tvInvalidCouponPriceUnit, tvInvalidCouponProduct, tvInvalidCouponProductTitle,
          tvInvalidCouponPurpose, tvInvalidCouponPurposeTitle, tvInvalidCouponTitle,
          tvInvalidCouponUsedDate, tvInvalidCouponUsedDateTitle, vInvalidCouponTypeColor);
    }
    // Example: if tv_invalidCoupon_priceUnit is absent, the header, both groups and the seven text
    // views before it are found. id is left at R.id.tv_invalidCoupon_priceUnit, so the message
    // ends with id/tv_invalidCoupon_priceUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
