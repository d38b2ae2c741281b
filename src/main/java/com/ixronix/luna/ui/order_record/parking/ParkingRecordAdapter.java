package com.ixronix.luna.ui.order_record.parking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.ParkingOrder;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.databinding.BtnOrderRecordBinding;
import com.ixronix.luna.databinding.ItemOrderRecordParkingBinding;

/**
 * Parking payment records. The status filter (0 completed, 1 incomplete, 2 refunded) decides the
 * row's status label and whether it offers paying or the customer service link.
 */
public final class ParkingRecordAdapter extends ListAdapter<PaymentRecord, ParkingRecordAdapter.ViewHolder> {

    public interface ParkingRecordActionListener {
        void onPayClick(PaymentRecord record);

        void onReceiptClick(int orderId);

        void onCustomerServiceClick(String orderNumber, String licensePlate);
    }

    private final ParkingRecordActionListener listener;
    private int statusFilter;

    public ParkingRecordAdapter(ParkingRecordActionListener listener) {
        super(new DiffUtil.ItemCallback<PaymentRecord>() {
            @Override
            public boolean areItemsTheSame(@NonNull PaymentRecord oldItem, @NonNull PaymentRecord newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull PaymentRecord oldItem, @NonNull PaymentRecord newItem) {
                return oldItem == newItem;
            }
        });
        this.listener = listener;
    }

    public void setStatusFilter(int statusFilter) {
        this.statusFilter = statusFilter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemOrderRecordParkingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemOrderRecordParkingBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        PaymentRecord record = getItem(position);
        ParkingOrder order = record.getParking_order();
        String plate = order == null || order.getUser_car() == null ? null : order.getUser_car().getLicense_plate();

        row(binding.btnOrderRecordParkingOrderNumber, context.getString(R.string.orderRecord_orderNumber), record.getNumber());
        row(binding.btnOrderRecordParkingParkingLotName, context.getString(R.string.orderRecord_parkingLotName),
                order == null ? null : order.getIparking_lot_name());
        row(binding.btnOrderRecordParkingLicensePlateNumber, context.getString(R.string.orderRecord_licensePlateNumber), plate);
        row(binding.btnOrderRecordParkingEnterTime, context.getString(R.string.orderRecord_enterTime),
                order == null ? null : order.getEntered_at());
        row(binding.btnOrderRecordParkingLeaveTime, context.getString(R.string.orderRecord_leaveTime),
                order == null ? null : order.getExited_at());
        row(binding.btnOrderRecordParkingOrderAmount, context.getString(R.string.orderRecord_projectAmount),
                context.getString(R.string.orderRecord_paymentCost, amount(record.getPrice())));
        row(binding.btnOrderRecordParkingTotalAmount, context.getString(R.string.orderRecord_totalAmount),
                statusFilter == 0 ? context.getString(R.string.orderRecord_paymentCost, amount(record.getSubtotal())) : "-");

        BtnOrderRecordBinding receipt = binding.btnOrderRecordParkingReceiptLink;
        receipt.tvOrderRecordInfoTitle.setText(context.getString(R.string.orderRecord_receiptLink));
        boolean hasReceipt = statusFilter == 0 && record.getInvoice_number() != null;
        receipt.gOrderRecordLink.setVisibility(hasReceipt ? View.VISIBLE : View.GONE);
        receipt.tvOrderRecordInfoDesc.setVisibility(hasReceipt ? View.GONE : View.VISIBLE);
        receipt.tvOrderRecordInfoDesc.setText("-");
        receipt.tvOrderRecordAction.setText(context.getString(R.string.orderRecord_check_receipt));
        receipt.getRoot().setOnClickListener(hasReceipt ? v -> listener.onReceiptClick(record.getId()) : null);

        int statusText = statusFilter == 1 ? R.string.orderRecord_status_incomplete
                : statusFilter == 2 ? R.string.orderRecord_status_refunded : R.string.orderRecord_status_completed;
        binding.tvOrderRecordParkingStatus.setText(statusText);
        binding.tvOrderRecordParkingStatus.setOnClickListener(statusFilter == 1 ? v -> listener.onPayClick(record) : null);

        boolean unpaid = statusFilter == 1;
        binding.tvOrderRecordParkingHint.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        binding.ivOrderRecordParkingHint.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        binding.tvOrderRecordParkingHintCustomerService.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        binding.tvOrderRecordParkingHintCustomerService.setOnClickListener(unpaid
                ? v -> listener.onCustomerServiceClick(record.getNumber() == null ? "" : record.getNumber(), plate == null ? "" : plate)
                : null);
    }

    private static void row(BtnOrderRecordBinding row, String title, String value) {
        row.tvOrderRecordInfoTitle.setText(title);
        row.tvOrderRecordInfoDesc.setText(value == null || value.isEmpty() ? "-" : value);
        row.gOrderRecordLink.setVisibility(View.GONE);
    }

    private static String amount(double value) {
        int whole = (int) value;
        return value == whole ? String.valueOf(whole) : String.valueOf(value);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOrderRecordParkingBinding binding;

        ViewHolder(ItemOrderRecordParkingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
