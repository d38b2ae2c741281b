/*
 * Shows an input dialog for rejecting a reservation and returns the typed reason to a parent
 * fragment that implements RejectReservationListener. Arguments written in newInstance carry the
 * title, hint, button labels and the reservation identifiers. onCreate restores the identifiers
 * into fields so they survive fragment recreation. onInputConfirmed sends them back with the
 * reason.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseInputDialog;

public class RejectReservationDialogFragment extends BaseInputDialog {

    public static RejectReservationDialogFragment newInstance(Context context, int position, int reservationId, String userType) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", context.getString(R.string.carReservationList_rejectReservation_title));
        // No explanatory text is supplied, unlike the other input dialogs.
        bundle.putString("MESSAGE", "");
        bundle.putString("HINT", context.getString(R.string.carReservationList_rejectReservation_hint));
        bundle.putString("POS_BUTTON", context.getString(R.string.confirm_modify));
        bundle.putString("NEG_BUTTON", context.getString(R.string.cancel_modify));

        // The identifiers travel in the arguments rather than in constructor fields, because the
        // framework recreates fragments through the no-argument constructor.
        bundle.putInt("POSITION", position);
        bundle.putInt("RESERVATION_ID", reservationId);
        bundle.putString("USER_TYPE", userType);


        RejectReservationDialogFragment dialog = new RejectReservationDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }


    private int position;
    private int reservationId;
    private String userType;


    private RejectReservationListener listener;

    public interface RejectReservationListener {
        void onRejectReservation(int position, int reservationId, String userType, String reason);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Binding happens when the dialog attaches, so the listener is whatever the parent
        // fragment is at that moment.
        if (getParentFragment() != null && getParentFragment() instanceof RejectReservationListener) {
            listener = (RejectReservationListener) getParentFragment();
        }
    }

    @Override
    protected void onInputConfirmed(String reason) {
        // No listener means the reason is discarded.
        if (listener == null) {
            return;
        }
        listener.onRejectReservation(position, reservationId, userType, reason);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = arguments.getInt("POSITION");
        reservationId = arguments.getInt("RESERVATION_ID");
        userType = arguments.getString("USER_TYPE");
    }
}
