/*
 * Holds every view of a ticket purchase card: the CardView root, an inner ConstraintLayout, two
 * dividers, an EditText for the count, three ConstraintLayout Groups, nine images and ten text
 * views. The inflate methods build the card from the item_buy_wash_car_ticket layout and pass the
 * root to bind. bind looks up all twenty-six child views in a fixed order and either returns a
 * holder or throws, naming the first id it could not find. Unlike the other holders here, the root
 * is a CardView, so getRoot and the cast in bind use that type.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemBuyWashCarTicketBinding implements ViewBinding {
  /**
   * The card itself; clContainer below is a separate ConstraintLayout found inside it, not the
   * root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etBuyCount;

  /**
   * Group is a ConstraintLayout helper: setting visibility on a Group applies it to the views it
   * references, which lets callers show or hide a whole section at once.
   */
  @NonNull
  public final Group grpBuyWashCarTicket;

  @NonNull
  public final Group grpCaution;

  @NonNull
  public final Group grpUserLimit;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivMinusBg;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivPlusBg;

  @NonNull
  public final ImageView ivUserLimit;

  @NonNull
  public final ImageView ivWashCar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvCircleBuyCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPiece;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserLimit;

  /**
   * Takes the root plus twenty-six views in the same order bind finds them. Each is stored once
   * and never reassigned.
   */
  private ItemBuyWashCarTicketBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull View divider, @NonNull View divider2,
      @NonNull EditText etBuyCount, @NonNull Group grpBuyWashCarTicket, @NonNull Group grpCaution,
      @NonNull Group grpUserLimit, @NonNull ImageView ivArea, @NonNull ImageView ivCaution,
      @NonNull ImageView ivLimit, @NonNull ImageView ivMinus, @NonNull ImageView ivMinusBg,
      @NonNull ImageView ivPlus, @NonNull ImageView ivPlusBg, @NonNull ImageView ivUserLimit,
      @NonNull ImageView ivWashCar, @NonNull TextView tvArea, @NonNull TextView tvCaution,
      @NonNull TextView tvCircleBuyCount, @NonNull TextView tvCount, @NonNull TextView tvLimit,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPiece, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvUserLimit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.divider = divider;
    this.divider2 = divider2;
    this.etBuyCount = etBuyCount;
    this.grpBuyWashCarTicket = grpBuyWashCarTicket;
    this.grpCaution = grpCaution;
    this.grpUserLimit = grpUserLimit;
    this.ivArea = ivArea;
    this.ivCaution = ivCaution;
    this.ivLimit = ivLimit;
    this.ivMinus = ivMinus;
    this.ivMinusBg = ivMinusBg;
    this.ivPlus = ivPlus;
    this.ivPlusBg = ivPlusBg;
    this.ivUserLimit = ivUserLimit;
    this.ivWashCar = ivWashCar;
    this.tvArea = tvArea;
    this.tvCaution = tvCaution;
    this.tvCircleBuyCount = tvCircleBuyCount;
    this.tvCount = tvCount;
    this.tvLimit = tvLimit;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPiece = tvPiece;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUserLimit = tvUserLimit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the card's XML layout parameters, so callers placing the
    // card in a container should pass that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the card itself rather than parent, which is what the
    // CardView cast in bind expects.
    View root = inflater.inflate(R.layout.item_buy_wash_car_ticket, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyWashCarTicketBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in a fixed order starting with cl_container. When several views are absent,
      // only the first in this order is reported: a layout lacking both iv_plus and tv_price
      // reports iv_plus.
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      // divider and divider2 are plain Views, so any view class with these ids is accepted.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the variable's type, so a plain TextView with
      // this id would throw ClassCastException rather than break to the missing-view path.
      id = R.id.et_buy_count;
      EditText etBuyCount = rootView.findViewById(id);
      if (etBuyCount == null) {
        break missingId;
      }

      // Groups are found like any other view, and a missing group stops binding just as a missing
      // image or text would.
      id = R.id.grp_buy_wash_car_ticket;
      Group grpBuyWashCarTicket = rootView.findViewById(id);
      if (grpBuyWashCarTicket == null) {
        break missingId;
      }

      id = R.id.grp_caution;
      Group grpCaution = rootView.findViewById(id);
      if (grpCaution == null) {
        break missingId;
      }

      id = R.id.grp_userLimit;
      Group grpUserLimit = rootView.findViewById(id);
      if (grpUserLimit == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = rootView.findViewById(id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_caution;
      ImageView ivCaution = rootView.findViewById(id);
      if (ivCaution == null) {
        break missingId;
      }

      id = R.id.iv_limit;
      ImageView ivLimit = rootView.findViewById(id);
      if (ivLimit == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_minus_bg;
      ImageView ivMinusBg = rootView.findViewById(id);
      if (ivMinusBg == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_plus_bg;
      ImageView ivPlusBg = rootView.findViewById(id);
      if (ivPlusBg == null) {
        break missingId;
      }

      id = R.id.iv_userLimit;
      ImageView ivUserLimit = rootView.findViewById(id);
      if (ivUserLimit == null) {
        break missingId;
      }

      id = R.id.iv_wash_car;
      ImageView ivWashCar = rootView.findViewById(id);
      if (ivWashCar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_caution;
      TextView tvCaution = rootView.findViewById(id);
      if (tvCaution == null) {
        break missingId;
      }

      id = R.id.tv_circle_buy_count;
      TextView tvCircleBuyCount = rootView.findViewById(id);
      if (tvCircleBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_piece;
      TextView tvPiece = rootView.findViewById(id);
      if (tvPiece == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_title is also used in the preview row's layout, but findViewById searches only this
      // card's tree, so a match elsewhere does not satisfy this lookup.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userLimit;
      TextView tvUserLimit = rootView.findViewById(id);
      if (tvUserLimit == null) {
        break missingId;
      }

      // The root must be a CardView. A layout with another root type passes every lookup and then
      // fails here with ClassCastException.
      return new ItemBuyWashCarTicketBinding((CardView) rootView, clContainer, divider, divider2,
          etBuyCount, grpBuyWashCarTicket, grpCaution, grpUserLimit, ivArea, ivCaution, ivLimit,
          ivMinus, ivMinusBg, ivPlus, ivPlusBg, ivUserLimit, ivWashCar, tvArea, tvCaution,
          tvCircleBuyCount, tvCount, tvLimit, tvOriginalPrice, tvPiece, tvPrice, tvTitle,
          tvUserLimit);
    }
    // Runs only after a break. getResourceName turns the stored id into its package:type/entry
    // form, so a missing user-limit text gives a message ending in id/tv_userLimit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
