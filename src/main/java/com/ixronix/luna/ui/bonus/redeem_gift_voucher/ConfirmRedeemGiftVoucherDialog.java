package com.ixronix.luna.ui.bonus.redeem_gift_voucher;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixronix.luna.R;

/**
 * Asks once more before points are spent on a gift voucher; yes sends the redeem through the
 * parent fragment.
 */
public final class ConfirmRedeemGiftVoucherDialog extends DialogFragment {

    public static final Companion companion = new Companion();

    private static final String ARG_ID = "ID";
    private static final String ARG_POINTS = "POINTS";
    private static final String ARG_TITLE = "TITLE";

    public interface Callback {
        void deleteGiftVoucherAt(int voucherId);
    }

    public static final class Companion {
        private Companion() {
        }

        public ConfirmRedeemGiftVoucherDialog newInstance(int id, int points, String title) {
            Bundle args = new Bundle();
            args.putInt(ARG_ID, id);
            args.putInt(ARG_POINTS, points);
            args.putString(ARG_TITLE, title);
            ConfirmRedeemGiftVoucherDialog dialog = new ConfirmRedeemGiftVoucherDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int id = args.getInt(ARG_ID);
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.redeemGiftVoucher_confirm_message, args.getString(ARG_TITLE), args.getInt(ARG_POINTS)))
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    if (getParentFragment() instanceof Callback) {
                        ((Callback) getParentFragment()).deleteGiftVoucherAt(id);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
