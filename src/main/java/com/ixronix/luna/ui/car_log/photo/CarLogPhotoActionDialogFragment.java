/*
 * Shows a bottom sheet with delete and cancel choices for one photo. The photo type given to
 * newInstance travels in the argument bundle and is read again in initViews. Both buttons send
 * that type back with an action code through PhotoActionListener.onPhotoAction. The listener is
 * the parent fragment, captured in onAttachActivity, so the parent can tell which photo the choice
 * belongs to.
 */
package com.ixronix.luna.ui.car_log.photo;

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

public class CarLogPhotoActionDialogFragment extends BaseBottomDialogFragment {
    private PhotoActionListener listener;

    public interface PhotoActionListener {
        void onPhotoAction(int photoType, int actionType);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // When the parent fragment does not implement the interface, listener stays null and
        // neither button dismisses the sheet.
        if (getParentFragment() != null && getParentFragment() instanceof PhotoActionListener) {
            this.listener = (PhotoActionListener) getParentFragment();
        }
    }

    @Override
    protected void initViews(View view) {
        // The key must match the one written in newInstance. A missing key gives 0.
        int photoType = requireArguments().getInt("PHOTO_TYPE", 0);

        LinearLayout llRoundCornerBackground = view.findViewById(R.id.ll_carLogPhotoAction_bottomDialog);
        // Setup delete button; action type 0 means deletion.
        ConstraintLayout btnDelete = llRoundCornerBackground.findViewById(R.id.btn_carLogPhotoAction_delete);
        btnDelete.setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
                listener.onPhotoAction(photoType, 0);
            }
        });
        TextView tvDelete = btnDelete.findViewById(R.id.tv_bottomDialog_text);
        tvDelete.setTextColor(ContextCompat.getColor(getContext(), R.color.ixronix_blue_green));
        tvDelete.setText(R.string.photoAction_delete);

        // Setup cancel button; action type 1 means cancel.
        ConstraintLayout btnCancel = view.findViewById(R.id.btn_carLogPhotoAction_cancel);
        // Unlike the delete-log sheet, cancel here also needs a listener and reports to it, so the
        // parent learns of both outcomes.
        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
                listener.onPhotoAction(photoType, 1);
            }
        });
        TextView tvCancel = btnCancel.findViewById(R.id.tv_bottomDialog_text);
        tvCancel.setText(R.string.photoAction_cancel);
    }

    public static CarLogPhotoActionDialogFragment newInstance(int photoType) {
        Bundle args = new Bundle();
        // The photo type is kept in the arguments rather than a field, so initViews reads it back
        // from the bundle.
        args.putInt("PHOTO_TYPE", photoType);

        CarLogPhotoActionDialogFragment fragment = new CarLogPhotoActionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is passed to setupRootView before it is returned to the framework.
        View view = inflater.inflate(R.layout.dialog_fragment_car_log_photo_action, container, false);
        setupRootView(view);
        return view;
    }
}
