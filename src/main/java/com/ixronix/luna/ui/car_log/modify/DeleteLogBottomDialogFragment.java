/*
 * Shows a bottom sheet that asks the user to confirm deleting a car log and reports a confirmed
 * choice to the parent fragment. newInstance builds it with an empty argument bundle. onCreateView
 * inflates the shared car-info dialog layout and passes it to setupRootView. initViews gives the
 * two buttons their text and colour and wires their clicks. onAttachActivity takes the listener
 * from the parent fragment, not from the activity, so the sheet must be shown as a child of a
 * fragment that implements OnDeleteConfirmedListener for confirmation to have any effect.
 */
package com.ixronix.luna.ui.car_log.modify;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseBottomDialogFragment;

public class DeleteLogBottomDialogFragment extends BaseBottomDialogFragment {
    private OnDeleteConfirmedListener listener;

    public interface OnDeleteConfirmedListener {
        void onDeleteConfirmed();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // When the parent fragment does not implement the interface, listener stays null and the
        // confirm button neither dismisses nor reports anything.
        if (getParentFragment() instanceof OnDeleteConfirmedListener) {
            this.listener = (OnDeleteConfirmedListener) getParentFragment();
        }
    }

    @Override
    protected void initViews(View view) {
        // Setup background view with rounded corner.
        LinearLayout llRoundCornerBackground = view.findViewById(R.id.ll_car_added_bottomDialog);
        llRoundCornerBackground.setClipToOutline(true);

        TextView tvText = view.findViewById(R.id.tv_bottomDialog_text);

        // Setup confirm button.
        ConstraintLayout btnDelete = llRoundCornerBackground.findViewById(R.id.btn_car_action);
        // This looks up the same id as tvText, but only inside the confirm button, so it reaches
        // the button's own label.
        TextView tvDelete = btnDelete.findViewById(R.id.tv_bottomDialog_text);
        tvDelete.setTextColor(ContextCompat.getColor(getContext(), R.color.ixronix_blue_green));

        // Setup cancel button.
        ConstraintLayout btnCancel = view.findViewById(R.id.btn_car_added_cancel);
        // Cancel only dismisses and never reaches the listener, so the parent hears nothing on
        // cancel.
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        TextView tvCancel = btnCancel.findViewById(R.id.tv_bottomDialog_text);
        tvCancel.setText(R.string.car_info_status_cancel);

        // Set content.
        tvText.setText(R.string.car_info_status_delete_confirm);
        tvDelete.setText(R.string.car_info_status_confirm_delete);

        btnDelete.setOnClickListener(v -> {
            if (listener != null) {
                // The sheet is dismissed before the parent is notified, so it is already closing
                // when deletion starts.
                dismiss();
                listener.onDeleteConfirmed();
            }
        });
    }

    public static DeleteLogBottomDialogFragment newInstance() {
        Bundle args = new Bundle();

        DeleteLogBottomDialogFragment fragment = new DeleteLogBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_car_info, container, false);
        setupRootView(view);
        return view;
    }
}
