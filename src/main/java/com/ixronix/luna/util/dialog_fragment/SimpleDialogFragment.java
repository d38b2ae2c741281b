/*
 * Builds an AlertDialog-backed fragment with a message, an optional title and one or two buttons,
 * and reports which outcome ended it. Every static factory funnels into newDialog, which stores
 * each setting in the arguments Bundle under fixed keys. onCreateDialog builds the dialog from the
 * title, message, button texts and touch-outside flag. The confirmed and dismissed hooks pass true
 * or false, plus the request code, to whichever listener onAttachActivity found.
 */
package com.ixronix.luna.util.dialog_fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ixronix.luna.base.BaseDialogFragment;

public class SimpleDialogFragment extends BaseDialogFragment {
    private OnResultListener listener;

    public static SimpleDialogFragment newMessageDialog(String message, String posButtonText) {
        // A null negative text means only the positive button is shown.
        return newDialog(null, message, posButtonText, null, true, -1);
    }

    public static SimpleDialogFragment newPositiveDialog(String message, String posButtonText, String negButtonText) {
        return newDialog(null, message, posButtonText, negButtonText, true, -1);
    }

    public static SimpleDialogFragment newRequestCodeDialog(String message, String posButtonText, String negButtonText, int requestCode) {
        // This is the only shortcut that passes a caller's request code. The others send -1, which
        // the listener then receives with every result from them.
        return newDialog(null, message, posButtonText, negButtonText, true, requestCode);
    }

    public static SimpleDialogFragment newButtonsDialog(String title, String message, String posButtonText, String negButtonText) {
        return newDialog(title, message, posButtonText, negButtonText, true, -1);
    }

    public static SimpleDialogFragment newCancelableDialog(String title, String message, String posButtonText, String negButtonText, boolean cancelOnTouchOutside) {
        return newDialog(title, message, posButtonText, negButtonText, cancelOnTouchOutside, -1);
    }

    public static SimpleDialogFragment newDialog(String title, String message, String posButtonText, String negButtonText, boolean cancelOnTouchOutside, int requestCode) {
        Bundle data = new Bundle();
        data.putString("TITLE", title);
        data.putString("MESSAGE", message);
        data.putString("POS_BUTTON", posButtonText);
        data.putString("NEG_BUTTON", negButtonText);
        data.putBoolean("CANCEL_ON_TOUCH_OUTSIDE", cancelOnTouchOutside);
        data.putInt("REQUEST_CODE", requestCode);
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // A parent fragment implementing OnResultListener takes priority over the activity; with
        // neither, results are not delivered.
        if (getParentFragment() != null && getParentFragment() instanceof OnResultListener) {
            listener = (OnResultListener) getParentFragment();
        } else if (activity instanceof OnResultListener) {
            listener = (OnResultListener) activity;
        }
    }

    @Override
    protected void onDialogDismissed(int requestCode) {
        // Reports false together with the request code stored for this dialog.
        if (listener != null) { listener.onResult(false, requestCode); }
    }

    @Override
    protected void onDialogConfirmed(int requestCode) {
        if (listener != null) { listener.onResult(true, requestCode); }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // One listener instance serves both the positive and negative buttons.
        ButtonClickListener listener = new ButtonClickListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(posButtonText, listener);

        if (!TextUtils.isEmpty(title)) { builder.setTitle(title); }
        // This checks for null only, so an empty string still adds a negative button.
        if (negButtonText != null) { builder.setNegativeButton(negButtonText, listener); }

        Dialog dialog = builder.create();
        if(title.isEmpty()){
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }

    /*** listener ***/
    public interface OnResultListener {
        void onResult(boolean confirmed, int requestCode);
    }
}
