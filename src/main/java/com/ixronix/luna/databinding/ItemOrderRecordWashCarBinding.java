/*
 * Holds typed references to the views of the item_order_record_wash_car layout, whose root is a
 * CardView. Callers either inflate the layout through one of the two inflate methods or wrap an
 * already inflated view with bind, and both paths end in bind. bind looks up each required id
 * under the root and builds the object. Ten of the children are included layouts, each wrapped in
 * its own BtnOrderRecordBinding, while the type icon and the two text views are held directly. A
 * missing id stops binding with a NullPointerException that names that id.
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

public final class ItemOrderRecordWashCarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  private final CardView rootView;

  /**
   * Each BtnOrderRecordBinding field is built by BtnOrderRecordBinding.bind over the view found at
   * its id, so the children of that included layout are reached through these nested objects
   * rather than through this class.
   */
  public final BtnOrderRecordBinding btnOrderRecordWashCarDiscountAmount;

  public final BtnOrderRecordBinding btnOrderRecordWashCarOrderDate;

  public final BtnOrderRecordBinding btnOrderRecordWashCarOrderNumber;

  public final BtnOrderRecordBinding btnOrderRecordWashCarOrderProject;

  public final BtnOrderRecordBinding btnOrderRecordWashCarPaymentType;

  public final BtnOrderRecordBinding btnOrderRecordWashCarProjectAmount;

  public final BtnOrderRecordBinding btnOrderRecordWashCarReceiptLink;

  public final BtnOrderRecordBinding btnOrderRecordWashCarRedeemBonusAmount;

  public final BtnOrderRecordBinding btnOrderRecordWashCarTotalAmount;

  public final BtnOrderRecordBinding btnOrderRecordWashCarWashCarTicketDiscountAmount;

  public final ImageView ivOrderRecordWashCarTypeIcon;

  public final TextView tvOrderRecordWashCarStatus;

  public final TextView tvOrderRecordWashCarTypeDesc;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * callers can read the fields without null checks.
   */
  private ItemOrderRecordWashCarBinding(CardView rootView,
      BtnOrderRecordBinding btnOrderRecordWashCarDiscountAmount,
      BtnOrderRecordBinding btnOrderRecordWashCarOrderDate,
      BtnOrderRecordBinding btnOrderRecordWashCarOrderNumber,
      BtnOrderRecordBinding btnOrderRecordWashCarOrderProject,
      BtnOrderRecordBinding btnOrderRecordWashCarPaymentType,
      BtnOrderRecordBinding btnOrderRecordWashCarProjectAmount,
      BtnOrderRecordBinding btnOrderRecordWashCarReceiptLink,
      BtnOrderRecordBinding btnOrderRecordWashCarRedeemBonusAmount,
      BtnOrderRecordBinding btnOrderRecordWashCarTotalAmount,
      BtnOrderRecordBinding btnOrderRecordWashCarWashCarTicketDiscountAmount,
      ImageView ivOrderRecordWashCarTypeIcon, TextView tvOrderRecordWashCarStatus,
      TextView tvOrderRecordWashCarTypeDesc) {
    this.rootView = rootView;
    this.btnOrderRecordWashCarDiscountAmount = btnOrderRecordWashCarDiscountAmount;
    this.btnOrderRecordWashCarOrderDate = btnOrderRecordWashCarOrderDate;
    this.btnOrderRecordWashCarOrderNumber = btnOrderRecordWashCarOrderNumber;
    this.btnOrderRecordWashCarOrderProject = btnOrderRecordWashCarOrderProject;
    this.btnOrderRecordWashCarPaymentType = btnOrderRecordWashCarPaymentType;
    this.btnOrderRecordWashCarProjectAmount = btnOrderRecordWashCarProjectAmount;
    this.btnOrderRecordWashCarReceiptLink = btnOrderRecordWashCarReceiptLink;
    this.btnOrderRecordWashCarRedeemBonusAmount = btnOrderRecordWashCarRedeemBonusAmount;
    this.btnOrderRecordWashCarTotalAmount = btnOrderRecordWashCarTotalAmount;
    this.btnOrderRecordWashCarWashCarTicketDiscountAmount = btnOrderRecordWashCarWashCarTicketDiscountAmount;
    this.ivOrderRecordWashCarTypeIcon = ivOrderRecordWashCarTypeIcon;
    this.tvOrderRecordWashCarStatus = tvOrderRecordWashCarStatus;
    this.tvOrderRecordWashCarTypeDesc = tvOrderRecordWashCarTypeDesc;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  public static ItemOrderRecordWashCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderRecordWashCarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only resolves the root's
    // layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_order_record_wash_car, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException, so callers
      // that attach must supply a parent.
      parent.addView(root);
    }
    // The root is already in the parent at this point, so a lookup failure in bind leaves it
    // attached.
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so the ids may sit at any depth; the
   * view passed in must itself be a CardView for the final cast.
   */
  public static ItemOrderRecordWashCarBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only the earliest missing id
      // is reported; if both orderDate and totalAmount are absent, the message names orderDate.
      id = R.id.btn_orderRecord_washCar_discountAmount;
      View btnOrderRecordWashCarDiscountAmount = rootView.findViewById(id);
      if (btnOrderRecordWashCarDiscountAmount == null) {
        break missingId;
      }
      BtnOrderRecordBinding binding_btnOrderRecordWashCarDiscountAmount = BtnOrderRecordBinding.bind(btnOrderRecordWashCarDiscountAmount);

      id = R.id.btn_orderRecord_washCar_orderDate;
      View btnOrderRecordWashCarOrderDate = rootView.findViewById(id);
      if (btnOrderRecordWashCarOrderDate == null) {
        break missingId;
      }
      BtnOrderRecordBinding binding_btnOrderRecordWashCarOrderDate = BtnOrderRecordBinding.bind(btnOrderRecordWashCarOrderDate);

      id = R.id.btn_orderRecord_washCar_orderNumber;
      View btnOrderRecordWashCarOrderNumber = rootView.findViewById(id);
      if (btnOrderRecordWashCarOrderNumber == null) {
        break missingId;
      }
      BtnOrderRecordBinding binding_btnOrderRecordWashCarOrderNumber = BtnOrderRecordBinding.bind(btnOrderRecordWashCarOrderNumber);

      id = R.id.btn_orderRecord_washCar_orderProject;
      View btnOrderRecordWashCarOrderProject = rootView.findViewById(id);
      if (btnOrderRecordWashCarOrderProject == null) {
        break missingId;
      }
      BtnOrderRecordBinding binding_btnOrderRecordWashCarOrderProject = BtnOrderRecordBinding.bind(btnOrderRecordWashCarOrderProject);

      id = R.id.btn_orderRecord_washCar_paymentType;
      View btnOrderRecordWashCarPaymentType = rootView.findViewById(id);
      if (btnOrderRecordWashCarPaymentType == null) {
        break missingId;
      }
      BtnOrderRecordBinding binding_btnOrderRecordWashCarPaymentType = BtnOrderRecordBinding.bind(btnOrderRecordWashCarPaymentType);

      id = R.id.btn_orderRecord_washCar_projectAmount;
      View btnOrderRecordWashCarProjectAmount = rootView.findViewById(id);
      if (btnOrderRecordWashCarProjectAmount == null) {
        break missingId;
      }
      BtnOrderRecordBinding binding_btnOrderRecordWashCarProjectAmount = BtnOrderRecordBinding.bind(btnOrderRecordWashCarProjectAmount);

      id = R.id.btn_orderRecord_washCar_receiptLink;
      View btnOrderRecordWashCarReceiptLink = rootView.findViewById(id);
      if (btnOrderRecordWashCarReceiptLink == null) {
        break missingId;
      }
      BtnOrderRecordBinding binding_btnOrderRecordWashCarReceiptLink = BtnOrderRecordBinding.bind(btnOrderRecordWashCarReceiptLink);

      id = R.id.btn_orderRecord_washCar_redeemBonusAmount;
      View btnOrderRecordWashCarRedeemBonusAmount = rootView.findViewById(id);
      if (btnOrderRecordWashCarRedeemBonusAmount == null) {
        break missingId;
      }
      BtnOrderRecordBinding binding_btnOrderRecordWashCarRedeemBonusAmount = BtnOrderRecordBinding.bind(btnOrderRecordWashCarRedeemBonusAmount);

      id = R.id.btn_orderRecord_washCar_totalAmount;
      View btnOrderRecordWashCarTotalAmount = rootView.findViewById(id);
      if (btnOrderRecordWashCarTotalAmount == null) {
        break missingId;
      }
      BtnOrderRecordBinding binding_btnOrderRecordWashCarTotalAmount = BtnOrderRecordBinding.bind(btnOrderRecordWashCarTotalAmount);

      id = R.id.btn_orderRecord_washCar_washCarTicketDiscountAmount;
      View btnOrderRecordWashCarWashCarTicketDiscountAmount = rootView.findViewById(id);
      if (btnOrderRecordWashCarWashCarTicketDiscountAmount == null) {
        break missingId;
      }
      BtnOrderRecordBinding binding_btnOrderRecordWashCarWashCarTicketDiscountAmount = BtnOrderRecordBinding.bind(btnOrderRecordWashCarWashCarTicketDiscountAmount);

      // From here the views are kept as found, with no nested binding; the generic findViewById
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      id = R.id.iv_orderRecord_washCar_type_icon;
      ImageView ivOrderRecordWashCarTypeIcon = rootView.findViewById(id);
      if (ivOrderRecordWashCarTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_orderRecord_washCar_status;
      TextView tvOrderRecordWashCarStatus = rootView.findViewById(id);
      if (tvOrderRecordWashCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_orderRecord_washCar_type_desc;
      TextView tvOrderRecordWashCarTypeDesc = rootView.findViewById(id);
      if (tvOrderRecordWashCarTypeDesc == null) {
        break missingId;
      }

      // The cast to CardView runs only after all thirteen lookups succeed, so a root of another
      // class passes every id check and then fails here with ClassCastException.
      return new ItemOrderRecordWashCarBinding((CardView) rootView,
          binding_btnOrderRecordWashCarDiscountAmount, binding_btnOrderRecordWashCarOrderDate,
          binding_btnOrderRecordWashCarOrderNumber, binding_btnOrderRecordWashCarOrderProject,
          binding_btnOrderRecordWashCarPaymentType, binding_btnOrderRecordWashCarProjectAmount,
          binding_btnOrderRecordWashCarReceiptLink, binding_btnOrderRecordWashCarRedeemBonusAmount,
          binding_btnOrderRecordWashCarTotalAmount,
          binding_btnOrderRecordWashCarWashCarTicketDiscountAmount, ivOrderRecordWashCarTypeIcon,
          tvOrderRecordWashCarStatus, tvOrderRecordWashCarTypeDesc);
    }
    // Reached only by a break, with id still holding the failing resource id; getResourceName
    // turns it into the full package:type/entry name, for example one ending in
    // id/tv_orderRecord_washCar_status when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
