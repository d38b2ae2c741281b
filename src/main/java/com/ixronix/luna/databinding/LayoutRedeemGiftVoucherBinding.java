/*
 * Binds the redeem-gift-voucher layout, whose root must be a ConstraintLayout, to typed fields for
 * its button, card, three images, eleven text views and divider. Both inflate overloads create the
 * layout unattached, add it to a parent if asked, and pass the new root to bind. bind finds each
 * child by id in a fixed order and then either builds the binding or throws for the first id it
 * cannot find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class LayoutRedeemGiftVoucherBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives, so getRoot can return it
   * without a further cast.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnRedeem;

  public final CardView cvGiftVoucher;

  public final ImageView ivBonusPoint;

  public final ImageView ivClose;

  public final ImageView ivGiftVoucher;

  public final TextView tvBonusPoint;

  public final TextView tvCollection;

  public final TextView tvContent;

  public final TextView tvCount;

  public final TextView tvIntro;

  public final TextView tvPoint;

  public final TextView tvRedeemPeriod;

  public final TextView tvRemaining;

  public final TextView tvTitle;

  public final TextView tvUserBonusPoint;

  public final TextView tvUserBonusPointTitle;

  /**
   * Kept as a plain View, so a view of any type with this id passes the lookup.
   */
  public final View vDivider;

  private LayoutRedeemGiftVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRedeem, @NonNull CardView cvGiftVoucher,
      @NonNull ImageView ivBonusPoint, @NonNull ImageView ivClose, @NonNull ImageView ivGiftVoucher,
      @NonNull TextView tvBonusPoint, @NonNull TextView tvCollection, @NonNull TextView tvContent,
      @NonNull TextView tvCount, @NonNull TextView tvIntro, @NonNull TextView tvPoint,
      @NonNull TextView tvRedeemPeriod, @NonNull TextView tvRemaining, @NonNull TextView tvTitle,
      @NonNull TextView tvUserBonusPoint, @NonNull TextView tvUserBonusPointTitle,
      @NonNull View vDivider) {
    // Stores references only; the views stay in the tree under rootView.
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.cvGiftVoucher = cvGiftVoucher;
    this.ivBonusPoint = ivBonusPoint;
    this.ivClose = ivClose;
    this.ivGiftVoucher = ivGiftVoucher;
    this.tvBonusPoint = tvBonusPoint;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvIntro = tvIntro;
    this.tvPoint = tvPoint;
    this.tvRedeemPeriod = tvRedeemPeriod;
    this.tvRemaining = tvRemaining;
    this.tvTitle = tvTitle;
    this.tvUserBonusPoint = tvUserBonusPoint;
    this.tvUserBonusPointTitle = tvUserBonusPointTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With no parent, the root's layout_ attributes are not
   * turned into LayoutParams, so whoever adds the root later decides its size.
   */
  @NonNull
  public static LayoutRedeemGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedeemGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached (false). A non-null parent only supplies layout parameters here;
    // attaching happens in the next step, so the new root rather than the parent is what gets
    // bound.
    View root = inflater.inflate(R.layout.layout_redeem_gift_voucher, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in declaration order and stops at the first absent one. For example, with both
   * tv_count and tv_title missing, only tv_count is named.
   */
  @NonNull
  public static LayoutRedeemGiftVoucherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_redeem;
      MaterialButton btnRedeem = rootView.findViewById(id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.cv_gift_voucher;
      CardView cvGiftVoucher = rootView.findViewById(id);
      if (cvGiftVoucher == null) {
        break missingId;
      }

      id = R.id.iv_bonus_point;
      ImageView ivBonusPoint = rootView.findViewById(id);
      if (ivBonusPoint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_voucher;
      ImageView ivGiftVoucher = rootView.findViewById(id);
      if (ivGiftVoucher == null) {
        break missingId;
      }

      id = R.id.tv_bonus_point;
      TextView tvBonusPoint = rootView.findViewById(id);
      if (tvBonusPoint == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_redeem_period;
      TextView tvRedeemPeriod = rootView.findViewById(id);
      if (tvRedeemPeriod == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = rootView.findViewById(id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_bonus_point;
      TextView tvUserBonusPoint = rootView.findViewById(id);
      if (tvUserBonusPoint == null) {
        break missingId;
      }

      id = R.id.tv_user_bonus_point_title;
      TextView tvUserBonusPointTitle = rootView.findViewById(id);
      if (tvUserBonusPointTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, after all seventeen child lookups have
      // passed. A root of another type therefore throws ClassCastException instead of the
      // missing-view error.
      return new LayoutRedeemGiftVoucherBinding((ConstraintLayout) rootView, btnRedeem,
          cvGiftVoucher, ivBonusPoint, ivClose, ivGiftVoucher, tvBonusPoint, tvCollection,
          tvContent, tvCount, tvIntro, tvPoint, tvRedeemPeriod, tvRemaining, tvTitle,
          tvUserBonusPoint, tvUserBonusPointTitle, vDivider);
    }
    // Gives the full resource name, e.g. "com.ixronix.luna:id/btn_redeem", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the resource name of the first missing view; views declared after it were never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
