/*
 * Base for simple alert dialogs whose title, message, button labels, outside-touch behaviour and
 * request code come from the argument bundle, read once in onCreate. onCreateDialog builds an
 * AlertDialog from those fields. Button clicks and back-key cancellation are reported to the
 * subclass through onDialogConfirmed or onDialogDismissed, always with the stored request code.
 * The two onAttach overloads split on API level 23, so only one of them forwards the host activity
 * to onAttachActivity.
 */
package com.ixronix.luna.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixronix.luna.R;

public abstract class BaseDialogFragment extends DialogFragment {

    protected String title;
    protected String message;
    protected String posButtonText;
    protected String negButtonText;
    protected boolean cancelOnTouchOutside;
    /**
     * Defaults to -1 when REQUEST_CODE is absent; it is passed back unchanged to both callbacks so
     * a subclass can tell which dialog answered.
     */
    protected int requestCode;

    protected Bundle arguments;

    protected abstract void onDialogConfirmed(int requestCode);

    protected abstract void onDialogDismissed(int requestCode);

    protected abstract void onAttachActivity(Activity activity);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= 23) {
                onAttachActivity((Activity) context);
            }
        }
    }

    /**
     * Only forwards to {@link #onAttachActivity(Activity)} below API 23; newer versions go through
     * {@link #onAttach(Context)}.
     *
     * @param activity activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            onAttachActivity(activity);
        }
    }

    /**
     * This method will be invoked when a dialog is forcibly dismissed, such as pressing the back
     * key.
     *
     * @param dialog the dialog
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling counts as a dismissal, so a subclass sees the same callback for the back key
        // as for the negative button.
        onDialogDismissed(requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle becomes an empty one, so the getString and getInt defaults below apply
        // instead of failing on null.
        arguments = getArguments() == null ? new Bundle() : getArguments();
        title = arguments.getString("TITLE", "");
        message = arguments.getString("MESSAGE", "");
        // Only the positive label has a fallback (R.string.dialog_confirm); NEG_BUTTON stays null
        // when not supplied.
        posButtonText = arguments.getString("POS_BUTTON", getString(R.string.dialog_confirm));
        negButtonText = arguments.getString("NEG_BUTTON");
        cancelOnTouchOutside = arguments.getBoolean("CANCEL_ON_TOUCH_OUTSIDE", true);
        requestCode = arguments.getInt("REQUEST_CODE", -1);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ButtonClickListener listener = new ButtonClickListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(posButtonText, listener);
        // Without NEG_BUTTON the dialog shows just the positive button.
        if (negButtonText != null) {
            builder.setNegativeButton(negButtonText, listener);
        }
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Title defaults to "", so a dialog built without TITLE drops its title area; the feature
        // is requested before the dialog is shown.
        if (TextUtils.isEmpty(title)) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    public class ButtonClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int button) {
            // Every other button value, in practice the negative button, is reported as a
            // dismissal.
            if (DialogInterface.BUTTON_POSITIVE == button) {
                onDialogConfirmed(requestCode);
            } else {
                onDialogDismissed(requestCode);
            }
        }
    }
}
