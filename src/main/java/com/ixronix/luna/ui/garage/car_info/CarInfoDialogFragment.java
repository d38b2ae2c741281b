/*
 * Bottom-sheet confirmation dialog whose title, action label and callbacks depend on an int type
 * read from its arguments: 0 confirms "not added", 1 confirms "added" and 2 confirms deletion. The
 * outcome goes to the parent fragment, but only if that fragment implements DialogActionListener,
 * so the dialog has to be shown through a fragment's child fragment manager. The action button
 * reports true for types 0 and 1, or onDeleteConfirmed for type 2. The cancel button and a cancel
 * of the dialog itself report false for types 0 and 1, and only dismiss for type 2.
 */
package com.ixronix.luna.ui.garage.car_info;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseBottomDialogFragment;

public class CarInfoDialogFragment extends BaseBottomDialogFragment {
    /**
     * Expected to be 0, 1 or 2. With any other value the title and action label are left unset,
     * the action button gets no click listener, and cancelling neither dismisses nor calls back.
     */
    private int dialogType;
    /**
     * Stays null when the parent is not a DialogActionListener; every handler below then returns
     * at once.
     */
    private DialogActionListener listener;

    public static CarInfoDialogFragment newInstance(int type){
        Bundle args = new Bundle();
        // Read back under the same "TYPE" key in initViews.
        args.putInt("TYPE", type);
        CarInfoDialogFragment fragment = new CarInfoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parent = getParentFragment();
        // Only the parent fragment is checked, never the hosting activity.
        if (parent instanceof DialogActionListener) {
            listener = (DialogActionListener) parent;
        }
    }

    @Override
    protected void initViews(View v) {
        // With no arguments, no text or click listeners are configured at all.
        if(getArguments() == null){
            return;
        }
        dialogType = getArguments().getInt("TYPE");


        LinearLayout containerLl = v.findViewById(R.id.ll_car_added_bottomDialog);
        // Clips the children to the container's outline shape.
        containerLl.setClipToOutline(true);

        // 添加弹窗提示
        TextView titleTv = v.findViewById(R.id.tv_bottomDialog_text);


        // 添加弹窗
        ConstraintLayout addBtn = containerLl.findViewById(R.id.btn_car_action);
        // The label is searched inside the button, because the same id is used for the title and
        // for both button labels.
        TextView addLabelTv = addBtn.findViewById(R.id.tv_bottomDialog_text);
        addLabelTv.setTextColor(ContextCompat.getColor(getContext(), R.color.ixronix_blue_green));

        // 取消添加爱车弹窗
        ConstraintLayout cancelBtn = v.findViewById(R.id.btn_car_added_cancel);
        cancelBtn.setOnClickListener(view -> {
            if(listener == null) return;
            // Each case dismisses before calling back, so the dialog is already closing when the
            // listener reacts.
            switch (dialogType){
                case 0:
                    dismiss();
                    listener.onNotAddedConfirmed(false);
                    break;
                case 1:
                    dismiss();
                    listener.onAddedConfirmed(false);
                    break;
                case 2:
                    dismiss();
                    break;
            }
        });
        TextView cancelLabelTv = cancelBtn.findViewById(R.id.tv_bottomDialog_text);
        cancelLabelTv.setText(R.string.car_info_status_cancel);

        // 根据type改变弹窗提示
        switch (dialogType){
            case 0: // not added
                titleTv.setText(R.string.car_info_status_not_added_confirm);
                addLabelTv.setText(R.string.car_info_status_confirm_not_added);
                addBtn.setOnClickListener(view -> {
                    if(listener == null) return;
                    dismiss();
                    listener.onNotAddedConfirmed(true);
                });
                break;
            case 1: // added
                titleTv.setText(R.string.car_info_status_added_confirm);
                addLabelTv.setText(R.string.car_info_status_confirm_added);
                addBtn.setOnClickListener(view -> {
                    if(listener == null) return;
                    dismiss();
                    listener.onAddedConfirmed(true);
                });
                break;
            case 2:
                titleTv.setText(R.string.car_info_status_delete_confirm);
                addLabelTv.setText(R.string.car_info_status_confirm_delete);
                addBtn.setOnClickListener(view -> {
                    if(listener == null) return;
                    dismiss();
                    listener.onDeleteConfirmed();
                });
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Called for Back or an outside tap; it mirrors the cancel button's outcome for each type.
        if(listener == null) return;
        switch (dialogType){
            case 0:
                dismiss();
                listener.onNotAddedConfirmed(false);
                break;
            case 1:
                dismiss();
                listener.onAddedConfirmed(false);
                break;
            case 2:
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root passes through setupRootView before it is returned.
        View v = inflater.inflate(R.layout.dialog_fragment_car_info, container, false);
        setupRootView(v);
        return v;
    }

    /**
     * Implemented by the parent fragment to receive the dialog's result.
     */
    public interface DialogActionListener{
        void onNotAddedConfirmed(boolean confirmed);
        void onAddedConfirmed(boolean confirmed);
        void onDeleteConfirmed();
    }
}
