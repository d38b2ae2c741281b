package com.ixronix.luna.ui.wash_car_ticket.my_ticket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WashCarTicketOrder;
import com.ixronix.luna.databinding.FragmentMyWashCarTicketBinding;
import com.ixronix.luna.databinding.LayoutWashCarTicketOrderBinding;
import com.ixronix.luna.ui.wash_car_ticket.my_ticket.ticket_info.MyWashCarTicketInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's wash ticket orders in two tabs (valid, expired); an order opens its tickets.
 */
public final class MyWashCarTicketFragment extends BaseFragment implements MyWashCarTicketView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public MyWashCarTicketFragment newInstance(String guarantee) {
            Bundle args = new Bundle();
            args.putString("KEY_GUARANTEE", guarantee);
            MyWashCarTicketFragment fragment = new MyWashCarTicketFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private MyWashCarTicketPresenter presenter;
    private FragmentMyWashCarTicketBinding binding;
    private final OrderAdapter adapter = new OrderAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_wash_car_ticket;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new MyWashCarTicketPresenter(this);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        binding = FragmentMyWashCarTicketBinding.bind(view);
        binding.rvMyWashCarTicket.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMyWashCarTicket.setAdapter(adapter);
        TabLayout tabs = binding.tlMyWashCarTicket;
        tabs.removeAllTabs();
        tabs.addTab(tabs.newTab().setText(R.string.myWashCarTicket_tab_valid), presenter.getFilter() == TicketStatus.VALID);
        tabs.addTab(tabs.newTab().setText(R.string.myWashCarTicket_tab_expired), presenter.getFilter() == TicketStatus.EXPIRED);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                presenter.setFilter(tab.getPosition() == 0 ? TicketStatus.VALID : TicketStatus.EXPIRED);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.srlMyWashCarTicket.setOnRefreshListener(() -> presenter.loadTickets(true));
        presenter.loadTickets(false);
    }

    @Override
    public void showTickets(TicketStatus status, List<WashCarTicketOrder> tickets) {
        if (binding == null) {
            return;
        }
        binding.srlMyWashCarTicket.setRefreshing(false);
        adapter.submit(tickets);
        binding.layoutNoWashCarTicket.getRoot().setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvMyWashCarTicket.setVisibility(tickets.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
        if (binding != null) {
            binding.transparentLoadingPage.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (binding != null) {
            binding.transparentLoadingPage.getRoot().setVisibility(View.GONE);
            binding.srlMyWashCarTicket.setRefreshing(false);
        }
    }

    private void openOrder(WashCarTicketOrder order) {
        if (order.getId() == null) {
            return;
        }
        String guarantee = requireArguments().getString("KEY_GUARANTEE");
        Integer remaining = order.getRemainingTicketNumber();
        startActivity(MyWashCarTicketInfoActivity.Companion.createIntent(requireContext(), order.getId(),
                guarantee == null ? "" : guarantee, remaining == null ? 0 : remaining));
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    final class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.Holder> {
        private final List<WashCarTicketOrder> orders = new ArrayList<>();

        void submit(List<WashCarTicketOrder> list) {
            orders.clear();
            orders.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutWashCarTicketOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            WashCarTicketOrder order = orders.get(position);
            LayoutWashCarTicketOrderBinding row = holder.binding;
            Context context = row.getRoot().getContext();
            row.tvTitle.setText(order.getName());
            row.tvRemainingCount.setText(String.valueOf(order.getRemainingTicketNumber() == null ? 0 : order.getRemainingTicketNumber()));
            row.tvTotalCount.setText(context.getString(R.string.myWashCarTicket_totalCount,
                    String.valueOf(order.getTotalTicketNumber() == null ? 0 : order.getTotalTicketNumber())));
            row.tvBuyDate.setText(context.getString(R.string.myWashCarTicket_butDate, order.getCreatedAt() == null ? "" : order.getCreatedAt()));
            row.tvInvoiceNumber.setText(order.getInvoiceNumber() == null ? context.getString(R.string.myWashCarTicket_noInvoice)
                    : context.getString(R.string.myWashCarTicket_invoiceNumber, order.getInvoiceNumber()));
            StringBuilder plants = new StringBuilder();
            if (order.getWashCarPlants() != null) {
                for (WashCarTicketOrder.WashCarPlant plant : order.getWashCarPlants()) {
                    if (plants.length() > 0) {
                        plants.append(", ");
                    }
                    plants.append(plant.getName());
                }
            }
            row.tvArea.setText(context.getString(R.string.washCarTicket_area, plants.toString()));
            row.getRoot().setOnClickListener(v -> openOrder(order));
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        final class Holder extends RecyclerView.ViewHolder {
            final LayoutWashCarTicketOrderBinding binding;

            Holder(LayoutWashCarTicketOrderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
