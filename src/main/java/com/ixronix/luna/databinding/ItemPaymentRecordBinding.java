/*
 * Binds the payment-record list item layout to typed fields, so callers reach its 33 child views
 * without looking each one up by ID. Both inflate overloads build the view tree from
 * R.layout.item_payment_record and pass the root to bind. bind resolves every child by ID in a
 * fixed order. It either returns a fully populated instance or throws on the first ID it cannot
 * find. An instance holds nothing but these final references, so it can be kept next to the row
 * view and reused while that view tree lives.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Implements ViewBinding, so generic code can call getRoot without knowing this type. The
 * constructor is private, so instances come only from bind, called directly or through inflate,
 * and every field has passed a null check before the object exists.
 */
public final class ItemPaymentRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout after all children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor. If a view is later replaced in the
   * hierarchy, the field still points at the old one.
   */
  @NonNull
  public final Button btnPaymentRecordFinishPayment;

  @NonNull
  public final CardView cvPaymentRecord;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * changing visibility here changes all of those views together.
   */
  @NonNull
  public final Group grpPaymentRecordFailureHint;

  @NonNull
  public final ImageView ivPaymentRecordFailureIcon;

  @NonNull
  public final ImageView ivPaymentRecordInvoiceUrlArrow;

  /**
   * The two Space views draw nothing, but they are bound like the others, so removing either from
   * the layout also makes bind throw.
   */
  @NonNull
  public final Space spacePaymentRecordBottom;

  @NonNull
  public final Space spacePaymentRecordTop;

  /**
   * Most TextViews pair a value with a field ending in Title, such as tvPaymentRecordCouponValue
   * and tvPaymentRecordCouponValueTitle. The pairing exists only in the names: nothing here links
   * their text or visibility.
   */
  @NonNull
  public final TextView tvPaymentRecordCouponValue;

  @NonNull
  public final TextView tvPaymentRecordCouponValueTitle;

  @NonNull
  public final TextView tvPaymentRecordFailureHint;

  @NonNull
  public final TextView tvPaymentRecordInvoiceUrlTitle;

  @NonNull
  public final TextView tvPaymentRecordNumber;

  @NonNull
  public final TextView tvPaymentRecordNumberTitle;

  @NonNull
  public final TextView tvPaymentRecordPayment;

  @NonNull
  public final TextView tvPaymentRecordPaymentCost;

  @NonNull
  public final TextView tvPaymentRecordPaymentCostTitle;

  @NonNull
  public final TextView tvPaymentRecordPaymentDate;

  @NonNull
  public final TextView tvPaymentRecordPaymentDateTitle;

  @NonNull
  public final TextView tvPaymentRecordPaymentTitle;

  @NonNull
  public final TextView tvPaymentRecordPaymentType;

  @NonNull
  public final TextView tvPaymentRecordPaymentTypeTitle;

  @NonNull
  public final TextView tvPaymentRecordShowInvoiceDetail;

  @NonNull
  public final TextView tvPaymentRecordStatus;

  @NonNull
  public final TextView tvPaymentRecordTotalCost;

  @NonNull
  public final TextView tvPaymentRecordTotalCostTitle;

  /**
   * The eight dividers are typed only as View, so bind checks only that a view with each ID
   * exists, whatever its class.
   */
  @NonNull
  public final View vPaymentRecordCouponValueBottomDivider;

  @NonNull
  public final View vPaymentRecordInvoiceUrlBottomDivider;

  @NonNull
  public final View vPaymentRecordNumberBottomDivider;

  @NonNull
  public final View vPaymentRecordPaymentBottomDivider;

  @NonNull
  public final View vPaymentRecordPaymentCostBottomDivider;

  @NonNull
  public final View vPaymentRecordPaymentDateBottomDivider;

  @NonNull
  public final View vPaymentRecordPaymentTypeBottomDivider;

  @NonNull
  public final View vPaymentRecordTotalCostBottomDivider;

  /**
   * Takes the root plus 33 children in the same order bind looks them up. Several parameters share
   * a type, so a swapped argument at the call in bind would still compile and silently bind the
   * wrong view.
   */
  private ItemPaymentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPaymentRecordFinishPayment, @NonNull CardView cvPaymentRecord,
      @NonNull Group grpPaymentRecordFailureHint, @NonNull ImageView ivPaymentRecordFailureIcon,
      @NonNull ImageView ivPaymentRecordInvoiceUrlArrow,
      @NonNull Space spacePaymentRecordBottom, @NonNull Space spacePaymentRecordTop,
      @NonNull TextView tvPaymentRecordCouponValue,
      @NonNull TextView tvPaymentRecordCouponValueTitle,
      @NonNull TextView tvPaymentRecordFailureHint,
      @NonNull TextView tvPaymentRecordInvoiceUrlTitle, @NonNull TextView tvPaymentRecordNumber,
      @NonNull TextView tvPaymentRecordNumberTitle, @NonNull TextView tvPaymentRecordPayment,
      @NonNull TextView tvPaymentRecordPaymentCost,
      @NonNull TextView tvPaymentRecordPaymentCostTitle,
      @NonNull TextView tvPaymentRecordPaymentDate,
      @NonNull TextView tvPaymentRecordPaymentDateTitle,
      @NonNull TextView tvPaymentRecordPaymentTitle, @NonNull TextView tvPaymentRecordPaymentType,
      @NonNull TextView tvPaymentRecordPaymentTypeTitle,
      @NonNull TextView tvPaymentRecordShowInvoiceDetail, @NonNull TextView tvPaymentRecordStatus,
      @NonNull TextView tvPaymentRecordTotalCost, @NonNull TextView tvPaymentRecordTotalCostTitle,
      @NonNull View vPaymentRecordCouponValueBottomDivider,
      @NonNull View vPaymentRecordInvoiceUrlBottomDivider,
      @NonNull View vPaymentRecordNumberBottomDivider,
      @NonNull View vPaymentRecordPaymentBottomDivider,
      @NonNull View vPaymentRecordPaymentCostBottomDivider,
      @NonNull View vPaymentRecordPaymentDateBottomDivider,
      @NonNull View vPaymentRecordPaymentTypeBottomDivider,
      @NonNull View vPaymentRecordTotalCostBottomDivider) {
    // Only assignments happen here, with no null checks, because bind has already rejected any
    // missing view before calling.
    this.rootView = rootView;
    this.btnPaymentRecordFinishPayment = btnPaymentRecordFinishPayment;
    this.cvPaymentRecord = cvPaymentRecord;
    this.grpPaymentRecordFailureHint = grpPaymentRecordFailureHint;
    this.ivPaymentRecordFailureIcon = ivPaymentRecordFailureIcon;
    this.ivPaymentRecordInvoiceUrlArrow = ivPaymentRecordInvoiceUrlArrow;
    this.spacePaymentRecordBottom = spacePaymentRecordBottom;
    this.spacePaymentRecordTop = spacePaymentRecordTop;
    this.tvPaymentRecordCouponValue = tvPaymentRecordCouponValue;
    this.tvPaymentRecordCouponValueTitle = tvPaymentRecordCouponValueTitle;
    this.tvPaymentRecordFailureHint = tvPaymentRecordFailureHint;
    this.tvPaymentRecordInvoiceUrlTitle = tvPaymentRecordInvoiceUrlTitle;
    this.tvPaymentRecordNumber = tvPaymentRecordNumber;
    this.tvPaymentRecordNumberTitle = tvPaymentRecordNumberTitle;
    this.tvPaymentRecordPayment = tvPaymentRecordPayment;
    this.tvPaymentRecordPaymentCost = tvPaymentRecordPaymentCost;
    this.tvPaymentRecordPaymentCostTitle = tvPaymentRecordPaymentCostTitle;
    this.tvPaymentRecordPaymentDate = tvPaymentRecordPaymentDate;
    this.tvPaymentRecordPaymentDateTitle = tvPaymentRecordPaymentDateTitle;
    this.tvPaymentRecordPaymentTitle = tvPaymentRecordPaymentTitle;
    this.tvPaymentRecordPaymentType = tvPaymentRecordPaymentType;
    this.tvPaymentRecordPaymentTypeTitle = tvPaymentRecordPaymentTypeTitle;
    this.tvPaymentRecordShowInvoiceDetail = tvPaymentRecordShowInvoiceDetail;
    this.tvPaymentRecordStatus = tvPaymentRecordStatus;
    this.tvPaymentRecordTotalCost = tvPaymentRecordTotalCost;
    this.tvPaymentRecordTotalCostTitle = tvPaymentRecordTotalCostTitle;
    this.vPaymentRecordCouponValueBottomDivider = vPaymentRecordCouponValueBottomDivider;
    this.vPaymentRecordInvoiceUrlBottomDivider = vPaymentRecordInvoiceUrlBottomDivider;
    this.vPaymentRecordNumberBottomDivider = vPaymentRecordNumberBottomDivider;
    this.vPaymentRecordPaymentBottomDivider = vPaymentRecordPaymentBottomDivider;
    this.vPaymentRecordPaymentCostBottomDivider = vPaymentRecordPaymentCostBottomDivider;
    this.vPaymentRecordPaymentDateBottomDivider = vPaymentRecordPaymentDateBottomDivider;
    this.vPaymentRecordPaymentTypeBottomDivider = vPaymentRecordPaymentTypeBottomDivider;
    this.vPaymentRecordTotalCostBottomDivider = vPaymentRecordTotalCostBottomDivider;
  }

  /**
   * Returns the root held since construction. When attachToParent is true, inflate has already
   * added this same object to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the view
   * is attached nowhere. The caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static ItemPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ItemPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater builds LayoutParams for the root from the
    // parent's type without adding it. Attaching is done by hand afterwards, so the returned view
    // is the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a child is missing, the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each child ID and builds the binding only if every lookup
   * succeeds. It accepts any view holding these IDs, such as a row view inflated elsewhere. Each
   * call returns a new instance and repeats all 33 searches.
   */
  @NonNull
  public static ItemPaymentRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every failed lookup. break missingId skips the
    // constructor call and falls through to the throw after the block. Success returns from inside
    // the block, so the throw is reached only on failure.
    missingId: {
      // id is assigned before each search, so at a break it holds exactly the ID that was not
      // found. The error message depends on this assign-then-look-up order.
      id = R.id.btn_paymentRecord_finishPayment;
      // findViewById checks rootView itself and then its descendants. If an ID appears more than
      // once, the first view the search reaches is bound.
      Button btnPaymentRecordFinishPayment = rootView.findViewById(id);
      // Worked case: if tv_paymentRecord_status were absent, lookups 1 to 22 succeed and the 23rd
      // returns null. id then holds R.id.tv_paymentRecord_status, and the last ten lookups never
      // run. If two IDs are absent, only the earlier one in this sequence is reported.
      if (btnPaymentRecordFinishPayment == null) {
        break missingId;
      }

      id = R.id.cv_paymentRecord;
      CardView cvPaymentRecord = rootView.findViewById(id);
      if (cvPaymentRecord == null) {
        break missingId;
      }

      // The generic findViewById result is cast to the declared type on assignment. A view with
      // this ID but an incompatible class fails here with ClassCastException, not with the
      // missing-view message.
      id = R.id.grp_paymentRecord_failureHint;
      Group grpPaymentRecordFailureHint = rootView.findViewById(id);
      if (grpPaymentRecordFailureHint == null) {
        break missingId;
      }

      id = R.id.iv_paymentRecord_failureIcon;
      ImageView ivPaymentRecordFailureIcon = rootView.findViewById(id);
      if (ivPaymentRecordFailureIcon == null) {
        break missingId;
      }

      id = R.id.iv_paymentRecord_invoiceUrl_arrow;
      ImageView ivPaymentRecordInvoiceUrlArrow = rootView.findViewById(id);
      if (ivPaymentRecordInvoiceUrlArrow == null) {
        break missingId;
      }

      id = R.id.space_paymentRecord_bottom;
      Space spacePaymentRecordBottom = rootView.findViewById(id);
      if (spacePaymentRecordBottom == null) {
        break missingId;
      }

      id = R.id.space_paymentRecord_top;
      Space spacePaymentRecordTop = rootView.findViewById(id);
      if (spacePaymentRecordTop == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_couponValue;
      TextView tvPaymentRecordCouponValue = rootView.findViewById(id);
      if (tvPaymentRecordCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_couponValue_title;
      TextView tvPaymentRecordCouponValueTitle = rootView.findViewById(id);
      if (tvPaymentRecordCouponValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_failureHint;
      TextView tvPaymentRecordFailureHint = rootView.findViewById(id);
      if (tvPaymentRecordFailureHint == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_invoiceUrl_title;
      TextView tvPaymentRecordInvoiceUrlTitle = rootView.findViewById(id);
      if (tvPaymentRecordInvoiceUrlTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_number;
      TextView tvPaymentRecordNumber = rootView.findViewById(id);
      if (tvPaymentRecordNumber == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_number_title;
      TextView tvPaymentRecordNumberTitle = rootView.findViewById(id);
      if (tvPaymentRecordNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_payment;
      TextView tvPaymentRecordPayment = rootView.findViewById(id);
      if (tvPaymentRecordPayment == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_paymentCost;
      TextView tvPaymentRecordPaymentCost = rootView.findViewById(id);
      if (tvPaymentRecordPaymentCost == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_paymentCost_title;
      TextView tvPaymentRecordPaymentCostTitle = rootView.findViewById(id);
      if (tvPaymentRecordPaymentCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_paymentDate;
      TextView tvPaymentRecordPaymentDate = rootView.findViewById(id);
      if (tvPaymentRecordPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_paymentDate_title;
      TextView tvPaymentRecordPaymentDateTitle = rootView.findViewById(id);
      if (tvPaymentRecordPaymentDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_payment_title;
      TextView tvPaymentRecordPaymentTitle = rootView.findViewById(id);
      if (tvPaymentRecordPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_paymentType;
      TextView tvPaymentRecordPaymentType = rootView.findViewById(id);
      if (tvPaymentRecordPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_paymentType_title;
      TextView tvPaymentRecordPaymentTypeTitle = rootView.findViewById(id);
      if (tvPaymentRecordPaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_showInvoiceDetail;
      TextView tvPaymentRecordShowInvoiceDetail = rootView.findViewById(id);
      if (tvPaymentRecordShowInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_status;
      TextView tvPaymentRecordStatus = rootView.findViewById(id);
      if (tvPaymentRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_totalCost;
      TextView tvPaymentRecordTotalCost = rootView.findViewById(id);
      if (tvPaymentRecordTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecord_totalCost_title;
      TextView tvPaymentRecordTotalCostTitle = rootView.findViewById(id);
      if (tvPaymentRecordTotalCostTitle == null) {
        break missingId;
      }

      id = R.id.v_paymentRecord_couponValue_bottomDivider;
      View vPaymentRecordCouponValueBottomDivider = rootView.findViewById(id);
      if (vPaymentRecordCouponValueBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_paymentRecord_invoiceUrl_bottomDivider;
      View vPaymentRecordInvoiceUrlBottomDivider = rootView.findViewById(id);
      if (vPaymentRecordInvoiceUrlBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_paymentRecord_number_bottomDivider;
      View vPaymentRecordNumberBottomDivider = rootView.findViewById(id);
      if (vPaymentRecordNumberBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_paymentRecord_payment_bottomDivider;
      View vPaymentRecordPaymentBottomDivider = rootView.findViewById(id);
      if (vPaymentRecordPaymentBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_paymentRecord_paymentCost_bottomDivider;
      View vPaymentRecordPaymentCostBottomDivider = rootView.findViewById(id);
      if (vPaymentRecordPaymentCostBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_paymentRecord_paymentDate_bottomDivider;
      View vPaymentRecordPaymentDateBottomDivider = rootView.findViewById(id);
      if (vPaymentRecordPaymentDateBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_paymentRecord_paymentType_bottomDivider;
      View vPaymentRecordPaymentTypeBottomDivider = rootView.findViewById(id);
      if (vPaymentRecordPaymentTypeBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_paymentRecord_totalCost_bottomDivider;
      View vPaymentRecordTotalCostBottomDivider = rootView.findViewById(id);
      if (vPaymentRecordTotalCostBottomDivider == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view NullPointerException.
      return new ItemPaymentRecordBinding((ConstraintLayout) rootView,
          btnPaymentRecordFinishPayment, cvPaymentRecord, grpPaymentRecordFailureHint,
          ivPaymentRecordFailureIcon, ivPaymentRecordInvoiceUrlArrow, spacePaymentRecordBottom,
          spacePaymentRecordTop, tvPaymentRecordCouponValue, tvPaymentRecordCouponValueTitle,
          tvPaymentRecordFailureHint, tvPaymentRecordInvoiceUrlTitle, tvPaymentRecordNumber,
          tvPaymentRecordNumberTitle, tvPaymentRecordPayment, tvPaymentRecordPaymentCost,
          tvPaymentRecordPaymentCostTitle, tvPaymentRecordPaymentDate,
          tvPaymentRecordPaymentDateTitle, tvPaymentRecordPaymentTitle, tvPaymentRecordPaymentType,
          tvPaymentRecordPaymentTypeTitle, tvPaymentRecordShowInvoiceDetail,
          tvPaymentRecordStatus, tvPaymentRecordTotalCost, tvPaymentRecordTotalCostTitle,
          vPaymentRecordCouponValueBottomDivider, vPaymentRecordInvoiceUrlBottomDivider,
          vPaymentRecordNumberBottomDivider, vPaymentRecordPaymentBottomDivider,
          vPaymentRecordPaymentCostBottomDivider, vPaymentRecordPaymentDateBottomDivider,
          vPaymentRecordPaymentTypeBottomDivider, vPaymentRecordTotalCostBottomDivider);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.ixronix.luna:id/tv_paymentRecord_status".
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message reads "Missing required view with ID:
    // com.ixronix.luna:id/tv_paymentRecord_status". Because it carries the full name, the absent
    // view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
