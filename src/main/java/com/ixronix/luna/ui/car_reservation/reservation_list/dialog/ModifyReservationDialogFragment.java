/*
 * Shows a confirm or cancel dialog for changing a reservation, with the plant name and time filled
 * into its message. The result goes to a parent fragment that implements
 * ModifyReservationListener, as a single boolean. Confirming sends true and dismissing sends
 * false.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseDialogFragment;

public class ModifyReservationDialogFragment extends BaseDialogFragment {

    public static ModifyReservationDialogFragment newInstance(Context context, String plantName, String time) {
        Bundle bundle = new Bundle();

        // plantName and time fill the placeholders of the format string resource in that order.
        bundle.putString("MESSAGE", context.getString(R.string.carReservationList_modifyReservationMessage, plantName, time));
        bundle.putString("POS_BUTTON", context.getString(R.string.confirm_modify));
        bundle.putString("NEG_BUTTON", context.getString(R.string.cancel_modify));


        bundle.putString("PLANT_NAME", plantName);
        bundle.putString("TIME", time);


        ModifyReservationDialogFragment dialog = new ModifyReservationDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }


    private ModifyReservationListener listener;

    public interface ModifyReservationListener {
        void onModifyResult(boolean confirmed);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The listener is taken only from a parent fragment, so if this dialog is shown from an
        // activity, it reports nothing.
        if (getParentFragment() != null && getParentFragment() instanceof ModifyReservationListener) {
            listener = (ModifyReservationListener) getParentFragment();
        }
    }

    @Override
    protected void onDialogDismissed(int requestCode) {
        if (listener != null) {
            listener.onModifyResult(false);
        }
    }

    @Override
    protected void onDialogConfirmed(int requestCode) {
        if (listener != null) {
            listener.onModifyResult(true);
        }
    }
}
