/*
 * Shows wash-car ticket orders in a RecyclerView and marks the one whose id matches the current
 * selection. Each row binds its order through setDataInPayment with the brand style. The matching
 * row then shows the selected serial number, and every other row is cleared. Tapping a row passes
 * that order's id to the listener given at construction, and updateSelectedInfo stores a new
 * selection and redraws all rows.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUse;
import com.ixronix.luna.databinding.ItemSelectWashCarTicketBinding;
import com.ixronix.luna.util.BrandStyle;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectWashCarTicketAdapter extends RecyclerView.Adapter<SelectWashCarTicketAdapter.TicketViewHolder> {
    private final BrandStyle brandStyle;
    private final List<WashCarTicketOrderUse> washCarTicketOrderUses;
    private final Function1<? super Integer, Unit> onItemClickedListener;
    /**
     * Current selection, where null means no row is marked. It changes only through
     * updateSelectedInfo.
     */
    private WashCarTicketOrderInfo selectedInfo;

    public SelectWashCarTicketAdapter(BrandStyle brandStyle, List<WashCarTicketOrderUse> washCarTicketOrderUses,
            Function1<? super Integer, Unit> onItemClickedListener, WashCarTicketOrderInfo selectedInfo) {
        this.brandStyle = brandStyle;
        this.washCarTicketOrderUses = washCarTicketOrderUses;
        this.onItemClickedListener = onItemClickedListener;
        this.selectedInfo = selectedInfo;
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        holder.bind(position, washCarTicketOrderUses.get(position));
    }

    @Override
    public int getItemCount() {
        return washCarTicketOrderUses.size();
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TicketViewHolder(ItemSelectWashCarTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final class TicketViewHolder extends RecyclerView.ViewHolder {
        private final ItemSelectWashCarTicketBinding binding;

        public TicketViewHolder(ItemSelectWashCarTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                // getAdapterPosition returns NO_POSITION while the row has no bound position, for
                // example during a pending layout after a data change. The tap is dropped in that
                // case rather than indexing the list with -1.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Integer id = washCarTicketOrderUses.get(position).getId();
                // An order without an id cannot be reported to the listener, so a tap on it does
                // nothing.
                if (id == null) {
                    return;
                }
                onItemClickedListener.invoke(id);
            });
        }

        public final void bind(int position, WashCarTicketOrderUse washCarTicketOrderUse) {
            binding.viewWashCarTicketOrder.setDataInPayment(brandStyle, washCarTicketOrderUse);
            // Matches on order id, not list position. If selectedInfo is null and the row id is
            // also null, Objects.equals is true, but the branch still passes null, so no serial
            // number shows.
            if (Objects.equals(selectedInfo == null ? null : selectedInfo.getWashCarTicketOrderId(), washCarTicketOrderUse.getId())) {
                binding.viewWashCarTicketOrder.setSelectedTicket(selectedInfo != null ? selectedInfo.getSerialNumber() : null);
            } else {
                binding.viewWashCarTicketOrder.setSelectedTicket(null);
            }
        }
    }

    public final void updateSelectedInfo(WashCarTicketOrderInfo selectedInfo) {
        this.selectedInfo = selectedInfo;
        // A full refresh is used because the old and new marked rows can be anywhere in the list.
        notifyDataSetChanged();
    }
}
