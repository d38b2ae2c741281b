/*
 * Gives typed access to fifteen child views of the item_wash_car_ticket_program layout, whose root
 * is a CardView rather than a ConstraintLayout. The children are a nested container, a divider,
 * four images and nine text views for title, subtitle, area, limit, status, count, piece and both
 * prices. inflate creates the tree and delegates to bind. bind walks the ids one by one and either
 * builds the holder with every reference or throws, naming the first id it could not find.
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

import com.ixronix.luna.R;

public final class ItemWashCarTicketProgramBinding implements ViewBinding {
  /**
   * The root card returned by getRoot; each of the fifteen public fields below is found inside it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A nested ConstraintLayout found by the id cl_container, separate from the CardView root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Typed as a plain View, so only generic View properties such as visibility can be set on it
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivWashCar;

  @NonNull
  public final TextView tvArea;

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
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private ItemWashCarTicketProgramBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull View divider, @NonNull ImageView ivArea,
      @NonNull ImageView ivLimit, @NonNull ImageView ivStatus, @NonNull ImageView ivWashCar,
      @NonNull TextView tvArea, @NonNull TextView tvCount, @NonNull TextView tvLimit,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPiece, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.divider = divider;
    this.ivArea = ivArea;
    this.ivLimit = ivLimit;
    this.ivStatus = ivStatus;
    this.ivWashCar = ivWashCar;
    this.tvArea = tvArea;
    this.tvCount = tvCount;
    this.tvLimit = tvLimit;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPiece = tvPiece;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWashCarTicketProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the card's root layout attributes are not
    // turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWashCarTicketProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wash_car_ticket_program, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWashCarTicketProgramBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id. The order only affects which id the error
      // reports.
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view class satisfies this lookup because the target type is View; only the id has to
      // exist.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = rootView.findViewById(id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_limit;
      ImageView ivLimit = rootView.findViewById(id);
      if (ivLimit == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every one of the fifteen lookups succeeded to get here. The cast requires the root to be a
      // CardView; otherwise ClassCastException is thrown instead of the missing-view error.
      return new ItemWashCarTicketProgramBinding((CardView) rootView, clContainer, divider, ivArea,
          ivLimit, ivStatus, ivWashCar, tvArea, tvCount, tvLimit, tvOriginalPrice, tvPiece, tvPrice,
          tvStatus, tvSubtitle, tvTitle);
    }
    // Example: a layout lacking tv_piece but having every earlier id leaves id at R.id.tv_piece.
    // The exception then names tv_piece, even if tv_price and later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
