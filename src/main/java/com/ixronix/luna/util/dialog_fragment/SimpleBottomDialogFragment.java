/*
 * Shows a bottom-sheet choice dialog whose content depends on an integer type, and reports the
 * outcome to its parent fragment. newInstance stores the type and a caller's Bundle in the
 * arguments, and onCreate reads them back. initViews then fills in the title and buttons. Every
 * callback echoes the type and that same Bundle, so the parent can tell which request is being
 * answered.
 */
package com.ixronix.luna.util.dialog_fragment;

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

public class SimpleBottomDialogFragment extends BaseBottomDialogFragment {
    private OnActionListener listener;
    private int type;
    private Bundle data;

    public static SimpleBottomDialogFragment newInstance(int type, Bundle data) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putBundle("DATA", data);
        SimpleBottomDialogFragment instance = new SimpleBottomDialogFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Only a parent fragment implementing OnActionListener receives callbacks. Otherwise
        // listener stays null and the buttons just dismiss.
        Fragment parent = getParentFragment();
        if (parent instanceof OnActionListener)
            listener = (OnActionListener) parent;
    }

    @Override
    protected void initViews(View view) {
        if (getArguments() == null) { return; }
        type = getArguments().getInt("TYPE");
        LinearLayout container = view.findViewById(R.id.ll_simpleBottomDialog);
        container.setClipToOutline(true);
        TextView tvTitle = view.findViewById(R.id.tv_simpleBottomDialog_title);

        ConstraintLayout btn1 = container.findViewById(R.id.btn_simpleBottomDialog_choice1);
        TextView tvBtn1 = btn1.findViewById(R.id.tv_bottomDialog_text);
        tvBtn1.setTextColor(ContextCompat.getColor(getContext(), R.color.ixronix_blue_green));

        ConstraintLayout btnCancel = view.findViewById(R.id.btn_simpleBottomDialog_cancel);
        // The cancel button reports onDismissed before dismissing.
        btnCancel.setOnClickListener(vw -> {
            if (listener != null)
                listener.onDismissed(type, data);
            dismiss();
        });
        TextView tvCancel = btnCancel.findViewById(R.id.tv_bottomDialog_text);
        tvCancel.setText(R.string.car_info_status_cancel);

        // Only type 0, the delete confirmation, sets a title and wires the first button. Other
        // types keep the layout's own text, and their first button has no click action.
        if (type == 0) {
            tvTitle.setText(R.string.car_info_status_delete_confirm);
            tvBtn1.setText(R.string.car_info_status_confirm_delete);
            btn1.setOnClickListener(vw -> {
                if (listener != null)
                    listener.onChoiceSelected(type, 0, data);
                dismiss();
            });
        }
    }

    /**
     * A back press or a touch outside also reports onDismissed, so the parent sees a cancel the
     * same way as a tap on the cancel button.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (listener != null)
            listener.onDismissed(type, data);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("TYPE");
        // data is set only here; initViews re-reads the type but not the data.
        data = getArguments().getBundle("DATA");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_simple_bottom_dialog, container, false);
        BaseBottomDialogFragment.setupRootView(view);
        return view;
    }

    /*** listener ***/
    public interface OnActionListener {
        void onDismissed(int actionType, Bundle data);
        /**
         * which is the index of the chosen button; 0 is the only value sent here.
         */
        void onChoiceSelected(int actionType, int which, Bundle data);
    }
}
