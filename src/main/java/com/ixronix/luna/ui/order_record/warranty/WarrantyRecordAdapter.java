/*
 * Shows payment records with warranty details as RecyclerView rows and reports receipt taps back
 * to the owner of the list. ListAdapter keeps the list and uses ItemDiffCallback to work out which
 * rows moved or changed. onCreateViewHolder inflates a row, RecordViewHolder looks up its views
 * once, and onBindViewHolder fills every text, the receipt area and the status badge from the
 * PaymentRecord at that position. A single status set through setStatus applies to all rows when
 * they are bound. Tapping the receipt title of a paid row that has an invoice number calls
 * OnReceiptListener with that record's id.
 */
package com.ixronix.luna.ui.order_record.warranty;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.util.DateLocationUtils;

import java.util.Date;
import java.util.Objects;

public final class WarrantyRecordAdapter extends ListAdapter<PaymentRecord, WarrantyRecordAdapter.RecordViewHolder> {

    /**
     * Every adapter instance shares this object, and because ItemDiffCallback has a private
     * constructor, this field is the only instance there is.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback();

    /**
     * The receipt title click handler set in onBindViewHolder calls this listener without a null
     * check, so it must be non-null before a paid row with an invoice number is tapped.
     */
    private final OnReceiptListener listener;

    /**
     * One badge state for the whole list, not one per record: 0, 1 and 2 choose the badge text and
     * colour, while null or any other value leaves the badge as the row view already had it.
     */
    private Integer status;

