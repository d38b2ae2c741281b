package com.ixronix.luna.ui.bonus.my_gift_vouchers.gift_voucher_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.GiftVoucher;
import com.ixronix.luna.databinding.FragmentGiftVoucherBinding;
import com.ixronix.luna.databinding.ItemMyGiftVoucherBinding;
import com.ixronix.luna.databinding.LayoutUseGiftVoucherBinding;
import com.ixronix.luna.ui.transfer.TransferActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the member's gift vouchers. A usable voucher opens a sheet with its content and the
 * way to give it away; after a transfer the parent reloads the lists.
 */
public class GiftVoucherListFragment extends BaseFragment {

    private static final String ARG_VOUCHERS = "VOUCHERS";
    private static final String ARG_EXPIRED = "EXPIRED";
    private static final int TRANSFER_REQUEST_CODE = 1;

    public interface OnVoucherListActionListener {
        void loadVouchers();
    }

    private OnVoucherListActionListener listener;

    public static GiftVoucherListFragment newInstance(ArrayList<GiftVoucher> vouchers, boolean expired) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_VOUCHERS, vouchers);
        args.putBoolean(ARG_EXPIRED, expired);
        GiftVoucherListFragment fragment = new GiftVoucherListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_gift_voucher;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        listener = getParentFragment() instanceof OnVoucherListActionListener
                ? (OnVoucherListActionListener) getParentFragment() : null;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        FragmentGiftVoucherBinding binding = FragmentGiftVoucherBinding.bind(view);
        List<GiftVoucher> vouchers = requireArguments().getParcelableArrayList(ARG_VOUCHERS);
        boolean expired = requireArguments().getBoolean(ARG_EXPIRED);
        binding.rvGiftVoucher.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGiftVoucher.setAdapter(new VoucherAdapter(vouchers == null ? new ArrayList<>() : vouchers, expired));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TRANSFER_REQUEST_CODE && resultCode == Activity.RESULT_OK && listener != null) {
            listener.loadVouchers();
        }
    }

    private void showVoucher(GiftVoucher voucher) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        LayoutUseGiftVoucherBinding sheet = LayoutUseGiftVoucherBinding.inflate(LayoutInflater.from(requireContext()));
        sheet.tvTitle.setText(voucher.getName());
        sheet.tvContent.setText(voucher.getContent());
        sheet.tvExpiredDate.setText(voucher.getExpiry_date());
        sheet.tvIntro.setText(voucher.getVoucher_GUID());
        Glide.with(sheet.ivGiftVoucher).load("https://images.example/web/" + voucher.getImage()).into(sheet.ivGiftVoucher);
        sheet.ivClose.setOnClickListener(v -> dialog.dismiss());
        sheet.btnUseGiftVoucher.setOnClickListener(v -> dialog.dismiss());
        sheet.tvTransfer.setOnClickListener(v -> {
            dialog.dismiss();
            if (voucher.getId() != null) {
                startActivityForResult(TransferActivity.Companion.giftVoucherIntent(requireContext(), voucher.getId()), TRANSFER_REQUEST_CODE);
            }
        });
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }

    private final class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {

        private final List<GiftVoucher> vouchers;
        private final boolean expired;

        VoucherAdapter(List<GiftVoucher> vouchers, boolean expired) {
            this.vouchers = vouchers;
            this.expired = expired;
        }

        @Override
        public int getItemCount() {
            return vouchers.size();
        }

        @NonNull
        @Override
        public VoucherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VoucherViewHolder(ItemMyGiftVoucherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VoucherViewHolder holder, int position) {
            GiftVoucher voucher = vouchers.get(position);
            holder.binding.tvTitle.setText(voucher.getName());
            holder.binding.tvExpiredDate.setText(voucher.getExpiry_date());
            holder.binding.clExpired.setVisibility(expired ? View.VISIBLE : View.GONE);
            Glide.with(holder.binding.ivGiftVoucher).load("https://images.example/web/" + voucher.getImage())
                    .into(holder.binding.ivGiftVoucher);
            holder.itemView.setOnClickListener(expired ? null : v -> showVoucher(voucher));
        }

        final class VoucherViewHolder extends RecyclerView.ViewHolder {
            final ItemMyGiftVoucherBinding binding;

            VoucherViewHolder(ItemMyGiftVoucherBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
