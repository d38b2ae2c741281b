/*
 * Shows an input dialog that asks why a reservation is being cancelled and reports the typed
 * reason to a parent fragment. newInstance packs the display texts and the reservation identifiers
 * into the argument bundle. onCreate reads the identifiers back into fields. onAttachActivity
 * picks up the parent fragment as a CancelReservationListener. onInputConfirmed forwards the
 * reason together with the stored position, id and user type. If the parent does not implement the
 * interface, confirming does nothing.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseInputDialog;

public class CancelReservationDialogFragment extends BaseInputDialog {

    public static CancelReservationDialogFragment newInstance(
            Context context, int position, int reservationId, String userType, String currentStatus
    ) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", context.getString(R.string.carReservationList_cancelReservationTitle));
        // Only a status of exactly "NORMAL" gets the message without a quota; any other status,
        // including null, gets the quota message.
        bundle.putString("MESSAGE", ("NORMAL".equals(currentStatus)) ?
                context.getString(R.string.carReservationList_cancelReservation_withoutQuota_message) :
                context.getString(R.string.carReservationList_cancelReservation_withQuota_message));
        bundle.putString("HINT", context.getString(R.string.carReservationList_cancelReservationHint));
        bundle.putString("POS_BUTTON", context.getString(R.string.confirm_modify));
        bundle.putString("NEG_BUTTON", context.getString(R.string.cancel_modify));
        // These keys must match the ones read in onCreate, or the fields fall back to the Bundle
        // defaults of 0 and null.
        bundle.putInt("POSITION", position);
        bundle.putInt("RESERVATION_ID", reservationId);
        bundle.putString("USER_TYPE", userType);
        bundle.putString("CURRENT_STATUS", currentStatus);

        CancelReservationDialogFragment dialog = new CancelReservationDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }


    /**
     * The values are read from the arguments rather than kept from newInstance, so they are still
     * present after the framework recreates the fragment.
     */
    private int position;
    private int reservationId;
    private String userType;


    private CancelReservationListener listener;

    public interface CancelReservationListener {
        void onCancelReservation(int position, int reservationId, String userType, String reason);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Only the parent fragment is checked; the hosting activity is never used as a listener,
        // even if it implements the interface.
        if (getParentFragment() != null && getParentFragment() instanceof CancelReservationListener) {
            listener = (CancelReservationListener) getParentFragment();
        }
    }

    @Override
    protected void onInputConfirmed(String reason) {
        // Without a listener, the confirmed reason is dropped.
        if (listener == null) {
            return;
        }
        listener.onCancelReservation(position, reservationId, userType, reason);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = arguments.getInt("POSITION");
        reservationId = arguments.getInt("RESERVATION_ID");
        userType = arguments.getString("USER_TYPE");
        arguments.getString("CURRENT_STATUS");
    }
}