    /**
     * This only stores the value and does not notify the adapter, so rows already on screen keep
     * their old badge until they are bound again.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public WarrantyRecordAdapter(OnReceiptListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; parent is
        // still passed so the row gets layout params that suit it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.item_order_record_warranty,
                        parent,
                        false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Each field below is written on every bind because holders are recycled and would
        // otherwise show values left over from an earlier record.
        PaymentRecord value = getItem(position);

        TextView tvOrderNumber = holder.getOrderNumberDesc();
        if (tvOrderNumber != null) {
            tvOrderNumber.setText(value.getNumber());
        }

        // A creation time that is missing or cannot be parsed gives an empty date; if parsing
        // works but formatDashDate returns null, requireNonNull throws a NullPointerException.
        Date orederDate = DateLocationUtils.parseDateTime(value.getCreated_at());
        String date = (orederDate == null)
                ? ""
                : Objects.requireNonNull(DateLocationUtils.formatDashDate(orederDate));
        TextView tvOrderCreationDate = holder.getOrderDateDesc();
        if (tvOrderCreationDate != null) {
            tvOrderCreationDate.setText(date);
        }

        TextView tvCarBrandType = holder.getCarBrandTypeDesc();
        if (tvCarBrandType != null) {
            // getService_form() is used here and below without a check, so every record must carry
            // a service form. When the user car is missing, null is passed for both the brand and
            // the series in the combined string.
            tvCarBrandType.setText(context.getString(
                    R.string.orderRecord_two_value_combined,
                    value.getService_form().getUser_car() == null ? null
                            : value.getService_form().getUser_car().getBrand_name(),
                    value.getService_form().getUser_car() == null ? null
                            : value.getService_form().getUser_car().getSeries_name()));
        }

        TextView tvEnterTime = holder.getEnterTimeDesc();
        if (tvEnterTime != null) {
            // The reservation date and time are joined with the same two-value string that joins
            // brand and series.
            tvEnterTime.setText(context.getString(
                    R.string.orderRecord_two_value_combined,
                    value.getService_form().getDate(),
                    value.getService_form().getTime()));
        }

        TextView tvMaintenancePlant = holder.getMaintenancePlantDesc();
        if (tvMaintenancePlant != null) {
            // When there is no plant or warranty set, null text is passed, which clears the view
            // so a recycled row does not keep the previous record's name.
            tvMaintenancePlant.setText(value.getService_form().getMaintenance_plant() == null ? null
                    : value.getService_form().getMaintenance_plant().getName());
        }

        TextView tvWarrantyPlan = holder.getPlanDesc();
        if (tvWarrantyPlan != null) {
            tvWarrantyPlan.setText(value.getService_form().getWarranty_set() == null ? null
                    : value.getService_form().getWarranty_set().getTitle());
        }

        // Whole amounts drop their decimal part. A price of 1500.0 casts to 1500, compares equal
        // and shows 1500, while 1500.5 casts to 1500, does not compare equal and shows 1500.5.
        int payment_cost = (int) value.getPrice();
        String paymentCost = (value.getPrice() == payment_cost)
                ? String.valueOf(payment_cost)
                : String.valueOf(value.getPrice());
        TextView tvPaymentCost = holder.getOrderAmountDesc();
        if (tvPaymentCost != null) {
            tvPaymentCost.setText(context.getString(
                    R.string.orderRecord_paymentCost,
                    paymentCost));
        }

        // The coupon and event discounts are added before display, so 100.0 and 50 give 150.0,
        // which the same whole-number check as the price shows as 150. A sum of zero or NaN shows
        // the dash string instead of an amount.
        double discountValue = value.getCoupon_discount() + value.getEvent_discount().doubleValue();
        if (Double.isNaN(discountValue) || discountValue == 0) {
            TextView tvcoupon = holder.getDiscountAmountDesc();
            if (tvcoupon != null) {
                tvcoupon.setText(context.getString(
                        R.string.paymentRecord_couponValue_dash));
            }
        } else {
            int discount = (int) discountValue;
            String discounts = (discountValue == discount)
                    ? String.valueOf(discount)
                    : String.valueOf(discountValue);
            TextView tvcoupon = holder.getDiscountAmountDesc();
            if (tvcoupon != null) {
                tvcoupon.setText(context.getString(
                        R.string.orderRecord_paymentCost,
                        discounts));
            }
        }

        // A null or zero bonus shows the dash string; any other bonus goes through String.valueOf
        // without the whole-number trimming used for the price and the discount.
        if (value.getBonus_discount() == null || value.getBonus_discount() == 0) {
            TextView tvbonus = holder.getRedeemBonusDesc();
            if (tvbonus != null) {
                tvbonus.setText(context.getString(
                        R.string.paymentRecord_couponValue_dash));
            }
        } else {
            TextView tvbonus = holder.getRedeemBonusDesc();
            if (tvbonus != null) {
                tvbonus.setText(context.getString(
                        R.string.orderRecord_paymentCost,
                        String.valueOf(value.getBonus_discount())));
            }
        }

        double subtotal = value.getSubtotal();
        // Records with status UNPAID or BRUSH_BACK show a plain dash instead of the subtotal;
        // every other status, including null, shows the subtotal formatted like the price.
        if (Objects.equals("UNPAID", value.getStatus())
                || Objects.equals("BRUSH_BACK", value.getStatus())) {
            TextView tvTotal = holder.getTotalAmountDesc();
            if (tvTotal != null) {
                tvTotal.setText("-");
            }
        } else {
            int total = (int) subtotal;
            String total_amount = (subtotal == total)
                    ? String.valueOf(total)
                    : String.valueOf(subtotal);
            TextView tvTotal = holder.getTotalAmountDesc();
            if (tvTotal != null) {
                tvTotal.setText(context.getString(
                        R.string.orderRecord_paymentCost,
                        total_amount));
            }
        }

        // The bold style is set on every bind, whichever branch above wrote the total text.
        TextView tvTotal = holder.getTotalAmountDesc();
        if (tvTotal != null) {
            tvTotal.setTypeface(null, Typeface.BOLD);
        }

        // The receipt group and its action appear only for PAID records that have an invoice
        // number; every other record hides the group and shows a dash in the description instead.
        if (Objects.equals("PAID", value.getStatus())
                && value.getInvoice_number() != null) {
            Group gReceipt = holder.getReceiptGroup();
            if (gReceipt != null) {
                gReceipt.setVisibility(View.VISIBLE);
            }

            TextView tvReceiptAction = holder.getReceiptAction();
            if (tvReceiptAction != null) {
                tvReceiptAction.setText(context.getString(R.string.orderRecord_check_receipt));
            }

            TextView tvReceiptLink = holder.getReceiptLinkDesc();
            if (tvReceiptLink != null) {
                tvReceiptLink.setVisibility(View.GONE);
            }

            // 如果已付款且有發票號碼，就顯示查看發票按鈕
            TextView tvReceiptLinkTitle = holder.getReceiptLinkTitle();
            if (tvReceiptLinkTitle != null) {
                // The lambda captures the record bound now, so a tap reports that record's id.
                tvReceiptLinkTitle.setOnClickListener(v -> this.listener.onReceiptRequested(value.getId()));
            }
        } else {
            Group gReceipt = holder.getReceiptGroup();
            if (gReceipt != null) {
                gReceipt.setVisibility(View.GONE);
            }

            // 否則，只顯示無
            TextView tvReceiptLink = holder.getReceiptLinkDesc();
            if (tvReceiptLink != null) {
                tvReceiptLink.setVisibility(View.VISIBLE);
            }

            // This is the same description view made visible just above, and it gets the literal
            // dash.
            TextView tvReceiptValue = holder.getReceiptLinkDesc();
            if (tvReceiptValue != null) {
                tvReceiptValue.setText("-");
            }

            TextView tvReceiptLinkTitle = holder.getReceiptLinkTitle();
            if (tvReceiptLinkTitle != null) {
                // Removing the listener matters on recycled holders, because a row that earlier
                // showed a paid record would otherwise still report that record's id when tapped.
                tvReceiptLinkTitle.setOnClickListener(null);
            }
        }

        // Each block's title text is set from string resources on every bind. The receiptLink
        // title set last is also the view that carries the click handler set above.
        TextView tvOrderNumberTitle = holder.getOrderNumberTitle();
        if (tvOrderNumberTitle != null) {
            tvOrderNumberTitle.setText(context.getString(R.string.orderRecord_orderNumber));
        }

        TextView tvOrderCreationTitle = holder.getOrderDateTitle();
        if (tvOrderCreationTitle != null) {
            tvOrderCreationTitle.setText(context.getString(R.string.orderRecord_orderDate));
        }

        TextView tvCarBrandTitle = holder.getCarBrandTypeTitle();
        if (tvCarBrandTitle != null) {
            tvCarBrandTitle.setText(context.getString(R.string.orderRecord_carBrandType));
        }

        TextView tvEnterTimeTitle = holder.getEnterTimeTitle();
        if (tvEnterTimeTitle != null) {
            tvEnterTimeTitle.setText(context.getString(R.string.orderRecord_reservation_enterTime));
        }

        TextView tvMaintenancePlantTitle = holder.getMaintenancePlantTitle();
        if (tvMaintenancePlantTitle != null) {
            tvMaintenancePlantTitle.setText(context.getString(R.string.orderRecord_reservation_maintenancePlant));
        }

        TextView tvOrderAmountTitle = holder.getOrderAmountTitle();
        if (tvOrderAmountTitle != null) {
            tvOrderAmountTitle.setText(context.getString(R.string.orderRecord_orderAmount));
        }

        TextView tvDiscountAmountTitle = holder.getDiscountAmountTitle();
        if (tvDiscountAmountTitle != null) {
            tvDiscountAmountTitle.setText(context.getString(R.string.orderRecord_discountAmount));
        }

        TextView tvRedeemBonusTitle = holder.getRedeemBonusTitle();
        if (tvRedeemBonusTitle != null) {
            tvRedeemBonusTitle.setText(context.getString(R.string.orderRecord_redeemBonusAmount));
        }

        TextView tvTotalAmountTitle = holder.getTotalAmountTitle();
        if (tvTotalAmountTitle != null) {
            tvTotalAmountTitle.setText(context.getString(R.string.orderRecord_totalAmount));
        }

        TextView tvReceiptLinkTitle = holder.getReceiptLinkTitle();
        if (tvReceiptLinkTitle != null) {
            tvReceiptLinkTitle.setText(context.getString(R.string.orderRecord_receiptLink));
        }

        // The badge depends only on the adapter-wide status, so every row shows the same text and
        // colour. Resources.getColor(int) takes no theme and returns the colour resource as it is.
        if (status != null) {
            switch (status) {
                // Each case sets both the background colour and the text on the same badge view: 0
                // gives completed, 1 gives incomplete and 2 gives refunded; other values match no
                // case and change nothing.
                case 0:
                    TextView tvWarrantyStatus = holder.getWarrantyStatus();
                    if (tvWarrantyStatus != null) {
                        tvWarrantyStatus.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary_brand));
                    }
                    TextView tvWarrantyStatusNon = holder.getWarrantyStatus();
                    if (tvWarrantyStatusNon != null) {
                        tvWarrantyStatusNon.setText(R.string.orderRecord_status_completed);
                    }
                    break;
                case 1:
                    TextView tvWarrantyStatusInc = holder.getWarrantyStatus();
                    if (tvWarrantyStatusInc != null) {
                        tvWarrantyStatusInc.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary_brand_opacity70));
                    }
                    TextView tvWarrantyStatusIncNon = holder.getWarrantyStatus();
                    if (tvWarrantyStatusIncNon != null) {
                        tvWarrantyStatusIncNon.setText(R.string.orderRecord_status_incomplete);
                    }
                    break;
                case 2:
                    TextView tvWarrantyStatusFund = holder.getWarrantyStatus();
                    if (tvWarrantyStatusFund != null) {
                        tvWarrantyStatusFund.setBackgroundColor(context.getResources().getColor(R.color.colorNeutral_tone5));
                    }
                    TextView tvWarrantyStatusFundNon = holder.getWarrantyStatus();
                    if (tvWarrantyStatusFundNon != null) {
                        tvWarrantyStatusFundNon.setText(R.string.orderRecord_status_refunded);

                    }
                    break;
            }
        }
    }

    /**
     * Holds one row's views, looked up once when the row is inflated so that binds do not search
     * the view tree again.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView warrantyStatus;
        private Group receiptGroup;
        private TextView receiptAction;

        private TextView orderNumberTitle;
        private TextView orderDateTitle;
        private TextView carBrandTypeTitle;
        private TextView enterTimeTitle;
        private TextView maintenancePlantTitle;
        private TextView orderAmountTitle;
        private TextView discountAmountTitle;
        private TextView redeemBonusTitle;
        private TextView totalAmountTitle;
        private TextView receiptLinkTitle;

        private TextView orderNumberDesc;
        private TextView orderDateDesc;
        private TextView carBrandTypeDesc;
        private TextView enterTimeDesc;
        private TextView maintenancePlantDesc;
        private TextView planDesc;
        private TextView orderAmountDesc;
        private TextView discountAmountDesc;
        private TextView redeemBonusDesc;
        private TextView totalAmountDesc;
        private TextView receiptLinkDesc;


        public RecordViewHolder(View itemView) {
            super(itemView);

            // Most fields are found in two steps, first the included block by its own id, then a
            // shared inner id such as tv_order_record_info_desc inside that block, which stops the
            // shared inner id from matching a view in another block. If a block id is absent, the
            // first lookup returns null and the chained call throws, so the null checks in
            // onBindViewHolder only cover missing inner views.
            warrantyStatus = itemView.findViewById(ViewIds.tv_orderRecord_warranty_status);
            // The receipt group, the action text, the title and the description are all taken from
            // inside the receiptLink block.
            receiptGroup = itemView.findViewById(ViewIds.btn_orderRecord_warranty_receiptLink)
                    .findViewById(ViewIds.g_order_record_link);

            receiptAction = itemView.findViewById(ViewIds.btn_orderRecord_warranty_receiptLink)
                    .findViewById(ViewIds.tv_order_record_action);

            // title
            orderNumberTitle = itemView.findViewById(ViewIds.btn_orderRecord_warranty_orderNumber)
                    .findViewById(ViewIds.tv_order_record_info_title);
            orderDateTitle = itemView.findViewById(ViewIds.btn_orderRecord_warranty_orderDate)
                    .findViewById(ViewIds.tv_order_record_info_title);
            carBrandTypeTitle = itemView.findViewById(ViewIds.btn_orderRecord_warranty_carBrandType)
                    .findViewById(ViewIds.tv_order_record_info_title);
            enterTimeTitle = itemView.findViewById(ViewIds.btn_orderRecord_warranty_reservation_enterTime)
                    .findViewById(ViewIds.tv_order_record_info_title);
            maintenancePlantTitle = itemView.findViewById(ViewIds.btn_orderRecord_warranty_maintenancePlant)
                    .findViewById(ViewIds.tv_order_record_info_title);
            orderAmountTitle = itemView.findViewById(ViewIds.btn_orderRecord_warranty_orderAmount)
                    .findViewById(ViewIds.tv_order_record_info_title);
            discountAmountTitle = itemView.findViewById(ViewIds.btn_orderRecord_warranty_discountAmount)
                    .findViewById(ViewIds.tv_order_record_info_title);
            redeemBonusTitle = itemView.findViewById(ViewIds.btn_orderRecord_warranty_redeemBonusAmount)
                    .findViewById(ViewIds.tv_order_record_info_title);
            totalAmountTitle = itemView.findViewById(ViewIds.btn_orderRecord_warranty_totalAmount)
                    .findViewById(ViewIds.tv_order_record_info_title);
            receiptLinkTitle = itemView.findViewById(ViewIds.btn_orderRecord_warranty_receiptLink)
                    .findViewById(ViewIds.tv_order_record_info_title);
            // desc
            orderNumberDesc = itemView.findViewById(ViewIds.btn_orderRecord_warranty_orderNumber)
                    .findViewById(ViewIds.tv_order_record_info_desc);
            orderDateDesc = itemView.findViewById(ViewIds.btn_orderRecord_warranty_orderDate)
                    .findViewById(ViewIds.tv_order_record_info_desc);
            carBrandTypeDesc = itemView.findViewById(ViewIds.btn_orderRecord_warranty_carBrandType)
                    .findViewById(ViewIds.tv_order_record_info_desc);
            enterTimeDesc = itemView.findViewById(ViewIds.btn_orderRecord_warranty_reservation_enterTime)
                    .findViewById(ViewIds.tv_order_record_info_desc);
            maintenancePlantDesc = itemView.findViewById(ViewIds.btn_orderRecord_warranty_maintenancePlant)
                    .findViewById(ViewIds.tv_order_record_info_desc);
            // The warranty plan description is looked up directly on the row rather than inside a
            // block, so its id must be unique within the row layout.
            planDesc = itemView.findViewById(ViewIds.tv_orderRecord_warrantyPlan_desc);

            orderAmountDesc = itemView.findViewById(ViewIds.btn_orderRecord_warranty_orderAmount)
                    .findViewById(ViewIds.tv_order_record_info_desc);
            discountAmountDesc = itemView.findViewById(ViewIds.btn_orderRecord_warranty_discountAmount)
                    .findViewById(ViewIds.tv_order_record_info_desc);
            redeemBonusDesc = itemView.findViewById(ViewIds.btn_orderRecord_warranty_redeemBonusAmount)
                    .findViewById(ViewIds.tv_order_record_info_desc);
            totalAmountDesc = itemView.findViewById(ViewIds.btn_orderRecord_warranty_totalAmount)
                    .findViewById(ViewIds.tv_order_record_info_desc);
            receiptLinkDesc = itemView.findViewById(ViewIds.btn_orderRecord_warranty_receiptLink)
                    .findViewById(ViewIds.tv_order_record_info_desc);

        }

        /**
         * The getters return the references found in the constructor. Any of them may be null when
         * the inner view is missing, which is why every use in onBindViewHolder checks first.
         */
        public TextView getOrderDateDesc() {
            return this.orderDateDesc;
        }

