/*
 * A confirm-or-cancel dialog that warns the user when the entered price differs from the suggested
 * price. Both prices arrive as strings in the arguments. onCreate parses them and picks the
 * higher-than or lower-than message. Confirming notifies the parent fragment through
 * CancelListener, if the parent implements it.
 */
package com.ixronix.luna.ui.garage.car_market_info;

import android.app.Activity;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

public class PriceNotSuggestedDialogFragment extends SimpleDialogFragment {
    private String price;
    private CancelListener listener;
    private String suggestedPrice;

    public PriceNotSuggestedDialogFragment() {
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (getParentFragment() != null && getParentFragment() instanceof CancelListener) {
            listener = (CancelListener) getParentFragment();
        }
    }

    @Override
    protected void onDialogConfirmed(int flag) {
        if (listener != null) {
            // The positive button is what triggers onCancelled.
            listener.onCancelled();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both arguments must be numeric strings, because parseDouble below throws
        // NumberFormatException on text, including the empty default.
        this.suggestedPrice = getArguments() == null ? "" : getArguments().getString("SUGGESTED_PRICE", "");
        this.price = getArguments() == null ? "" : getArguments().getString("PRICE", "");
        double suggested = Double.parseDouble(this.suggestedPrice);
        double current = Double.parseDouble(this.price);

        // Only a strictly greater price selects the higher message. A price of 120 against 100
        // gives "higher", while 100 against 100 gives "lower".
        this.message = current > suggested ? getString(R.string.carMarketInfo_higherThanSuggestedPrice_message) : getString(R.string.carMarketInfo_lowerThanSuggestedPrice_message);
        this.posButtonText = getString(R.string.dialog_confirm);
        this.negButtonText = getString(R.string.cancel);
    }

    public interface CancelListener {
        void onCancelled();
    }
}
