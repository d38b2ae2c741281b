/*
 * Gives typed access to the gift voucher layout's button, card, two images and five text views
 * under a ConstraintLayout root. Inflation goes through the three-argument inflate, which inflates
 * against the parent, optionally attaches, and hands the root to bind. Bind resolves all nine
 * views and returns a binding only when each is present, otherwise throwing with the first missing
 * id.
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

public final class LayoutUseGiftVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUseGiftVoucher;

  @NonNull
  public final CardView cvGiftVoucher;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftVoucher;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private LayoutUseGiftVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUseGiftVoucher, @NonNull CardView cvGiftVoucher,
      @NonNull ImageView ivClose, @NonNull ImageView ivGiftVoucher, @NonNull TextView tvContent,
      @NonNull TextView tvExpiredDate, @NonNull TextView tvIntro, @NonNull TextView tvTitle,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.btnUseGiftVoucher = btnUseGiftVoucher;
    this.cvGiftVoucher = cvGiftVoucher;
    this.ivClose = ivClose;
    this.ivGiftVoucher = ivGiftVoucher;
    this.tvContent = tvContent;
    this.tvExpiredDate = tvExpiredDate;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUseGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUseGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the parent only supplies layout params; addView then
    // attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_use_gift_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUseGiftVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in field order. For example, a layout lacking only tv_intro passes the
    // first six checks, sets id to tv_intro and breaks, so the message names that entry and
    // tv_title and tv_transfer are never looked up.
    missingId: {
      id = R.id.btn_use_gift_voucher;
      MaterialButton btnUseGiftVoucher = rootView.findViewById(id);
      if (btnUseGiftVoucher == null) {
        break missingId;
      }

      id = R.id.cv_gift_voucher;
      CardView cvGiftVoucher = rootView.findViewById(id);
      if (cvGiftVoucher == null) {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expired_date;
      TextView tvExpiredDate = rootView.findViewById(id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the root to be a
      // ConstraintLayout or ClassCastException is thrown.
      return new LayoutUseGiftVoucherBinding((ConstraintLayout) rootView, btnUseGiftVoucher,
          cvGiftVoucher, ivClose, ivGiftVoucher, tvContent, tvExpiredDate, tvIntro, tvTitle,
          tvTransfer);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
