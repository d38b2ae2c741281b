/*
 * Gives typed access to the sixteen child views of the wash car ticket order layout, held under a
 * ConstraintLayout root: a nested container, a card, five images and nine text views. Both inflate
 * overloads end in bind, which looks up each view by id in field order. It then either builds a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. Fields are final and the constructor private, so a binding never changes which views it
 * points to.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class LayoutWashCarTicketOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the cl_container id, whereas rootView is the view bind was given; getRoot returns
   * rootView, not this.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialCardView cvWashCarTicket;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivBuyDate;

  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final ImageView ivInvoiceNumber;

  @NonNull
  public final ImageView ivWashCar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBuyDate;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvRemainingCount;

  @NonNull
  public final TextView tvRemainingTitle;

  /**
   * The only text field typed MaterialTextView; bind assigns its lookup straight to this type, so
   * a plain TextView under tv_single_ticket_number would throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final MaterialTextView tvSingleTicketNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private: only bind creates instances, after each of the sixteen lookups has returned a view.
   */
  private LayoutWashCarTicketOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MaterialCardView cvWashCarTicket,
      @NonNull ImageView ivArea, @NonNull ImageView ivBuyDate, @NonNull ImageView ivCaution,
      @NonNull ImageView ivInvoiceNumber, @NonNull ImageView ivWashCar, @NonNull TextView tvArea,
      @NonNull TextView tvBuyDate, @NonNull TextView tvCaution, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvRemainingCount, @NonNull TextView tvRemainingTitle,
      @NonNull MaterialTextView tvSingleTicketNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvWashCarTicket = cvWashCarTicket;
    this.ivArea = ivArea;
    this.ivBuyDate = ivBuyDate;
    this.ivCaution = ivCaution;
    this.ivInvoiceNumber = ivInvoiceNumber;
    this.ivWashCar = ivWashCar;
    this.tvArea = tvArea;
    this.tvBuyDate = tvBuyDate;
    this.tvCaution = tvCaution;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvRemainingCount = tvRemainingCount;
    this.tvRemainingTitle = tvRemainingTitle;
    this.tvSingleTicketNumber = tvSingleTicketNumber;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWashCarTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWashCarTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only contributes layout params; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wash_car_ticket_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWashCarTicketOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Sixteen lookups run in field order. For example, if tv_caution and tv_title are both
    // missing, the first nine succeed, id is set to tv_caution and the block is left; tv_title is
    // never checked, so fixing one missing view can reveal the next.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cv_wash_car_ticket;
      MaterialCardView cvWashCarTicket = rootView.findViewById(id);
      if (cvWashCarTicket == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = rootView.findViewById(id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_buy_date;
      ImageView ivBuyDate = rootView.findViewById(id);
      if (ivBuyDate == null) {
        break missingId;
      }

      id = R.id.iv_caution;
      ImageView ivCaution = rootView.findViewById(id);
      if (ivCaution == null) {
        break missingId;
      }

      id = R.id.iv_invoice_number;
      ImageView ivInvoiceNumber = rootView.findViewById(id);
      if (ivInvoiceNumber == null) {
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

      id = R.id.tv_buy_date;
      TextView tvBuyDate = rootView.findViewById(id);
      if (tvBuyDate == null) {
        break missingId;
      }

      id = R.id.tv_caution;
      TextView tvCaution = rootView.findViewById(id);
      if (tvCaution == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = rootView.findViewById(id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_remaining_count;
      TextView tvRemainingCount = rootView.findViewById(id);
      if (tvRemainingCount == null) {
        break missingId;
      }

      id = R.id.tv_remaining_title;
      TextView tvRemainingTitle = rootView.findViewById(id);
      if (tvRemainingTitle == null) {
        break missingId;
      }

      id = R.id.tv_single_ticket_number;
      MaterialTextView tvSingleTicketNumber = rootView.findViewById(id);
      if (tvSingleTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Only reached when all sixteen views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutWashCarTicketOrderBinding((ConstraintLayout) rootView, clContainer,
          cvWashCarTicket, ivArea, ivBuyDate, ivCaution, ivInvoiceNumber, ivWashCar, tvArea,
          tvBuyDate, tvCaution, tvInvoiceNumber, tvRemainingCount, tvRemainingTitle,
          tvSingleTicketNumber, tvTitle, tvTotalCount);
    }
    // Converts id into its package:type/entry name so the message identifies the layout entry
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
