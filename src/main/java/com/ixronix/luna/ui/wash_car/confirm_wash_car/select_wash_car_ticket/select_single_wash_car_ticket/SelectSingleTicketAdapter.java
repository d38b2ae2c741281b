/*
 * Shows a list of wash-car ticket orders in which at most one row can be checked. Tapping a row or
 * its radio button toggles that row, redraws the rows whose checked state changed, and tells the
 * listener whether a ticket is now selected. The selected index is one adapter field that the
 * inner view holders write and bind reads, so every row agrees on the same selection.
 * getSelectedTicket turns that index back into a ticket, or null. Each row shows the serial
 * number, creation order, shortened expiry and use dates, and a badge tint that depends on the
 * ticket type.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket.select_single_wash_car_ticket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.databinding.ItemMyWashCarSingleTicketBinding;
import com.ixronix.luna.databinding.ItemSelectSingleWashCarTicketBinding;
import com.ixronix.luna.util.CommonUtilsKt;

import java.util.List;

import kotlin.text.StringsKt;

public final class SelectSingleTicketAdapter extends RecyclerView.Adapter<SelectSingleTicketAdapter.TicketViewHolder> {

    private final SelectionListener listener;
    private final List<WashCarTicketOrderInfo> ticketOrderInfos;

    /**
     * Index into ticketOrderInfos of the checked row, or -1 when nothing is checked; the click
     * listener writes it, and bind and getSelectedTicket read it.
     */
    private int selectedPosition;

    public SelectSingleTicketAdapter(SelectionListener listener, List<WashCarTicketOrderInfo> washCarTicketOrderInfoList,
            Integer selectedPosition) {
        this.listener = listener;
        this.ticketOrderInfos = washCarTicketOrderInfoList;
        // A null initial position means no row starts checked.
        this.selectedPosition = selectedPosition != null ? selectedPosition : -1;
    }

    public final WashCarTicketOrderInfo getSelectedTicket() {
        // -1 maps to null; any other value is used directly as a list index.
        return selectedPosition == -1 ? null : ticketOrderInfos.get(selectedPosition);
    }

    /**
     * Called after every toggle: true when a row has just become checked, false when the only
     * checked row was unchecked.
     */
    public interface SelectionListener {
        void onSelectionChanged(boolean selected);
    }

    public final class TicketViewHolder extends RecyclerView.ViewHolder {

        private final ItemSelectSingleWashCarTicketBinding binding;

        public TicketViewHolder(ItemSelectSingleWashCarTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Example: with row 2 checked, tapping row 2 sets the index to -1, redraws row 2 and
            // reports false; tapping row 4 instead sets the index to 4, redraws rows 2 and 4 and
            // reports true.
            binding.rbTicket.setOnClickListener(view -> {
                // The old index is kept so its row can be redrawn after the field changes; bind
                // then unchecks it, because bind derives the checked state from selectedPosition.
                int lastSelectedPosition = selectedPosition;
                if (selectedPosition == getAdapterPosition()) {
                    // deselect
                    selectedPosition = -1;
                    notifyItemChanged(lastSelectedPosition);
                    listener.onSelectionChanged(false);
                } else {
                    selectedPosition = getAdapterPosition();
                    notifyItemChanged(lastSelectedPosition);
                    notifyItemChanged(selectedPosition);
                    listener.onSelectionChanged(true);
                }
            });
            // A tap anywhere on the row goes through the radio button's click handler, so both
            // targets share one toggle path.
            this.binding.getRoot().setOnClickListener(view -> this.binding.rbTicket.callOnClick());
        }

        /**
         * Every bind recomputes the checked state and the badge tint, so a recycled row never
         * keeps values from an earlier ticket.
         */
        public final void bind(int position, WashCarTicketOrderInfo ticketInfo) {
            // check box
            binding.rbTicket.setChecked(position == selectedPosition);

            // ticket data
            ItemMyWashCarSingleTicketBinding itemSingleTicket = binding.itemSingleTicket;
            // The divider inside the embedded ticket layout is always hidden in this list.
            itemSingleTicket.divider.setVisibility(View.GONE);
            itemSingleTicket.tvTicketNumber.setText(ticketInfo.getSerialNumber());
            Integer creationOrder = ticketInfo.getCreationOrder();
            // A null creation order shows the myWashCarTicketInfo_give string instead of a number.
            itemSingleTicket.tvNumber.setText(creationOrder != null ? creationOrder.toString()
                    : itemView.getContext().getString(R.string.myWashCarTicketInfo_give));
            String expiredAt = ticketInfo.getExpiredAt();
            // Only the text before the first space is shown, so "A B" becomes "A"; a value with no
            // space is shown whole, and null shows the permanent string.
            String expiredDate = expiredAt != null ? StringsKt.substringBefore(expiredAt, " ", expiredAt)
                    : itemView.getContext().getString(R.string.myWashCarTicketInfo_permanent);
            itemSingleTicket.tvExpiredDate.setText(
                    itemView.getContext().getString(R.string.myWashCarTicketInfo_expiredDate, expiredDate));
            String usedAt = ticketInfo.getUsedAt();
            // Uses the same trimming as the expiry date; a null use time shows the notUse string.
            String useDate = usedAt != null ? StringsKt.substringBefore(usedAt, " ", usedAt)
                    : itemView.getContext().getString(R.string.myWashCarTicketInfo_notUse);
            itemSingleTicket.tvUseDate.setText(itemView.getContext().getString(R.string.myWashCarTicketInfo_useDate, useDate));
            // GIVE_AWAY tickets get a yellow badge and all other types get the theme's
            // colorPrimary, so each bind sets some tint.
            if (ticketInfo.getType() == WashCarTicketOrderInfo.Type.GIVE_AWAY) {
                CommonUtilsKt.tintDrawable(itemSingleTicket.tvNumber.getBackground(),
                        ContextCompat.getColor(
                                itemView.getContext(),
                                R.color.colorYellow_Y4
                        ));
            } else {
                CommonUtilsKt.tintDrawable(itemSingleTicket.tvNumber.getBackground(),
                        CommonUtilsKt.resolveThemeValue(itemView.getContext(), R.attr.colorPrimary));
            }
        }
    }

    @Override
    public int getItemCount() {
        return ticketOrderInfos.size();
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectSingleWashCarTicketBinding binding = ItemSelectSingleWashCarTicketBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TicketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        // The position is passed along so bind can compare it with selectedPosition.
        holder.bind(position, ticketOrderInfos.get(position));
    }
}
