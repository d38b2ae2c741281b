/*
 * Shows an input dialog that records why a reservation was not dealt and returns the reason to a
 * parent fragment. newInstance stores the texts, row position, reservation id and user type as
 * arguments. onCreate restores the identifiers, and onAttachActivity binds the parent fragment if
 * it implements NotDealtListener. onInputConfirmed forwards all four values.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseInputDialog;

public class NotDealtDialogFragment extends BaseInputDialog {

    public static NotDealtDialogFragment newInstance(Context context, int position, int reservationId, String userType) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", context.getString(R.string.carReservationList_notDealtTitle));
        bundle.putString("MESSAGE", context.getString(R.string.carReservationList_notDealtMessage));
        bundle.putString("HINT", context.getString(R.string.carReservationList_notDealtHint));
        // The buttons here read confirm and return, unlike the confirm_modify and cancel_modify
        // labels on the cancel and reject dialogs.
        bundle.putString("POS_BUTTON", context.getString(R.string.confirm));
        bundle.putString("NEG_BUTTON", context.getString(R.string.return_));

        // Position lets the listener find the list row to update, without searching by reservation
        // id.
        bundle.putInt("POSITION", position);
        bundle.putInt("RESERVATION_ID", reservationId);
        bundle.putString("USER_TYPE", userType);

        NotDealtDialogFragment dialog = new NotDealtDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }


    private int position;
    private int reservationId;
    private String userType;


    private NotDealtListener listener;

    public interface NotDealtListener {
        void onNotDealtConfirmed(int position, int reservationId, String userType, String reason);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Any parent that does not implement NotDealtListener leaves listener null.
        if (getParentFragment() != null && getParentFragment() instanceof NotDealtListener) {
            listener = (NotDealtListener) getParentFragment();
        }
    }

    @Override
    protected void onInputConfirmed(String reason) {
        // With no listener, confirming just closes the flow without reporting anything.
        if (listener == null) {
            return;
        }
        listener.onNotDealtConfirmed(position, reservationId, userType, reason);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match those written in newInstance; a missing key gives 0 or null.
        position = arguments.getInt("POSITION");
        reservationId = arguments.getInt("RESERVATION_ID");
        userType = arguments.getString("USER_TYPE");
    }
}
