package com.ixronix.luna.ui.bonus.redeem_gift_voucher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.GiftVoucher;
import com.ixronix.luna.databinding.LayoutRedeemGiftVoucherBinding;

/**
 * One gift voucher with its price against the member's points. Redeem is offered only while the
 * points cover the price and vouchers remain; it asks the parent fragment to confirm.
 */
public final class RedeemGiftVoucherBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public static final Companion companion = new Companion();

    private static final String ARG_GIFT_VOUCHER = "GIFT_VOUCHER";
    private static final String ARG_USER_BONUS = "USER_BONUS";

    public interface Callback {
        void showConfirmRedeemDialog(int id, int points, String title);
    }

    public static final class Companion {
        private Companion() {
        }

        public RedeemGiftVoucherBottomSheetDialogFragment newInstance(GiftVoucher giftVoucher, double userBonus) {
            Bundle args = new Bundle();
            args.putParcelable(ARG_GIFT_VOUCHER, giftVoucher);
            args.putDouble(ARG_USER_BONUS, userBonus);
            RedeemGiftVoucherBottomSheetDialogFragment fragment = new RedeemGiftVoucherBottomSheetDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutRedeemGiftVoucherBinding binding = LayoutRedeemGiftVoucherBinding.inflate(inflater, container, false);
        GiftVoucher giftVoucher = requireArguments().getParcelable(ARG_GIFT_VOUCHER);
        double userBonus = requireArguments().getDouble(ARG_USER_BONUS);
        int price = giftVoucher.getPrice() == null ? 0 : giftVoucher.getPrice();
        int remaining = giftVoucher.getRemaining_number() == null ? 0 : giftVoucher.getRemaining_number();

        binding.tvTitle.setText(giftVoucher.getName());
        binding.tvContent.setText(giftVoucher.getContent());
        binding.tvPoint.setText(String.valueOf(price));
        binding.tvRemaining.setText(String.valueOf(remaining));
        binding.tvRedeemPeriod.setText(getString(R.string.dateRange, giftVoucher.getStart_date(), giftVoucher.getEnd_date()));
        binding.tvUserBonusPoint.setText(String.format("%.0f", userBonus));
        Glide.with(binding.ivGiftVoucher).load("https://images.example/web/" + giftVoucher.getImage()).into(binding.ivGiftVoucher);

        binding.btnRedeem.setEnabled(userBonus >= price && remaining > 0);
        binding.btnRedeem.setOnClickListener(v -> {
            if (getParentFragment() instanceof Callback && giftVoucher.getId() != null) {
                ((Callback) getParentFragment()).showConfirmRedeemDialog(giftVoucher.getId(), price, giftVoucher.getName());
            }
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
