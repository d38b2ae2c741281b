package com.ixronix.luna.ui.campaign.tai_sugar.receipt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.Receipt;
import com.ixronix.luna.databinding.FragmentReceiptBinding;
import com.ixronix.luna.ui.campaign.tai_sugar.receipt.detail.ReceiptDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's registered receipts, newest first as the server sends them; a tap opens the
 * receipt's detail.
 */
public final class ReceiptActivity extends BaseActivity implements ReceiptListView {

    private FragmentReceiptBinding binding;
    private ReceiptListPresenter presenter;
    private final List<Receipt> receipts = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_receipt;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        ViewGroup container = findViewById(R.id.receipt_container);
        binding = FragmentReceiptBinding.inflate(LayoutInflater.from(this), container, true);
        binding.rvReceipt.setLayoutManager(new LinearLayoutManager(this));
        binding.rvReceipt.setAdapter(new ReceiptAdapter());
        binding.slReceipt.setOnRefreshListener(() -> presenter.loadReceipts());
        presenter = new ReceiptListPresenter(this);
        presenter.loadReceipts();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        binding.loadingPage.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.slReceipt.setRefreshing(false);
        binding.loadingPage.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showReceipts(List<Receipt> list) {
        receipts.clear();
        if (list != null) {
            receipts.addAll(list);
        }
        binding.rvReceipt.getAdapter().notifyDataSetChanged();
        binding.clReceiptPlaceholder.getRoot().setVisibility(receipts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openReceipt(Receipt receipt) {
        showFragment(R.id.receipt_container, ReceiptDetailFragment.Companion.newInstance(receipt), true);
    }

    private final class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ReceiptViewHolder> {

        @Override
        public int getItemCount() {
            return receipts.size();
        }

        @NonNull
        @Override
        public ReceiptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ReceiptViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ReceiptViewHolder holder, int position) {
            Receipt receipt = receipts.get(position);
            holder.number.setText(receipt.getNumber());
            holder.shop.setText(receipt.getShop_name());
            holder.date.setText(receipt.getCreated_at());
            holder.itemView.setOnClickListener(v -> openReceipt(receipt));
        }

        final class ReceiptViewHolder extends RecyclerView.ViewHolder {
            final TextView number;
            final TextView shop;
            final TextView date;

            ReceiptViewHolder(View itemView) {
                super(itemView);
                number = itemView.findViewById(R.id.tv_receipt_number);
                shop = itemView.findViewById(R.id.tv_receipt_shop);
                date = itemView.findViewById(R.id.tv_receipt_date);
            }
        }
    }
}
