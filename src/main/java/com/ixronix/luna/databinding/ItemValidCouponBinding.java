package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixronix.luna.R;

/**
 * A view binding class for the layout/item_valid_coupon.xml
 */
public final class ItemValidCouponBinding implements ViewBinding {
  /**
   * This and cvValidCoupon are the same CardView, because bind takes the card from the root view
   * itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  /**
   * The view binding field for the view with the ID btn_validCoupon_confirm.
   */
  public final MaterialButton btnValidCouponConfirm;

  @NonNull
  /**
   * The view binding field for the view with the ID btn_validCoupon_useCoupon_transfer.
   */
  public final MaterialButton btnValidCouponUseCouponTransfer;

  @NonNull
  /**
   * The view binding field for the view with the ID cl_validCoupon_footer.
   */
  public final ConstraintLayout clValidCouponFooter;

  @NonNull
  /**
   * The view binding field for the view with the ID cl_validCoupon_header.
   */
  public final ConstraintLayout clValidCouponHeader;

  /**
   * Same object as getRoot(). The root view carries this id itself, so it is not looked up among
   * the children.
   */
  @NonNull
  /**
   * The view binding field for the view with the ID cv_validCoupon.
   */
  public final CardView cvValidCoupon;

  @NonNull
  /**
   * The view binding field for the view with the ID grp_validCoupon_product.
   */
  public final Group grpValidCouponProduct;

  @NonNull
  /**
   * The view binding field for the view with the ID grp_validCoupon_selectCoupon.
   */
  public final Group grpValidCouponSelectCoupon;

  @NonNull
  /**
   * The view binding field for the view with the ID grp_validCoupon_useCoupon_hint.
   */
  public final Group grpValidCouponUseCouponHint;

  @NonNull
  /**
   * The view binding field for the view with the ID iv_dash_line.
   */
  public final ImageView ivDashLine;

  @NonNull
  /**
   * The view binding field for the view with the ID iv_validCoupon_useCoupon_hint.
   */
  public final ImageView ivValidCouponUseCouponHint;

  @NonNull
  /**
   * The view binding field for the view with the ID rb_validCoupon_useCoupon.
   */
  public final MaterialRadioButton rbValidCouponUseCoupon;

  @NonNull
  /**
   * The view binding field for the view with the ID space_validCoupon_selectCoupon.
   */
  public final Space spaceValidCouponSelectCoupon;

  @NonNull
  /**
   * The view binding field for the view with the ID space_validCoupon_useCoupon.
   */
  public final Space spaceValidCouponUseCoupon;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_expiration.
   */
  public final TextView tvValidCouponExpiration;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_expiration_title.
   */
  public final TextView tvValidCouponExpirationTitle;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_location.
   */
  public final TextView tvValidCouponLocation;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_location_title.
   */
  public final TextView tvValidCouponLocationTitle;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_number.
   */
  public final TextView tvValidCouponNumber;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_number_title.
   */
  public final TextView tvValidCouponNumberTitle;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_price.
   */
  public final TextView tvValidCouponPrice;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_priceUnit.
   */
  public final TextView tvValidCouponPriceUnit;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_product.
   */
  public final TextView tvValidCouponProduct;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_product_title.
   */
  public final TextView tvValidCouponProductTitle;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_purpose.
   */
  public final TextView tvValidCouponPurpose;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_purpose_title.
   */
  public final TextView tvValidCouponPurposeTitle;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_title.
   */
  public final TextView tvValidCouponTitle;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_validCoupon_useCoupon_hint.
   */
  public final TextView tvValidCouponUseCouponHint;

  @NonNull
  /**
   * The view binding field for the view with the ID v_validCoupon_typeColor.
   */
  public final View vValidCouponTypeColor;