        public TextView getOrderNumberDesc() {
            return this.orderNumberDesc;
        }

        public TextView getCarBrandTypeDesc() {
            return this.carBrandTypeDesc;
        }

        public TextView getEnterTimeDesc() {
            return this.enterTimeDesc;
        }

        public TextView getMaintenancePlantDesc() {
            return this.maintenancePlantDesc;
        }

        public TextView getPlanDesc() {
            return this.planDesc;
        }

        public TextView getOrderAmountDesc() {
            return this.orderAmountDesc;
        }

        public TextView getDiscountAmountDesc() {
            return this.discountAmountDesc;
        }

        public TextView getRedeemBonusDesc() {
            return this.redeemBonusDesc;
        }

        public TextView getTotalAmountDesc() {
            return this.totalAmountDesc;
        }

        public TextView getReceiptLinkDesc() {
            return this.receiptLinkDesc;
        }

        public TextView getOrderDateTitle() {
            return this.orderDateTitle;
        }

        public TextView getOrderNumberTitle() {
            return this.orderNumberTitle;
        }

        public TextView getCarBrandTypeTitle() {
            return this.carBrandTypeTitle;
        }

        public TextView getEnterTimeTitle() {
            return this.enterTimeTitle;
        }

        public TextView getMaintenancePlantTitle() {
            return this.maintenancePlantTitle;
        }

