/*
 * Binds wash-car payment records to rows of a RecyclerView list. Submitted lists are diffed by
 * record id and by object identity. onBindViewHolder then fills each row's title and value pairs,
 * formats amounts so whole numbers drop their decimal part, and picks one of three receipt states
 * from the status, invoice number and payment type. A tap on an available receipt sends the record
 * id to the OnReceiptClickListener given at construction. The status badge text and colour come
 * from statusFilter, which the caller sets, and not from the record.
 */
package com.ixronix.luna.ui.order_record.wash_car;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.util.DateLocationUtils;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRecordAdapter extends ListAdapter<PaymentRecord,
        PaymentRecordAdapter.PaymentRecordViewHolder> {

  /**
   * A single instance is shared by every adapter, which works because the callback holds no state.
   */
  public static final PaymentRecordDiffCallback diffCallback = new PaymentRecordDiffCallback();

  /**
   * Receives the id of a record whose receipt link is tapped; it is called on each tap.
   */
  private final OnReceiptClickListener listener;

  /**
   * Selects the status badge in onBindViewHolder. 0 means completed, 1 incomplete and 2 refunded.
   * Null or any other value leaves the badge as it was, and setting the filter does not rebind
   * rows already on screen.
   */
  private Integer statusFilter;

  public void setStatusFilter(Integer statusFilter) {
    this.statusFilter = statusFilter;
  }

  /**
   * Implemented by the screen to react to a receipt tap, given the record id.
   */
  public interface OnReceiptClickListener {

    void onReceiptClick(int id);
  }

  public PaymentRecordAdapter(OnReceiptClickListener listener) {
    super(diffCallback);
    this.listener = listener;
  }

  public static final class PaymentRecordDiffCallback
      extends DiffUtil.ItemCallback<PaymentRecord> {

    @Override
    public boolean areItemsTheSame(
        @NonNull PaymentRecord oldItem,
        @NonNull PaymentRecord newItem) {
      // Two records count as the same row when their ids match, so a reordered list moves rows
      // instead of recreating them.
      return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(
        @NonNull PaymentRecord oldItem,
        @NonNull PaymentRecord newItem) {
      // Compares references, not fields. A newly parsed record with the same id always counts as
      // changed and its row is rebound. The same instance is never rebound, even after its fields
      // change.
      return oldItem == newItem;
    }
  }

  @NonNull
  @Override
  public PaymentRecordViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent,
      int viewType) {
    // Inflated with attachToRoot false because RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_order_record_wash_car, parent, false);
    return new PaymentRecordViewHolder(view);
  }

  @Override
  public void onBindViewHolder(
      @NonNull PaymentRecordViewHolder holder,
      int position) {
    // The row's context resolves every localized string and colour used below.
    Context context = holder.itemView.getContext();

    PaymentRecord value = getItem(position);

    // A holder view is null when the inflated layout lacks that child, so every write below is
    // guarded.
    if (holder.getOrderNumberDesc() != null) {
      holder.getOrderNumberDesc().setText(value.getNumber());
    }

    // Known codes map to localized labels. An unknown code such as "OTHER" is shown as received,
    // and a null code ends up as "-".
    String paymentType = null;
    if (value.getPayment_type() == null) {
      paymentType = value.getPayment_type();
    } else {
      paymentType = value.getPayment_type();
      switch (paymentType) {
        case "CASH":
          paymentType = context.getString(R.string.orderRecord_cash);
          break;
        case "CREDIT_CARD":
          paymentType = context.getString(R.string.orderRecord_creditCard);
          break;
        case "DISCOUNT":
          paymentType = context.getString(R.string.orderRecord_discount);
          break;
      }
    }
    if (holder.getPaymentTypeDesc() != null) {
      holder.getPaymentTypeDesc()
          .setText(paymentType != null ? paymentType : "-");
    }

    // When parseDateTime gives null, the date cell is set to an empty string rather than a
    // placeholder.
    Date createdAt = DateLocationUtils.parseDateTime(value.getCreated_at());
    String orderDate = "";
    if (createdAt != null) {
      orderDate = DateLocationUtils.formatDashDate(createdAt);
    }
    if (holder.getOrderDateDesc() != null) {
      holder.getOrderDateDesc().setText(orderDate);
    }

    if (holder.getOrderProjectDesc() != null) {
      holder.getOrderProjectDesc().setText(value.getTitle());
    }

    String priceString;
    // The cast truncates toward zero, so comparing it with the original separates whole amounts:
    // 150.0 prints "150", while 150.5 fails the comparison and prints "150.5".
    int price = (int) value.getPrice();
    if (value.getPrice() == price) {
      priceString = String.valueOf(price);
    } else {
      // String.valueOf of a double switches to scientific notation from 1e7 up, so 12345678.5
      // prints "1.23456785E7".
      priceString = String.valueOf(value.getPrice());
    }
    if (holder.getProjectAmountDesc() != null) {
      holder.getProjectAmountDesc().setText(context.getString(R.string.orderRecord_paymentCost, priceString));
    }

    String couponValueString;
    // The discount shown is the coupon plus the event discount, for example 20 + 5.5 = 25.5.
    double couponValue = value.getCoupon_discount() + value.getEvent_discount().doubleValue();
    // A sum of 0 or NaN shows the dash string instead of an amount.
    if (Double.isNaN(couponValue) || couponValue == 0) {
      if (holder.getDiscountAmountDesc() != null) {
        holder.getDiscountAmountDesc().setText(context.getString(R.string.paymentRecord_couponValue_dash));
      }
    } else {
      // The same trimming as for the price applies: 25.0 prints "25" and 25.5 prints "25.5".
      int discountCost = (int) couponValue;
      if (couponValue == discountCost) {
        couponValueString = String.valueOf(discountCost);
      } else {
        couponValueString = String.valueOf(couponValue);
      }
      if (holder.getDiscountAmountDesc() != null) {
        holder.getDiscountAmountDesc().setText(context.getString(R.string.orderRecord_paymentCost, couponValueString));
      }
    }

    // The bonus is a boxed value, so null and 0 both show the dash. Any other value is printed
    // with String.valueOf, without the whole-number trimming used above.
    if (value.getBonus_discount() == null || value.getBonus_discount() == 0) {
      if (holder.getRedeemBonusDesc() != null) {
        holder.getRedeemBonusDesc().setText(context.getString(R.string.paymentRecord_couponValue_dash));
      }
    } else {
      if (holder.getRedeemBonusDesc() != null) {
        holder.getRedeemBonusDesc()
            .setText(
                context.getString(R.string.orderRecord_paymentCost,
                    String.valueOf(value.getBonus_discount()))
            );
      }
    }

    // The ticket discount is truncated to an int before the zero test, so 0.4 shows the dash and
    // 12.7 prints "12".
    int washCarTicketDiscount = (int) value.getWash_ticket_discount();
    if (washCarTicketDiscount == 0) {
      if (holder.getWashCarTicketDesc() != null) {
        holder.getWashCarTicketDesc().setText(context.getString(R.string.paymentRecord_couponValue_dash));
      }
    } else {
      if (holder.getWashCarTicketDesc() != null) {
        holder.getWashCarTicketDesc()
            .setText(
                context.getString(
                    R.string.orderRecord_paymentCost,
                    String.valueOf(washCarTicketDiscount)
                )
            );
      }
    }
    String subtotalString;

    double subtotal = value.getSubtotal();
    // UNPAID and BRUSH_BACK records show "-" as the total whatever their subtotal. Other statuses
    // show the subtotal, trimmed like the price.
    if (Intrinsics.areEqual("UNPAID", value.getStatus())
        || Intrinsics.areEqual("BRUSH_BACK", value.getStatus())
    ) {
      if (holder.getTotalAmountDesc() != null) {
        holder.getTotalAmountDesc().setText("-");
      }
    } else {
      int totalCost = (int) subtotal;
      if (subtotal == totalCost) {
        subtotalString = String.valueOf(totalCost);
      } else {
        subtotalString = String.valueOf(subtotal);
      }
      if (holder.getTotalAmountDesc() != null) {
        holder.getTotalAmountDesc().setText(context.getString(R.string.orderRecord_paymentCost, subtotalString));
      }
    }

    // Bold is applied on every bind, whichever total branch ran.
    if (holder.getTotalAmountDesc() != null) {
      holder.getTotalAmountDesc().setTypeface(null, Typeface.BOLD);
    }

    // check receipt
    if (Intrinsics.areEqual("PAID", value.getStatus()) && value.getInvoice_number() != null) {
      if (holder.getReceiptLinkGroup() != null) {
        holder.getReceiptLinkGroup().setVisibility(View.VISIBLE);
      }
      if (holder.getReceiptActionView() != null) {
        holder.getReceiptActionView().setText(context.getString(R.string.orderRecord_check_receipt));
      }
      if (holder.getReceiptLinkDesc() != null) {
        holder.getReceiptLinkDesc().setVisibility(View.GONE);
      }
      if (holder.getReceiptLinkTitle() != null) {
        // The lambda captures this bind's record, so a tap reports the id of the record bound when
        // the listener was set.
        holder.getReceiptLinkTitle().setOnClickListener(view -> {
          notifyReceiptClicked(this, value, view);
        });
      }
    } else if (Intrinsics.areEqual("PAID", value.getStatus())
        && Intrinsics.areEqual(value.getPayment_type(), "CASH")
    ) {
      if (holder.getReceiptLinkGroup() != null) {
        holder.getReceiptLinkGroup().setVisibility(View.GONE);
      }
      if (holder.getReceiptLinkDesc() != null) {
        holder.getReceiptLinkDesc().setVisibility(View.VISIBLE);
      }
      if (holder.getReceiptLinkDesc() != null) {
        holder.getReceiptLinkDesc().setText(context.getString(R.string.orderRecord_check_paperReceipt));
      }
      if (holder.getReceiptLinkTitle() != null) {
        // A recycled holder can still carry the listener of an earlier paid record, so the click
        // is cleared here and in the final branch.
        holder.getReceiptLinkTitle().setOnClickListener(null);
      }
    } else {
      if (holder.getReceiptLinkGroup() != null) {
        holder.getReceiptLinkGroup().setVisibility(View.GONE);
      }
      if (holder.getReceiptLinkDesc() != null) {
        holder.getReceiptLinkDesc().setVisibility(View.VISIBLE);
      }
      if (holder.getReceiptLinkDesc() != null) {
        holder.getReceiptLinkDesc().setText("-");
      }
      if (holder.getReceiptLinkTitle() != null) {
        holder.getReceiptLinkTitle().setOnClickListener(null);
      }
    }

    // Field titles are fixed strings, yet they are reassigned on every bind alongside the values.
    if (holder.getOrderNumberTitle() != null) {
      holder.getOrderNumberTitle().setText(context.getString(R.string.orderRecord_orderNumber));
    }
    if (holder.getPaymentTypeTitle() != null) {
      holder.getPaymentTypeTitle().setText(context.getString(R.string.orderRecord_paymentType));
    }
    if (holder.getOrderDateTitle() != null) {
      holder.getOrderDateTitle().setText(context.getString(R.string.orderRecord_orderDate));
    }
    if (holder.getOrderProjectTitle() != null) {
      holder.getOrderProjectTitle().setText(context.getString(R.string.orderRecord_orderProject));
    }
    if (holder.getProjectAmountTitle() != null) {
      holder.getProjectAmountTitle().setText(context.getString(R.string.orderRecord_projectAmount));
    }

    if (holder.getDiscountAmountTitle() != null) {
      holder.getDiscountAmountTitle().setText(context.getString(R.string.orderRecord_discountAmount));
    }

    if (holder.getRedeemBonusTitle() != null) {
      holder.getRedeemBonusTitle().setText(context.getString(R.string.orderRecord_redeemBonusAmount));
    }
    if (holder.getWashCarTicketTitle() != null) {
      holder.getWashCarTicketTitle().setText(context.getString(R.string.orderRecord_washCarTicketDiscountAmount));
    }
    if (holder.getTotalAmountTitle() != null) {
      holder.getTotalAmountTitle().setText(context.getString(R.string.orderRecord_totalAmount));
    }
    if (holder.getReceiptLinkTitle() != null) {
      holder.getReceiptLinkTitle().setText(context.getString(R.string.orderRecord_receiptLink));
    }

    // The status label is the same for every record of this list
    if (statusFilter != null) {
      // Completed, incomplete and refunded each pair a label with its own background colour
      // resource.
      switch (statusFilter) {
        case 0:
          if (holder.getStatusView() != null) {
            holder.getStatusView()
                .setBackgroundColor(context.getResources().getColor(R.color.colorPrimary_brand));
          }
          if (holder.getStatusView() != null) {
            holder.getStatusView().setText(R.string.orderRecord_status_completed);
          }
          break;
        case 1:
          if (holder.getStatusView() != null) {
            holder.getStatusView().setBackgroundColor(
                context.getResources()
                    .getColor(R.color.colorPrimary_brand_opacity70)
            );
          }
          if (holder.getStatusView() != null) {
            holder.getStatusView().setText(R.string.orderRecord_status_incomplete);
          }
          break;
        case 2:
          if (holder.getStatusView() != null) {
            holder.getStatusView().setBackgroundColor(
                context.getResources().getColor(R.color.colorNeutral_tone5)
            );
          }
          if (holder.getStatusView() != null) {
            holder.getStatusView().setText(R.string.orderRecord_status_refunded);
          }
          break;
      }
    }
  }

  /**
   * Forwards only the record's id to the listener.
   */
  private static void notifyReceiptClicked(
      PaymentRecordAdapter adapter,
      PaymentRecord value,
      View view) {
    adapter.listener.onReceiptClick(value.getId());
  }

  /**
   * Caches the views of one row. Each field lives in its own container under itemView, and every
   * container reuses the same child ids for title, value, link group and action. Each lookup
   * therefore finds the container first and then the child inside it.
   */
  public final class PaymentRecordViewHolder extends RecyclerView.ViewHolder {

    private TextView orderNumberTitle;
    private TextView orderNumberDesc;
    private TextView paymentTypeTitle;
    private TextView paymentTypeDesc;
    private TextView orderDateTitle;
    private TextView orderDateDesc;
    private TextView orderProjectTitle;
    private TextView orderProjectDesc;
    private TextView projectAmountTitle;
    private TextView projectAmountDesc;
    private TextView discountAmountTitle;
    private TextView discountAmountDesc;
    private TextView redeemBonusTitle;
    private TextView redeemBonusDesc;
    private TextView washCarTicketTitle;
    private TextView washCarTicketDesc;
    private TextView totalAmountTitle;
    private TextView totalAmountDesc;
    private TextView receiptLinkTitle;
    private TextView receiptActionView;
    private TextView receiptLinkDesc;
    private TextView statusView;
    private Group receiptLinkGroup;

    public TextView getTotalAmountTitle() {
      return totalAmountTitle;
    }

    public TextView getTotalAmountDesc() {
      return totalAmountDesc;
    }

    public TextView getWashCarTicketTitle() {
      return washCarTicketTitle;
    }

    public TextView getWashCarTicketDesc() {
      return washCarTicketDesc;
    }

    public Group getReceiptLinkGroup() {
      return receiptLinkGroup;
    }

    public TextView getDiscountAmountTitle() {
      return discountAmountTitle;
    }

    public TextView getDiscountAmountDesc() {
      return discountAmountDesc;
    }

    public TextView getOrderDateTitle() {
      return orderDateTitle;
    }

    public TextView getOrderDateDesc() {
      return orderDateDesc;
    }

    public TextView getOrderNumberTitle() {
      return orderNumberTitle;
    }

    public TextView getOrderNumberDesc() {
      return orderNumberDesc;
    }

    public TextView getOrderProjectTitle() {
      return orderProjectTitle;
    }

    public TextView getOrderProjectDesc() {
      return orderProjectDesc;
    }

    public TextView getPaymentTypeTitle() {
      return paymentTypeTitle;
    }

    public TextView getPaymentTypeDesc() {
      return paymentTypeDesc;
    }

    public TextView getProjectAmountTitle() {
      return projectAmountTitle;
    }

    public TextView getProjectAmountDesc() {
      return projectAmountDesc;
    }

    public TextView getReceiptLinkTitle() {
      return receiptLinkTitle;
    }

    public TextView getReceiptActionView() {
      return receiptActionView;
    }

    public TextView getReceiptLinkDesc() {
      return receiptLinkDesc;
    }

    public TextView getRedeemBonusTitle() {
      return redeemBonusTitle;
    }

    public TextView getRedeemBonusDesc() {
      return redeemBonusDesc;
    }

    public TextView getStatusView() {
      return statusView;
    }

    public PaymentRecordViewHolder(final View itemView) {
      super(itemView);
      // Lookups run once per holder, and later binds reuse these references for every record shown
      // in this row.
      orderNumberTitle = itemView.findViewById(ViewIds.btn_orderRecord_washCar_orderNumber).findViewById(ViewIds.tv_order_record_info_title);
      paymentTypeTitle = itemView.findViewById(ViewIds.btn_orderRecord_washCar_paymentType).findViewById(ViewIds.tv_order_record_info_title);
      orderDateTitle = itemView.findViewById(ViewIds.btn_orderRecord_washCar_orderDate).findViewById(ViewIds.tv_order_record_info_title);
      orderProjectTitle = itemView.findViewById(ViewIds.btn_orderRecord_washCar_orderProject).findViewById(ViewIds.tv_order_record_info_title);
      projectAmountTitle = itemView.findViewById(ViewIds.btn_orderRecord_washCar_projectAmount).findViewById(ViewIds.tv_order_record_info_title);
      discountAmountTitle = itemView.findViewById(ViewIds.btn_orderRecord_washCar_discountAmount).findViewById(ViewIds.tv_order_record_info_title);
      redeemBonusTitle = itemView.findViewById(ViewIds.btn_orderRecord_washCar_redeemBonusAmount).findViewById(ViewIds.tv_order_record_info_title);
      washCarTicketTitle = itemView.findViewById(ViewIds.btn_orderRecord_washCar_washCarTicketDiscountAmount).findViewById(ViewIds.tv_order_record_info_title);
      totalAmountTitle = itemView.findViewById(ViewIds.btn_orderRecord_washCar_totalAmount).findViewById(ViewIds.tv_order_record_info_title);
      receiptLinkTitle = itemView.findViewById(ViewIds.btn_orderRecord_washCar_receiptLink).findViewById(ViewIds.tv_order_record_info_title);
      orderNumberDesc = itemView.findViewById(ViewIds.btn_orderRecord_washCar_orderNumber).findViewById(ViewIds.tv_order_record_info_desc);
      paymentTypeDesc = itemView.findViewById(ViewIds.btn_orderRecord_washCar_paymentType).findViewById(ViewIds.tv_order_record_info_desc);
      orderDateDesc = itemView.findViewById(ViewIds.btn_orderRecord_washCar_orderDate).findViewById(ViewIds.tv_order_record_info_desc);
      orderProjectDesc = itemView.findViewById(ViewIds.btn_orderRecord_washCar_orderProject).findViewById(ViewIds.tv_order_record_info_desc);
      projectAmountDesc = itemView.findViewById(ViewIds.btn_orderRecord_washCar_projectAmount).findViewById(ViewIds.tv_order_record_info_desc);
      discountAmountDesc = itemView.findViewById(ViewIds.btn_orderRecord_washCar_discountAmount).findViewById(ViewIds.tv_order_record_info_desc);
      redeemBonusDesc = itemView.findViewById(ViewIds.btn_orderRecord_washCar_redeemBonusAmount).findViewById(ViewIds.tv_order_record_info_desc);
      washCarTicketDesc = itemView.findViewById(ViewIds.btn_orderRecord_washCar_washCarTicketDiscountAmount).findViewById(ViewIds.tv_order_record_info_desc);
      totalAmountDesc = itemView.findViewById(ViewIds.btn_orderRecord_washCar_totalAmount).findViewById(ViewIds.tv_order_record_info_desc);
      receiptLinkDesc = itemView.findViewById(ViewIds.btn_orderRecord_washCar_receiptLink).findViewById(ViewIds.tv_order_record_info_desc);
      // Only the receipt container is searched for the link group and action text, so those two
      // getters always refer to the receipt field.
      receiptLinkGroup = itemView.findViewById(ViewIds.btn_orderRecord_washCar_receiptLink).findViewById(ViewIds.g_order_record_link);
      receiptActionView = itemView.findViewById(ViewIds.btn_orderRecord_washCar_receiptLink).findViewById(ViewIds.tv_order_record_action);
      // The status badge sits directly in the row, not inside a field container.
      statusView = itemView.findViewById(ViewIds.tv_orderRecord_washCar_status);
    }
  }
}
