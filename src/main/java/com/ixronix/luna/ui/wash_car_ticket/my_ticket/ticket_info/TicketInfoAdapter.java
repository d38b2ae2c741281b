/*
 * Binds each WashCarTicketOrderInfo to a single-ticket row. The row shows the serial number, a
 * badge text, expiry and use dates cut to the part before the first space, and colours that show
 * whether the ticket can still be used. The list is kept as passed in, with no diffing, and the
 * item count is its size.
 */
package com.ixronix.luna.ui.wash_car_ticket.my_ticket.ticket_info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.databinding.ItemMyWashCarSingleTicketBinding;
import com.ixronix.luna.util.CommonUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TicketInfoAdapter extends RecyclerView.Adapter<TicketInfoAdapter.TicketInfoViewHolder> {
    private final List<WashCarTicketOrderInfo> tickets;

    public final class TicketInfoViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyWashCarSingleTicketBinding binding;

        public TicketInfoViewHolder(ItemMyWashCarSingleTicketBinding binding) {
            // The super call must come first, so binding is dereferenced before the null check.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindTicket(WashCarTicketOrderInfo ticketInfo) {
            Intrinsics.checkNotNullParameter(ticketInfo, "ticketInfo");
            ItemMyWashCarSingleTicketBinding binding = this.binding;

            binding.tvTicketNumber.setText(ticketInfo.getSerialNumber());
            // A null isTransfer counts as not transferred.
            boolean isTransfer = Intrinsics.areEqual(ticketInfo.isTransfer(), true);
            String numberText;
            // Badge text in order of priority: a transferred ticket shows the gift label, then the
            // creation order number, and otherwise the give label.
            if (isTransfer) {
                numberText = this.itemView.getContext().getString(R.string.myWashCarTicketInfo_gift);
            } else if (ticketInfo.getCreationOrder() != null) {
                numberText = ticketInfo.getCreationOrder().toString();
            } else {
                numberText = this.itemView.getContext().getString(R.string.myWashCarTicketInfo_give);
            }

            binding.tvNumber.setText(numberText);

            String expiredAt = ticketInfo.getExpiredAt();
            String expiredDate;
            if (expiredAt != null) {
                // substringBefore keeps only the text before the first space, so "x y" becomes
                // "x"; a value with no space is kept whole.
                expiredDate = StringsKt.substringBefore(expiredAt, " ", expiredAt);
            } else {
                expiredDate = null;
            }

            // No expiry value means the ticket is shown as permanent.
            if (expiredDate == null) {
                Context context = this.itemView.getContext();
                expiredDate = context.getString(R.string.myWashCarTicketInfo_permanent);
            }
            binding.tvExpiredDate.setText(this.itemView.getContext().getString(R.string.myWashCarTicketInfo_expiredDate, expiredDate));

            String useDate;
            // A transferred ticket always shows the not-used label, even when usedAt is set.
            if(Intrinsics.areEqual(ticketInfo.isTransfer(), true) || ticketInfo.getUsedAt() == null){
                useDate = this.itemView.getContext().getString(R.string.myWashCarTicketInfo_notUse);
            }else {
                useDate = StringsKt.substringBefore(ticketInfo.getUsedAt(), " ", ticketInfo.getUsedAt());
            }

            Intrinsics.checkNotNullExpressionValue(useDate, "if (ticketInfo.isTransfe…re(\" \")\n                }");
            binding.tvUseDate.setText(this.itemView.getContext().getString(R.string.myWashCarTicketInfo_useDate, useDate));

            // Usable means isUsable is true and isTransfer is not true. For example, true with
            // null counts as usable, true with true is greyed, and null with anything is greyed.
            boolean ticketUsable = (ticketInfo.isUsable() != null ? ticketInfo.isUsable() : false) && (ticketInfo.isTransfer() != null ? !ticketInfo.isTransfer() : true);

            if (ticketUsable) {
                binding.tvTicketNumber.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.colorNeutral_N6_title));
                int color = ContextCompat.getColor(this.itemView.getContext(), R.color.colorNeutral_N4_secondary_text);
                binding.tvExpiredDate.setTextColor(color);
                binding.tvUseDate.setTextColor(color);
                // Give-away tickets get a yellow badge; every other type gets the primary colour.
                int numberBgColorResId = ticketInfo.getType() == WashCarTicketOrderInfo.Type.GIVE_AWAY ? R.color.colorYellow_Y4 : R.color.colorPrimary_P3;
                CommonUtilsKt.tintDrawable(binding.tvNumber.getBackground(), ContextCompat.getColor(this.itemView.getContext(), numberBgColorResId));
            } else {
                // Unusable or transferred tickets show all text and the badge in the divider grey.
                int color = ContextCompat.getColor(this.itemView.getContext(), R.color.colorNeutral_N2_div);
                binding.tvTicketNumber.setTextColor(color);
                binding.tvExpiredDate.setTextColor(color);
                binding.tvUseDate.setTextColor(color);
                CommonUtilsKt.tintDrawable(binding.tvNumber.getBackground(), color);
            }
        }
    }

    public TicketInfoAdapter(List<WashCarTicketOrderInfo> ticketInfoList) {
        super();
        Intrinsics.checkNotNullParameter(ticketInfoList, "ticketInfoList");
        this.tickets = ticketInfoList;
    }

    @Override
    public void onBindViewHolder(TicketInfoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindTicket(this.tickets.get(position));
    }

    @Override
    public TicketInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemMyWashCarSingleTicketBinding binding = ItemMyWashCarSingleTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new TicketInfoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.tickets.size();
    }
}
