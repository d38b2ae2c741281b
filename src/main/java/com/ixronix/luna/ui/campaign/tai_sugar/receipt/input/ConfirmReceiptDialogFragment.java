/*
 * Asks the user to confirm a receipt before it is submitted, showing the receipt number in the
 * message. Companion.newInstance packs the QR text, number, date and random code into arguments.
 * onCreate unpacks them and fills the title, message and buttons that SimpleDialogFragment shows.
 * On attach, the dialog takes the parent fragment as its listener if that fragment implements the
 * interface, and otherwise the activity. Confirming passes the four values to submitReceipt;
 * dismissing calls reset and then closes the dialog.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.input;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfirmReceiptDialogFragment extends SimpleDialogFragment {

    public static final Companion Companion = new Companion();

    /**
     * Null when neither the parent fragment nor the activity implements the listener. The button
     * callbacks then skip the listener calls.
     */
    private ConfirmReceiptListener listener;
    private String qrCode;
    private String receiptNumber;
    private String date;
    private String randomCode;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        qrCode = requireArguments().getString("qrcode");
        String number = requireArguments().getString("receiptNumber");
        // A missing number becomes "", so the message and submitReceipt always get a non-null
        // number; the other three values may stay null.
        receiptNumber = number == null ? "" : number;
        date = requireArguments().getString("date");
        randomCode = requireArguments().getString("randomCode");

        title = getString(R.string.inputReceipt_confirmReceipt_title);
        message = getString(R.string.inputReceipt_confirmReceipt_message, receiptNumber);
        posButtonText = getString(R.string.confirm);
        negButtonText = getString(R.string.cancel);
        // Back presses and outside taps do not close the dialog, so only its buttons decide what
        // happens.
        setCancelable(false);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache together with the view hierarchy so no views from the destroyed layout
        // remain.
        clearViewCache();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parentFragment = getParentFragment();
        // The parent fragment is checked before the activity, so a hosting fragment takes
        // priority.
        ConfirmReceiptListener listener = parentFragment instanceof ConfirmReceiptListener
                ? (ConfirmReceiptListener) parentFragment : null;
        if (listener == null && activity instanceof ConfirmReceiptListener) {
            listener = (ConfirmReceiptListener) activity;
        }
        this.listener = listener;
    }

    @Override
    protected void onDialogConfirmed(int which) {
        ConfirmReceiptListener listener = this.listener;
        if (listener != null) {
            listener.submitReceipt(qrCode, receiptNumber, date, randomCode);
        }
    }

    @Override
    protected void onDialogDismissed(int which) {
        ConfirmReceiptListener listener = this.listener;
        if (listener != null) {
            listener.reset();
        }
        // Closes the dialog after the listener has been reset.
        dismiss();
    }

    public interface ConfirmReceiptListener {
        void reset();

        void submitReceipt(String qrcode, String number, String date, String randomCode);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument keys must match the ones onCreate reads.
         */
        public final ConfirmReceiptDialogFragment newInstance(String qrcode, String number, String date,
                String randomCode) {
            Bundle args = new Bundle();
            args.putString("qrcode", qrcode);
            args.putString("receiptNumber", number);
            args.putString("date", date);
            args.putString("randomCode", randomCode);
            ConfirmReceiptDialogFragment fragment = new ConfirmReceiptDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
