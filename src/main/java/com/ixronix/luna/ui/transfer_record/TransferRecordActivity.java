package com.ixronix.luna.ui.transfer_record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.TransferRecord;
import com.ixronix.luna.data.model.response.TransferType;
import com.ixronix.luna.databinding.FragmentTransferRecordBinding;
import com.ixronix.luna.databinding.ItemTransferRecordBinding;
import com.ixronix.luna.ui.transfer.TransferActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * What the member gave (tab "transfer") or received (tab "receive"), for one kind of item picked
 * above the list. An empty list offers the way to give points.
 */
public final class TransferRecordActivity extends BaseActivity implements TransferRecordView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent startIntent(Context context) {
            return new Intent(context, TransferRecordActivity.class);
        }
    }

    private FragmentTransferRecordBinding binding;
    private TransferRecordPresenter presenter;
    private final List<TransferRecord> records = new ArrayList<>();
    private TransferType type = TransferType.BONUS;
    private TransferRecord.Status status = TransferRecord.Status.TRANSFER;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_record;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        ViewGroup container = findViewById(R.id.transferRecord_container);
        binding = FragmentTransferRecordBinding.inflate(LayoutInflater.from(this), container, true);
        binding.rvTransferRecord.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTransferRecord.setAdapter(new RecordAdapter());

        binding.tlTransfer.addTab(binding.tlTransfer.newTab().setText(R.string.transferRecord_tab_transfer));
        binding.tlTransfer.addTab(binding.tlTransfer.newTab().setText(R.string.transferRecord_tab_receive));
        binding.tlTransfer.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                status = tab.getPosition() == 0 ? TransferRecord.Status.TRANSFER : TransferRecord.Status.RECEIVE;
                presenter.loadRecords(type, status);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.dptTransferType.setText(type.getStringId());
        binding.dptTransferType.setOnClickListener(v -> pickType());
        binding.btnGoto.setOnClickListener(v -> startActivity(TransferActivity.Companion.bonusIntent(this, 0)));

        presenter = new TransferRecordPresenter(this);
        presenter.loadRecords(type, status);
    }

    private void pickType() {
        TransferType[] types = TransferType.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = getString(types[i].getStringId());
        }
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> {
                    type = types[which];
                    binding.dptTransferType.setText(type.getStringId());
                    presenter.loadRecords(type, status);
                })
                .show();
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
        binding.layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showRecords(List<TransferRecord> list) {
        records.clear();
        if (list != null) {
            records.addAll(list);
        }
        binding.rvTransferRecord.getAdapter().notifyDataSetChanged();
        binding.clGoto.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static int statusText(TransferRecord.TransferStatus transferStatus) {
        if (transferStatus == null) {
            return R.string.transferRecord_status_waiting;
        }
        switch (transferStatus) {
            case SUCCEED:
                return R.string.transferRecord_status_succeed;
            case REFUND:
                return R.string.transferRecord_status_refund;
            default:
                return R.string.transferRecord_status_waiting;
        }
    }

    private final class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

        @Override
        public int getItemCount() {
            return records.size();
        }

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecordViewHolder(ItemTransferRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
            TransferRecord record = records.get(position);
            ItemTransferRecordBinding rowBinding = holder.binding;
            rowBinding.layoutDate.tvTransferRecordFieldTitle.setText(R.string.transferRecord_field_date);
            rowBinding.layoutDate.tvTransferRecordFieldContent.setText(record.getTransferAt() != null ? record.getTransferAt() : record.getCreatedAt());
            rowBinding.layoutPhone.tvTransferRecordFieldTitle.setText(R.string.transferRecord_field_phone);
            rowBinding.layoutPhone.tvTransferRecordFieldContent.setText(status == TransferRecord.Status.TRANSFER ? record.getMobile() : record.getFUserMobile());
            rowBinding.layoutTransferItem.tvTransferRecordFieldTitle.setText(R.string.transferRecord_field_item);
            rowBinding.layoutTransferItem.tvTransferRecordFieldContent.setText(record.getValue());
            rowBinding.tvTransferStatus.setText(statusText(record.getTransferStatus()));
        }

        final class RecordViewHolder extends RecyclerView.ViewHolder {
            final ItemTransferRecordBinding binding;

            RecordViewHolder(ItemTransferRecordBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
