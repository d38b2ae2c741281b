/*
 * Holds typed references to every view the wash car ticket preview layout needs: buttons, a card,
 * dividers, a sales input, credit card and bank text, and seven included layouts. inflate turns
 * the layout into views and hands the root to bind. bind looks up eighteen children by id and
 * wraps the seven included views in their own binding types. Only then does it call the private
 * constructor, so a returned instance has every field set. Views inside the included layouts are
 * reached through the nested binding fields rather than by searching again.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentBuyWashCarTicketPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmPay;

  @NonNull
  public final MaterialButton btnPreStep;

  @NonNull
  public final CardView cvButtons;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etSales;

  /**
   * Wraps the included ticket item; its inner views are reached through this binding, not through
   * fields of this class.
   */
  @NonNull
  public final ItemBuyWashCarTicketBinding itemBuyWashCarTicket;

  @NonNull
  public final ImageView ivCreditCard;

  /**
   * The five ItemBuyWashCarPreviewBinding fields share one type, but each wraps a different child
   * view found under its own id. Changes made through one therefore do not reach the views of the
   * other four.
   */
  @NonNull
  public final ItemBuyWashCarPreviewBinding layoutBonusDiscount;

  @NonNull
  public final ItemBuyWashCarPreviewBinding layoutBuyCount;

  @NonNull
  public final ItemBuyWashCarPreviewBinding layoutDiscountPrice;

  @NonNull
  public final ItemBuyWashCarPreviewBinding layoutSubtotal;

  @NonNull
  public final ItemBuyWashCarPreviewBinding layoutTotalAmount;

  /**
   * Its type follows the view bound at R.id.layout_transparent_progress_bar, which bind passes to
   * ItemBuyWashCarTicketOrderProcessingBinding.bind.
   */
  @NonNull
  public final ItemBuyWashCarTicketOrderProcessingBinding layoutTransparentProgressBar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCreditCardNumber;

  @NonNull
  public final TextView tvPreviewTitle;

  @NonNull
  public final TextView tvSales;

  /**
   * Only bind calls this, after all eighteen lookups have succeeded, so no argument is null. The
   * fields are final and are never reassigned.
   */
  private FragmentBuyWashCarTicketPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmPay, @NonNull MaterialButton btnPreStep,
      @NonNull CardView cvButtons, @NonNull View divider1, @NonNull View divider2,
      @NonNull EditText etSales, @NonNull ItemBuyWashCarTicketBinding itemBuyWashCarTicket,
      @NonNull ImageView ivCreditCard, @NonNull ItemBuyWashCarPreviewBinding layoutBonusDiscount,
      @NonNull ItemBuyWashCarPreviewBinding layoutBuyCount,
      @NonNull ItemBuyWashCarPreviewBinding layoutDiscountPrice,
      @NonNull ItemBuyWashCarPreviewBinding layoutSubtotal,
      @NonNull ItemBuyWashCarPreviewBinding layoutTotalAmount,
      @NonNull ItemBuyWashCarTicketOrderProcessingBinding layoutTransparentProgressBar,
      @NonNull TextView tvBankName, @NonNull TextView tvCreditCardNumber,
      @NonNull TextView tvPreviewTitle, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.btnPreStep = btnPreStep;
    this.cvButtons = cvButtons;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etSales = etSales;
    this.itemBuyWashCarTicket = itemBuyWashCarTicket;
    this.ivCreditCard = ivCreditCard;
    this.layoutBonusDiscount = layoutBonusDiscount;
    this.layoutBuyCount = layoutBuyCount;
    this.layoutDiscountPrice = layoutDiscountPrice;
    this.layoutSubtotal = layoutSubtotal;
    this.layoutTotalAmount = layoutTotalAmount;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.tvBankName = tvBankName;
    this.tvCreditCardNumber = tvCreditCardNumber;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyWashCarTicketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyWashCarTicketPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_buy_wash_car_ticket_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyWashCarTicketPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm_pay;
      MaterialButton btnConfirmPay = (MaterialButton) rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.btn_pre_step;
      MaterialButton btnPreStep = (MaterialButton) rootView.findViewById(id);
      if (btnPreStep == null) {
        break missingId;
      }

      id = R.id.cv_buttons;
      // Each cast assumes the layout declares this id with a matching widget class. A view of
      // another class under the id throws ClassCastException rather than the missing-view
      // exception at the end.
      CardView cvButtons = (CardView) rootView.findViewById(id);
      if (cvButtons == null) {
        break missingId;
      }

      id = R.id.divider1;
      // The dividers are kept as plain View, so any widget type under these ids is accepted
      // without a cast.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_sales;
      EditText etSales = (EditText) rootView.findViewById(id);
      if (etSales == null) {
        break missingId;
      }

      id = R.id.item_buy_wash_car_ticket;
      // An included layout is first found as a plain view and null-checked, and only a found view
      // is handed to the nested binding's bind. A missing include is therefore reported under this
      // layout's id, not under any id inside the include.
      View itemBuyWashCarTicket = rootView.findViewById(id);
      if (itemBuyWashCarTicket == null) {
        break missingId;
      }
      // The constructor stores the nested binding, not the raw view. An exception thrown inside
      // the nested bind propagates from this line unchanged.
      ItemBuyWashCarTicketBinding binditemBuyWashCarTicket = ItemBuyWashCarTicketBinding.bind(itemBuyWashCarTicket);

      id = R.id.iv_credit_card;
      ImageView ivCreditCard = (ImageView) rootView.findViewById(id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.layout_bonus_discount;
      View layoutBonusDiscount = rootView.findViewById(id);
      if (layoutBonusDiscount == null) {
        break missingId;
      }
      // The preview rows follow the same pattern, and each is wrapped before the next lookup. A
      // failure in an earlier row stops binding before later rows are searched.
      ItemBuyWashCarPreviewBinding bindlayoutBonusDiscount = ItemBuyWashCarPreviewBinding.bind(layoutBonusDiscount);

      id = R.id.layout_buy_count;
      View layoutBuyCount = rootView.findViewById(id);
      if (layoutBuyCount == null) {
        break missingId;
      }
      ItemBuyWashCarPreviewBinding bindlayoutBuyCount = ItemBuyWashCarPreviewBinding.bind(layoutBuyCount);

      id = R.id.layout_discount_price;
      View layoutDiscountPrice = rootView.findViewById(id);
      if (layoutDiscountPrice == null) {
        break missingId;
      }
      ItemBuyWashCarPreviewBinding bindlayoutDiscountPrice = ItemBuyWashCarPreviewBinding.bind(layoutDiscountPrice);

      id = R.id.layout_subtotal;
      View layoutSubtotal = rootView.findViewById(id);
      if (layoutSubtotal == null) {
        break missingId;
      }
      ItemBuyWashCarPreviewBinding bindlayoutSubtotal = ItemBuyWashCarPreviewBinding.bind(layoutSubtotal);

      id = R.id.layout_total_amount;
      View layoutTotalAmount = rootView.findViewById(id);
      if (layoutTotalAmount == null) {
        break missingId;
      }
      ItemBuyWashCarPreviewBinding bindlayoutTotalAmount = ItemBuyWashCarPreviewBinding.bind(layoutTotalAmount);

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      ItemBuyWashCarTicketOrderProcessingBinding bindlayoutTransparentProgressBar = ItemBuyWashCarTicketOrderProcessingBinding.bind(layoutTransparentProgressBar);

      id = R.id.tv_bank_name;
      TextView tvBankName = (TextView) rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_number;
      TextView tvCreditCardNumber = (TextView) rootView.findViewById(id);
      if (tvCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_preview_title;
      TextView tvPreviewTitle = (TextView) rootView.findViewById(id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = (TextView) rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout. Calling bind on any
      // other root type throws ClassCastException here, after all the children were found.
      return new FragmentBuyWashCarTicketPreviewBinding((ConstraintLayout) rootView, btnConfirmPay,
          btnPreStep, cvButtons, divider1, divider2, etSales, binditemBuyWashCarTicket,
          ivCreditCard, bindlayoutBonusDiscount, bindlayoutBuyCount, bindlayoutDiscountPrice,
          bindlayoutSubtotal, bindlayoutTotalAmount, bindlayoutTransparentProgressBar, tvBankName,
          tvCreditCardNumber, tvPreviewTitle, tvSales);
    }
    // For example, if tv_bank_name is absent, id still holds R.id.tv_bank_name after the jump. The
    // message names that entry, and none of the views found earlier are kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