  /**
   * Private; bind is the only caller and passes every view after checking it for null. Arguments
   * must stay in field order: many parameters share a type, so a swap would still compile.
   */
  private ItemValidCouponBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnValidCouponConfirm,
      @NonNull MaterialButton btnValidCouponUseCouponTransfer,
      @NonNull ConstraintLayout clValidCouponFooter, @NonNull ConstraintLayout clValidCouponHeader,
      @NonNull CardView cvValidCoupon, @NonNull Group grpValidCouponProduct,
      @NonNull Group grpValidCouponSelectCoupon, @NonNull Group grpValidCouponUseCouponHint,
      @NonNull ImageView ivDashLine, @NonNull ImageView ivValidCouponUseCouponHint,
      @NonNull MaterialRadioButton rbValidCouponUseCoupon,
      @NonNull Space spaceValidCouponSelectCoupon, @NonNull Space spaceValidCouponUseCoupon,
      @NonNull TextView tvValidCouponExpiration, @NonNull TextView tvValidCouponExpirationTitle,
      @NonNull TextView tvValidCouponLocation, @NonNull TextView tvValidCouponLocationTitle,
      @NonNull TextView tvValidCouponNumber, @NonNull TextView tvValidCouponNumberTitle,
      @NonNull TextView tvValidCouponPrice, @NonNull TextView tvValidCouponPriceUnit,
      @NonNull TextView tvValidCouponProduct, @NonNull TextView tvValidCouponProductTitle,
      @NonNull TextView tvValidCouponPurpose, @NonNull TextView tvValidCouponPurposeTitle,
      @NonNull TextView tvValidCouponTitle, @NonNull TextView tvValidCouponUseCouponHint,
      @NonNull View vValidCouponTypeColor) {
    this.rootView = rootView;
    this.btnValidCouponConfirm = btnValidCouponConfirm;
    this.btnValidCouponUseCouponTransfer = btnValidCouponUseCouponTransfer;
    this.clValidCouponFooter = clValidCouponFooter;
    this.clValidCouponHeader = clValidCouponHeader;
    this.cvValidCoupon = cvValidCoupon;
    this.grpValidCouponProduct = grpValidCouponProduct;
    this.grpValidCouponSelectCoupon = grpValidCouponSelectCoupon;
    this.grpValidCouponUseCouponHint = grpValidCouponUseCouponHint;
    this.ivDashLine = ivDashLine;
    this.ivValidCouponUseCouponHint = ivValidCouponUseCouponHint;
    this.rbValidCouponUseCoupon = rbValidCouponUseCoupon;
    this.spaceValidCouponSelectCoupon = spaceValidCouponSelectCoupon;
    this.spaceValidCouponUseCoupon = spaceValidCouponUseCoupon;
    this.tvValidCouponExpiration = tvValidCouponExpiration;
    this.tvValidCouponExpirationTitle = tvValidCouponExpirationTitle;
    this.tvValidCouponLocation = tvValidCouponLocation;
    this.tvValidCouponLocationTitle = tvValidCouponLocationTitle;
    this.tvValidCouponNumber = tvValidCouponNumber;
    this.tvValidCouponNumberTitle = tvValidCouponNumberTitle;
    this.tvValidCouponPrice = tvValidCouponPrice;
    this.tvValidCouponPriceUnit = tvValidCouponPriceUnit;
    this.tvValidCouponProduct = tvValidCouponProduct;
    this.tvValidCouponProductTitle = tvValidCouponProductTitle;
    this.tvValidCouponPurpose = tvValidCouponPurpose;
    this.tvValidCouponPurposeTitle = tvValidCouponPurposeTitle;
    this.tvValidCouponTitle = tvValidCouponTitle;
    this.tvValidCouponUseCouponHint = tvValidCouponUseCouponHint;
    this.vValidCouponTypeColor = vValidCouponTypeColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the card's layout_ attributes get no parent params to apply to. The caller
   * supplies params when it adds the card.
   */
  @NonNull
  public static ItemValidCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the card root, and attaching is done below. With
    // attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_valid_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValidCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so the exception below names the exact view that
    // is missing. Lookups stop at the first null.
    missingId: {
      id = R.id.btn_validCoupon_confirm;
      MaterialButton btnValidCouponConfirm = rootView.findViewById(id);
      if (btnValidCouponConfirm == null) {
        break missingId;
      }

      id = R.id.btn_validCoupon_useCoupon_transfer;
      MaterialButton btnValidCouponUseCouponTransfer = rootView.findViewById(id);
      if (btnValidCouponUseCouponTransfer == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so views inside these header and
      // footer containers are found by the same lookups.
      id = R.id.cl_validCoupon_footer;
      ConstraintLayout clValidCouponFooter = rootView.findViewById(id);
      if (clValidCouponFooter == null) {
        break missingId;
      }

      id = R.id.cl_validCoupon_header;
      ConstraintLayout clValidCouponHeader = rootView.findViewById(id);
      if (clValidCouponHeader == null) {
        break missingId;
      }

      // No lookup and no null check here. When the root is not a CardView, this cast fails rather
      // than the missing-id path. id still holds the header's id at this point, but it is never
      // reported for the card.
      CardView cvValidCoupon = (CardView) rootView;

      // Groups are checked like any other view. A layout without this group fails bind even if the
      // group's member views are present.
      id = R.id.grp_validCoupon_product;
      Group grpValidCouponProduct = rootView.findViewById(id);
      if (grpValidCouponProduct == null) {
        break missingId;
      }

      id = R.id.grp_validCoupon_selectCoupon;
      Group grpValidCouponSelectCoupon = rootView.findViewById(id);
      if (grpValidCouponSelectCoupon == null) {
        break missingId;
      }

      id = R.id.grp_validCoupon_useCoupon_hint;
      Group grpValidCouponUseCouponHint = rootView.findViewById(id);
      if (grpValidCouponUseCouponHint == null) {
        break missingId;
      }

      id = R.id.iv_dash_line;
      ImageView ivDashLine = rootView.findViewById(id);
      if (ivDashLine == null) {
        break missingId;
      }

      id = R.id.iv_validCoupon_useCoupon_hint;
      ImageView ivValidCouponUseCouponHint = rootView.findViewById(id);
      if (ivValidCouponUseCouponHint == null) {
        break missingId;
      }

      id = R.id.rb_validCoupon_useCoupon;
      MaterialRadioButton rbValidCouponUseCoupon = rootView.findViewById(id);
      if (rbValidCouponUseCoupon == null) {
        break missingId;
      }

      // Space views show nothing, but they are still required. Removing one from the layout makes
      // bind throw.
      id = R.id.space_validCoupon_selectCoupon;
      Space spaceValidCouponSelectCoupon = rootView.findViewById(id);
      if (spaceValidCouponSelectCoupon == null) {
        break missingId;
      }

      id = R.id.space_validCoupon_useCoupon;
      Space spaceValidCouponUseCoupon = rootView.findViewById(id);
      if (spaceValidCouponUseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_expiration;
      TextView tvValidCouponExpiration = rootView.findViewById(id);
      if (tvValidCouponExpiration == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_expiration_title;
      TextView tvValidCouponExpirationTitle = rootView.findViewById(id);
      if (tvValidCouponExpirationTitle == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_location;
      TextView tvValidCouponLocation = rootView.findViewById(id);
      if (tvValidCouponLocation == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_location_title;
      TextView tvValidCouponLocationTitle = rootView.findViewById(id);
      if (tvValidCouponLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_number;
      TextView tvValidCouponNumber = rootView.findViewById(id);
      if (tvValidCouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_number_title;
      TextView tvValidCouponNumberTitle = rootView.findViewById(id);
      if (tvValidCouponNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_price;
      TextView tvValidCouponPrice = rootView.findViewById(id);
      if (tvValidCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_priceUnit;
      TextView tvValidCouponPriceUnit = rootView.findViewById(id);
      if (tvValidCouponPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_product;
      TextView tvValidCouponProduct = rootView.findViewById(id);
      if (tvValidCouponProduct == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_product_title;
      TextView tvValidCouponProductTitle = rootView.findViewById(id);
      if (tvValidCouponProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_purpose;
      TextView tvValidCouponPurpose = rootView.findViewById(id);
      if (tvValidCouponPurpose == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_purpose_title;
      TextView tvValidCouponPurposeTitle = rootView.findViewById(id);
      if (tvValidCouponPurposeTitle == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_title;
      TextView tvValidCouponTitle = rootView.findViewById(id);
      if (tvValidCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_validCoupon_useCoupon_hint;
      TextView tvValidCouponUseCouponHint = rootView.findViewById(id);
      if (tvValidCouponUseCouponHint == null) {
        break missingId;
      }

      id = R.id.v_validCoupon_typeColor;
      View vValidCouponTypeColor = rootView.findViewById(id);
      if (vValidCouponTypeColor == null) {
        break missingId;
      }

      // The card is passed twice here: once as rootView and once as cvValidCoupon.
      return new ItemValidCouponBinding((CardView) rootView, btnValidCouponConfirm,
          btnValidCouponUseCouponTransfer, clValidCouponFooter, clValidCouponHeader, cvValidCoupon,
          grpValidCouponProduct, grpValidCouponSelectCoupon, grpValidCouponUseCouponHint,
          ivDashLine, ivValidCouponUseCouponHint, rbValidCouponUseCoupon,
          spaceValidCouponSelectCoupon, spaceValidCouponUseCoupon, tvValidCouponExpiration,
          tvValidCouponExpirationTitle, tvValidCouponLocation, tvValidCouponLocationTitle,
          tvValidCouponNumber, tvValidCouponNumberTitle, tvValidCouponPrice, tvValidCouponPriceUnit,
          tvValidCouponProduct, tvValidCouponProductTitle, tvValidCouponPurpose,
          tvValidCouponPurposeTitle, tvValidCouponTitle, tvValidCouponUseCouponHint,
          vValidCouponTypeColor);
    }
    // Reached only through a break from the block above. getResourceName gives a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
