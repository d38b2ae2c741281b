/*
 * Shows a bottom dialog asking the user to confirm logout, with a confirm row and a cancel row
 * built from the same row layout. The listener comes from the parent fragment, not the activity.
 * Confirming dismisses the dialog and then calls onLogoutConfirmed on that listener.
 */
package com.ixronix.luna.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseBottomDialogFragment;

public class ConfirmLogoutDialogFragment extends BaseBottomDialogFragment {

    private OnLogoutConfirmedListener listener;

    public static ConfirmLogoutDialogFragment newInstance() {
        Bundle fragmentArgs = new Bundle();
        ConfirmLogoutDialogFragment fragment = new ConfirmLogoutDialogFragment();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    protected void onAttachActivity(final Activity activity) {
        // The listener is taken only from a parent fragment that implements
        // OnLogoutConfirmedListener. Otherwise it stays null and neither row reacts to taps.
        if (getParentFragment() != null && getParentFragment() instanceof OnLogoutConfirmedListener) {
            listener = (OnLogoutConfirmedListener)getParentFragment();
        }
    }

    @Override
    protected void initViews(View rootView) {
        LinearLayout layout = rootView.findViewById(R.id.ll_logoutConfirmation_bottomDialog);
        ConstraintLayout confirm = layout.findViewById(R.id.btn_logoutConfirmation_logout);
        // Dismisses first, then reports the confirmation to the parent.
        confirm.setOnClickListener(view -> {
            if (listener != null) {
                dismiss();
                listener.onLogoutConfirmed();
            }
        });
        // Both rows contain a tv_bottomDialog_text view, so each row's label, and the confirm
        // row's colour, are set per row here.
        TextView confirmText = confirm.findViewById(R.id.tv_bottomDialog_text);
        confirmText.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.ixronix_blue_green));
        confirmText.setText(R.string.dialog_confirmToLogout);
        ConstraintLayout cancel = rootView.findViewById(R.id.btn_logoutConfirmation_cancel);
        cancel.setOnClickListener(view -> {
            if (listener != null) {
                dismiss();
            }
        });
        TextView cancelText = cancel.findViewById(R.id.tv_bottomDialog_text);
        cancelText.setText(R.string.cancel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setupRootView must run on the inflated view before it is returned.
        View view = inflater.inflate(R.layout.dialog_fragment_logout_confirmation, container, false);
        setupRootView(view);
        return view;
    }

    /**
     * Implemented by the parent fragment that shows this dialog; it is called after each confirm
     * tap once the dialog is dismissed.
     */
    public interface OnLogoutConfirmedListener {
        public void onLogoutConfirmed();
    }
}
