/*
 * A single-button dialog telling the user which car fields are incomplete. newInstance puts the
 * field ids in the arguments. onCreate reads them back and builds the message as a header followed
 * by one field title per line. Whether the dialog is confirmed or cancelled, it passes the first
 * incomplete id to the parent fragment, if that fragment implements DismissListener.
 */
package com.ixronix.luna.ui.garage.car_market_info;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.ArrayList;

public class InfoIncompleteDialogFragment extends SimpleDialogFragment {
    /**
     * 0 when the list is null or empty.
     */
    private int firstIncompleteId;
    private ArrayList<Integer> incompleteIds;
    /**
     * Set only when the parent fragment implements DismissListener; otherwise dismissing the
     * dialog reports nothing.
     */
    private DismissListener listener;

    public InfoIncompleteDialogFragment() {}

    @Override
    protected void onAttachActivity(Activity activity) {
        if (getParentFragment() != null && getParentFragment() instanceof DismissListener) {
            listener = (DismissListener) getParentFragment();
        }
    }

    // Appends the title of each incomplete field, one per line.
    private StringBuilder buildIncompleteMessage(ArrayList<Integer> incompleteIds, StringBuilder builder) {
        // The loop reads the field rather than the parameter; onCreate passes the field in, so
        // both are the same list.
        if (incompleteIds != null && !incompleteIds.isEmpty() && builder != null) {
            for (int i = 0; i < this.incompleteIds.size(); i++) {
                int fieldId;
                // A null entry becomes 0, which matches no branch below.
                if (this.incompleteIds.get(i) == null) {
                    fieldId = 0;
                } else {
                    fieldId = this.incompleteIds.get(i);
                }

                String message;
                // A field can have more than one id; for example, both license ids map to the same
                // title.
                if (fieldId == R.id.btn_carMarketInfo_license) {
                    message = getString(R.string.carMarketInfo_title_license);
                } else if (fieldId == R.id.customLicensePlateInput_addCar) {
                    message = getString(R.string.carMarketInfo_title_license);
                } else if (fieldId == R.id.btn_carMarketInfo_brand) {
                    message = getString(R.string.carMarketInfo_title_brand);
                } else if (fieldId == R.id.btn_addCar_brandSeries) {
                    message = getString(R.string.carMarketInfo_title_brand);
                } else if (fieldId == R.id.btn_carMarketInfo_manufactureYear) {
                    message = getString(R.string.carMarketInfo_title_manufactureYear);
                } else if (fieldId == R.id.btn_addCar_manufactureYear) {
                    message = getString(R.string.carMarketInfo_title_manufactureYear);
                } else if (fieldId == R.id.btn_carMarketInfo_carType) {
                    message = getString(R.string.carMarketInfo_title_carType);
                } else if (fieldId == R.id.btn_carMarketInfo_displacement) {
                    message = getString(R.string.carMarketInfo_title_displacement);
                } else if (fieldId == R.id.btn_carMarketInfo_fuel) {
                    message = getString(R.string.carMarketInfo_title_fuel);
                } else if (fieldId == R.id.btn_carMarketInfo_photo) {
                    message = getString(R.string.carMarketInfo_title_photo);
                } else {
                    // An unknown id, including the 0 that getIncompleteIds returns when there is
                    // no car, adds an empty line.
                    message = "";
                }

                // Asterisks are removed and surrounding spaces trimmed. The first title is
                // appended straight after the header, with no separator added here.
                builder.append(message.replace("*", "").trim());
                // Newlines go between entries only. Three ids give title1, newline, title2,
                // newline, title3, with nothing after the last.
                if (i != this.incompleteIds.size() - 1) {
                    builder.append("\n");
                }
            }

            return builder;
        } else {
            return builder;
        }
    }

    public static InfoIncompleteDialogFragment newInstance(ArrayList<Integer> incompleteIds) {
        Bundle args = new Bundle();
        // This key must match the one onCreate reads.
        args.putIntegerArrayList("INCOMPLETE_IDS", incompleteIds);

        InfoIncompleteDialogFragment fragment = new InfoIncompleteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onDialogConfirmed(final int which) {
        // Confirming and cancelling report the same id, so the parent reacts the same way to both.
        if (listener != null) listener.onDismissed(firstIncompleteId);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (listener != null) listener.onDismissed(firstIncompleteId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the list is null, the first id is 0, and the message is the header
        // alone.
        this.incompleteIds = getArguments() == null ? null : getArguments().getIntegerArrayList("INCOMPLETE_IDS");
        this.firstIncompleteId = this.incompleteIds == null || this.incompleteIds.isEmpty() ? 0 : this.incompleteIds.get(0);
        StringBuilder builder = new StringBuilder(getString(R.string.carMarketInfo_incompleteData_message));
        buildIncompleteMessage(this.incompleteIds, builder);

        this.message = builder.toString();
        // Only a positive button is set.
        this.posButtonText = getString(R.string.confirm);
    }

    public interface DismissListener {
        void onDismissed(int firstIncompleteId);
    }
}
