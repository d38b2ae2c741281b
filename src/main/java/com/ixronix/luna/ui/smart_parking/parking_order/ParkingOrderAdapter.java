package com.ixronix.luna.ui.smart_parking.parking_order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.ParkingOrder;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.databinding.ItemIparkingOrderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per parking order: lot, plate, entry and exit, amounts and status; a receipt link when
 * the order has an invoice.
 */
public final class ParkingOrderAdapter extends RecyclerView.Adapter<ParkingOrderAdapter.Holder> {

    public interface ReceiptListener {
        void onReceiptClick(int orderId);
    }

    private final List<PaymentRecord> orders = new ArrayList<>();
    private final ReceiptListener listener;
    private final int statusText;

    public ParkingOrderAdapter(ReceiptListener listener, int statusText) {
        this.listener = listener;
        this.statusText = statusText;
    }

    public void submit(List<PaymentRecord> list) {
        orders.clear();
        orders.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemIparkingOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PaymentRecord record = orders.get(position);
        ParkingOrder order = record.getParking_order();
        ItemIparkingOrderBinding row = holder.binding;
        Context context = row.getRoot().getContext();
        row.tvOrderNumber.setText(record.getNumber());
        row.tvParkingName.setText(order == null ? null : order.getIparking_lot_name());
        row.tvLicensePlate.setText(order == null || order.getUser_car() == null ? null : order.getUser_car().getLicense_plate());
        row.tvArrivedTime.setText(order == null ? null : order.getEntered_at());
        row.tvDepartedTime.setText(order == null ? null : order.getExited_at());
        row.tvAmount.setText(context.getString(R.string.orderRecord_paymentCost, amount(record.getPrice())));
        row.tvActualAmount.setText(context.getString(R.string.orderRecord_paymentCost, amount(record.getSubtotal())));
        row.tvStatus.setText(statusText);
        boolean hasReceipt = record.getInvoice_number() != null;
        row.tvCheckReceipt.setVisibility(hasReceipt ? View.VISIBLE : View.GONE);
        row.tvCheckReceipt.setOnClickListener(hasReceipt ? v -> listener.onReceiptClick(record.getId()) : null);
    }

    private static String amount(double value) {
        int whole = (int) value;
        return value == whole ? String.valueOf(whole) : String.valueOf(value);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ItemIparkingOrderBinding binding;

        Holder(ItemIparkingOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
