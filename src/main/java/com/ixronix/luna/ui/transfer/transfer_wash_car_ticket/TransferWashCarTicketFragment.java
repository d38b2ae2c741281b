package com.ixronix.luna.ui.transfer.transfer_wash_car_ticket;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.databinding.FragmentTransferWashCarTicketBinding;
import com.ixronix.luna.databinding.ItemTransferWashCarTicketBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Gives wash-car tickets to another member: the tickets handed over by the caller, each with a
 * check box, and the receiver's phone. Confirm sends the checked ticket ids to the host.
 */
public final class TransferWashCarTicketFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    private static final String ARG_TICKETS = "TICKETS";

    public interface OnConfirmListener {
        void transferWashCarTicket(List<Integer> ticketIdList, String phone);
    }

    public static final class Companion {
        private Companion() {
        }

        public TransferWashCarTicketFragment newInstance(ArrayList<WashCarTicketOrderInfo> tickets) {
            Bundle args = new Bundle();
            args.putParcelableArrayList(ARG_TICKETS, tickets);
            TransferWashCarTicketFragment fragment = new TransferWashCarTicketFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private OnConfirmListener listener;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transfer_wash_car_ticket;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        listener = getParentFragment() instanceof OnConfirmListener ? (OnConfirmListener) getParentFragment()
                : activity instanceof OnConfirmListener ? (OnConfirmListener) activity : null;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        FragmentTransferWashCarTicketBinding binding = FragmentTransferWashCarTicketBinding.bind(view);
        List<WashCarTicketOrderInfo> tickets = requireArguments().getParcelableArrayList(ARG_TICKETS);
        TicketAdapter adapter = new TicketAdapter(tickets == null ? new ArrayList<>() : tickets);
        binding.rvWashCarTicket.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvWashCarTicket.setAdapter(adapter);
        binding.cbvConfirm.addBtnPrimaryClickedListener(v -> {
            if (listener != null) {
                listener.transferWashCarTicket(new ArrayList<>(adapter.checkedIds),
                        binding.etReceiverPhone.getText().toString());
            }
        });
    }

    private static final class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {

        private final List<WashCarTicketOrderInfo> tickets;
        final Set<Integer> checkedIds = new LinkedHashSet<>();

        TicketAdapter(List<WashCarTicketOrderInfo> tickets) {
            this.tickets = tickets;
            for (WashCarTicketOrderInfo ticket : tickets) {
                if (ticket.getId() != null) {
                    checkedIds.add(ticket.getId());
                }
            }
        }

        @Override
        public int getItemCount() {
            return tickets.size();
        }

        @NonNull
        @Override
        public TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TicketViewHolder(ItemTransferWashCarTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
            WashCarTicketOrderInfo ticket = tickets.get(position);
            holder.binding.tvNumber.setText(String.valueOf(position + 1));
            holder.binding.tvTicketNumber.setText(ticket.getSerialNumber());
            holder.binding.tvExpiredDate.setText(ticket.getExpiredAt());
            holder.binding.tvUseDate.setText(ticket.getUsedAt());
            holder.binding.cbCheck.setOnCheckedChangeListener(null);
            holder.binding.cbCheck.setChecked(checkedIds.contains(ticket.getId()));
            holder.binding.cbCheck.setOnCheckedChangeListener((button, checked) -> {
                if (ticket.getId() == null) {
                    return;
                }
                if (checked) {
                    checkedIds.add(ticket.getId());
                } else {
                    checkedIds.remove(ticket.getId());
                }
            });
        }

        static final class TicketViewHolder extends RecyclerView.ViewHolder {
            final ItemTransferWashCarTicketBinding binding;

            TicketViewHolder(ItemTransferWashCarTicketBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
