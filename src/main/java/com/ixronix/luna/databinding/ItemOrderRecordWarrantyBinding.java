/*
 * Wraps the item_order_record_warranty layout, whose root must be a CardView, in an object whose
 * final fields hold ten order-record rows, one image, four text views and one divider view. The
 * layout can be inflated through inflate, or an existing root can be passed to bind. Both paths
 * converge on bind, which searches the root for each of the sixteen children in a fixed order. It
 * builds the object only when none is missing and otherwise throws with the missing id's resource
 * name. Nothing is mutated after construction.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemOrderRecordWarrantyBinding implements ViewBinding {
  /**
   * Holds the card given to bind; getRoot returns this same instance.
   */
  private final CardView rootView;

  /**
   * All ten row fields are nested bindings produced by BtnOrderRecordBinding.bind from the child
   * under the matching btn_orderRecord_warranty id, so the rows share one binding type.
   */
  public final BtnOrderRecordBinding btnOrderRecordWarrantyCarBrandType;

  public final BtnOrderRecordBinding btnOrderRecordWarrantyDiscountAmount;

  public final BtnOrderRecordBinding btnOrderRecordWarrantyMaintenancePlant;

  public final BtnOrderRecordBinding btnOrderRecordWarrantyOrderAmount;

  public final BtnOrderRecordBinding btnOrderRecordWarrantyOrderDate;

  public final BtnOrderRecordBinding btnOrderRecordWarrantyOrderNumber;

  public final BtnOrderRecordBinding btnOrderRecordWarrantyReceiptLink;

  public final BtnOrderRecordBinding btnOrderRecordWarrantyRedeemBonusAmount;

  public final BtnOrderRecordBinding btnOrderRecordWarrantyReservationEnterTime;

  public final BtnOrderRecordBinding btnOrderRecordWarrantyTotalAmount;

  /**
   * The image and four text fields are the views found by id, cast in bind to the declared types.
   */
  public final ImageView ivOrderRecordWarrantyTypeIcon;

  public final TextView tvOrderRecordWarrantyPlanDesc;

  public final TextView tvOrderRecordWarrantyPlanTitle;

  public final TextView tvOrderRecordWarrantyStatus;

  public final TextView tvOrderRecordWarrantyTypeDesc;

  /**
   * Stored as a plain View with no cast, so the layout may use any view type under
   * v_orderRecord_warrantyPlan_divider.
   */
  public final View vOrderRecordWarrantyPlanDivider;

  /**
   * Private, so instances come only from bind, after every view lookup has succeeded. As a result,
   * the image, text and divider fields are never null.
   */
  private ItemOrderRecordWarrantyBinding(CardView rootView,
      BtnOrderRecordBinding btnOrderRecordWarrantyCarBrandType,
      BtnOrderRecordBinding btnOrderRecordWarrantyDiscountAmount,
      BtnOrderRecordBinding btnOrderRecordWarrantyMaintenancePlant,
      BtnOrderRecordBinding btnOrderRecordWarrantyOrderAmount,
      BtnOrderRecordBinding btnOrderRecordWarrantyOrderDate,
      BtnOrderRecordBinding btnOrderRecordWarrantyOrderNumber,
      BtnOrderRecordBinding btnOrderRecordWarrantyReceiptLink,
      BtnOrderRecordBinding btnOrderRecordWarrantyRedeemBonusAmount,
      BtnOrderRecordBinding btnOrderRecordWarrantyReservationEnterTime,
      BtnOrderRecordBinding btnOrderRecordWarrantyTotalAmount, ImageView ivOrderRecordWarrantyTypeIcon,
      TextView tvOrderRecordWarrantyPlanDesc, TextView tvOrderRecordWarrantyPlanTitle,
      TextView tvOrderRecordWarrantyStatus, TextView tvOrderRecordWarrantyTypeDesc,
      View vOrderRecordWarrantyPlanDivider) {
    this.rootView = rootView;
    this.btnOrderRecordWarrantyCarBrandType = btnOrderRecordWarrantyCarBrandType;
    this.btnOrderRecordWarrantyDiscountAmount = btnOrderRecordWarrantyDiscountAmount;
    this.btnOrderRecordWarrantyMaintenancePlant = btnOrderRecordWarrantyMaintenancePlant;
    this.btnOrderRecordWarrantyOrderAmount = btnOrderRecordWarrantyOrderAmount;
    this.btnOrderRecordWarrantyOrderDate = btnOrderRecordWarrantyOrderDate;
    this.btnOrderRecordWarrantyOrderNumber = btnOrderRecordWarrantyOrderNumber;
    this.btnOrderRecordWarrantyReceiptLink = btnOrderRecordWarrantyReceiptLink;
    this.btnOrderRecordWarrantyRedeemBonusAmount = btnOrderRecordWarrantyRedeemBonusAmount;
    this.btnOrderRecordWarrantyReservationEnterTime = btnOrderRecordWarrantyReservationEnterTime;
    this.btnOrderRecordWarrantyTotalAmount = btnOrderRecordWarrantyTotalAmount;
    this.ivOrderRecordWarrantyTypeIcon = ivOrderRecordWarrantyTypeIcon;
    this.tvOrderRecordWarrantyPlanDesc = tvOrderRecordWarrantyPlanDesc;
    this.tvOrderRecordWarrantyPlanTitle = tvOrderRecordWarrantyPlanTitle;
    this.tvOrderRecordWarrantyStatus = tvOrderRecordWarrantyStatus;
    this.tvOrderRecordWarrantyTypeDesc = tvOrderRecordWarrantyTypeDesc;
    this.vOrderRecordWarrantyPlanDivider = vOrderRecordWarrantyPlanDivider;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card-specific methods
   * without casting.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the returned card
   * is detached and its root layout params are not derived from any parent.
   */
  public static ItemOrderRecordWarrantyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false so that it returns the inflated card itself. If it received
   * true, it would return the parent, and bind would search and cast the wrong view. The
   * attachToParent flag is honoured afterwards with addView, which needs a non-null parent.
   */
  public static ItemOrderRecordWarrantyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent here, even unattached, lets the inflater build the root's layout params
    // for that parent type.
    View root = inflater.inflate(R.layout.item_order_record_warranty, parent, false);
    if (attachToParent) {
      // The card is added before bind runs, so a missing child throws after the card is already in
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. The local id is overwritten before each
   * lookup, so it always names the current target. For example, with both discountAmount and the
   * status text missing, the loop stops at discountAmount, because that lookup runs first, and
   * only that name is reported.
   */
  public static ItemOrderRecordWarrantyBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break from this labeled block lands on the throw below. Normal completion is impossible
    // because the block ends in a return.
    missingId: {
      id = R.id.btn_orderRecord_warranty_carBrandType;
      View btnOrderRecordWarrantyCarBrandType = rootView.findViewById(id);
      if (btnOrderRecordWarrantyCarBrandType == null) {
        break missingId;
      }
      // BtnOrderRecordBinding.bind is called only after the null check, so it never receives a
      // null view.
      BtnOrderRecordBinding btnOrderRecordWarrantyCarBrandTypeBinding = BtnOrderRecordBinding.bind(btnOrderRecordWarrantyCarBrandType);

      id = R.id.btn_orderRecord_warranty_discountAmount;
      View btnOrderRecordWarrantyDiscountAmount = rootView.findViewById(id);
      if (btnOrderRecordWarrantyDiscountAmount == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordWarrantyDiscountAmountBinding = BtnOrderRecordBinding.bind(btnOrderRecordWarrantyDiscountAmount);

      id = R.id.btn_orderRecord_warranty_maintenancePlant;
      View btnOrderRecordWarrantyMaintenancePlant = rootView.findViewById(id);
      if (btnOrderRecordWarrantyMaintenancePlant == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordWarrantyMaintenancePlantBinding = BtnOrderRecordBinding.bind(btnOrderRecordWarrantyMaintenancePlant);

      id = R.id.btn_orderRecord_warranty_orderAmount;
      View btnOrderRecordWarrantyOrderAmount = rootView.findViewById(id);
      if (btnOrderRecordWarrantyOrderAmount == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordWarrantyOrderAmountBinding = BtnOrderRecordBinding.bind(btnOrderRecordWarrantyOrderAmount);

      id = R.id.btn_orderRecord_warranty_orderDate;
      View btnOrderRecordWarrantyOrderDate = rootView.findViewById(id);
      if (btnOrderRecordWarrantyOrderDate == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordWarrantyOrderDateBinding = BtnOrderRecordBinding.bind(btnOrderRecordWarrantyOrderDate);

      id = R.id.btn_orderRecord_warranty_orderNumber;
      View btnOrderRecordWarrantyOrderNumber = rootView.findViewById(id);
      if (btnOrderRecordWarrantyOrderNumber == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordWarrantyOrderNumberBinding = BtnOrderRecordBinding.bind(btnOrderRecordWarrantyOrderNumber);

      id = R.id.btn_orderRecord_warranty_receiptLink;
      View btnOrderRecordWarrantyReceiptLink = rootView.findViewById(id);
      if (btnOrderRecordWarrantyReceiptLink == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordWarrantyReceiptLinkBinding = BtnOrderRecordBinding.bind(btnOrderRecordWarrantyReceiptLink);

      id = R.id.btn_orderRecord_warranty_redeemBonusAmount;
      View btnOrderRecordWarrantyRedeemBonusAmount = rootView.findViewById(id);
      if (btnOrderRecordWarrantyRedeemBonusAmount == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordWarrantyRedeemBonusAmountBinding = BtnOrderRecordBinding.bind(btnOrderRecordWarrantyRedeemBonusAmount);

      id = R.id.btn_orderRecord_warranty_reservation_enterTime;
      View btnOrderRecordWarrantyReservationEnterTime = rootView.findViewById(id);
      if (btnOrderRecordWarrantyReservationEnterTime == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordWarrantyReservationEnterTimeBinding = BtnOrderRecordBinding.bind(btnOrderRecordWarrantyReservationEnterTime);

      id = R.id.btn_orderRecord_warranty_totalAmount;
      View btnOrderRecordWarrantyTotalAmount = rootView.findViewById(id);
      if (btnOrderRecordWarrantyTotalAmount == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordWarrantyTotalAmountBinding = BtnOrderRecordBinding.bind(btnOrderRecordWarrantyTotalAmount);

      id = R.id.iv_orderRecord_warranty_type_icon;
      // If the view under this id is not an ImageView, this cast throws a ClassCastException, not
      // the missing-view NullPointerException.
      ImageView ivOrderRecordWarrantyTypeIcon = (ImageView) rootView.findViewById(id);
      if (ivOrderRecordWarrantyTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_orderRecord_warrantyPlan_desc;
      // The text lookups share the same rule: a wrong view type fails at the cast, a missing one
      // at the null check.
      TextView tvOrderRecordWarrantyPlanDesc = (TextView) rootView.findViewById(id);
      if (tvOrderRecordWarrantyPlanDesc == null) {
        break missingId;
      }

      id = R.id.tv_orderRecord_warrantyPlan_title;
      TextView tvOrderRecordWarrantyPlanTitle = (TextView) rootView.findViewById(id);
      if (tvOrderRecordWarrantyPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_orderRecord_warranty_status;
      TextView tvOrderRecordWarrantyStatus = (TextView) rootView.findViewById(id);
      if (tvOrderRecordWarrantyStatus == null) {
        break missingId;
      }

      id = R.id.tv_orderRecord_warranty_type_desc;
      TextView tvOrderRecordWarrantyTypeDesc = (TextView) rootView.findViewById(id);
      if (tvOrderRecordWarrantyTypeDesc == null) {
        break missingId;
      }

      // The divider is the last lookup, so it is the only one reported when several views are
      // missing and the divider is the only one absent.
      id = R.id.v_orderRecord_warrantyPlan_divider;
      View vOrderRecordWarrantyPlanDivider = rootView.findViewById(id);
      if (vOrderRecordWarrantyPlanDivider == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all sixteen children are found. A different
      // root type therefore throws a ClassCastException, not the missing-view error.
      return new ItemOrderRecordWarrantyBinding((CardView) rootView,
          btnOrderRecordWarrantyCarBrandTypeBinding,
          btnOrderRecordWarrantyDiscountAmountBinding,
          btnOrderRecordWarrantyMaintenancePlantBinding, btnOrderRecordWarrantyOrderAmountBinding,
          btnOrderRecordWarrantyOrderDateBinding, btnOrderRecordWarrantyOrderNumberBinding,
          btnOrderRecordWarrantyReceiptLinkBinding,
          btnOrderRecordWarrantyRedeemBonusAmountBinding,
          btnOrderRecordWarrantyReservationEnterTimeBinding,
          btnOrderRecordWarrantyTotalAmountBinding, ivOrderRecordWarrantyTypeIcon,
          tvOrderRecordWarrantyPlanDesc, tvOrderRecordWarrantyPlanTitle,
          tvOrderRecordWarrantyStatus, tvOrderRecordWarrantyTypeDesc,
          vOrderRecordWarrantyPlanDivider);
    }
    // Runs only after a break, when id is the single child not found. getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