        public TextView getOrderAmountTitle() {
            return this.orderAmountTitle;
        }

        public TextView getDiscountAmountTitle() {
            return this.discountAmountTitle;
        }

        public TextView getRedeemBonusTitle() {
            return this.redeemBonusTitle;
        }

        public TextView getTotalAmountTitle() {
            return this.totalAmountTitle;
        }

        public TextView getReceiptLinkTitle() {
            return this.receiptLinkTitle;
        }

        public TextView getReceiptAction() {
            return this.receiptAction;
        }

        public Group getReceiptGroup() {
            return this.receiptGroup;
        }

        public TextView getWarrantyStatus() {
            return this.warrantyStatus;
        }
    }

    /**
     * Tells ListAdapter how to compare an old list of records with a new one when a list is
     * submitted.
     */
    public static final class ItemDiffCallback
            extends DiffUtil.ItemCallback<PaymentRecord> {

        private ItemDiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(
                PaymentRecord oldItem,
                PaymentRecord newItem) {
            // Records with the same id count as one item, so a changed record keeps its row and is
            // rebound rather than removed and inserted again.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(
                PaymentRecord oldItem,
                PaymentRecord newItem) {
            // Contents count as equal only when both references point to the same object, so a new
            // instance for an existing id is treated as changed and rebound even if its fields are
            // equal.
            return oldItem == newItem;
        }
    }

    /**
     * The owner of the list implements this to act on a receipt tap, and paymentId is the id of
     * the tapped record.
     */
    public interface OnReceiptListener {
        void onReceiptRequested(int paymentId);
    }

}
