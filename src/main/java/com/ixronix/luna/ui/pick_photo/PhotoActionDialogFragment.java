/*
 * Bottom sheet that offers crop, set as cover, delete and cancel for one photo, and sends the
 * chosen action code with the photo type to the parent fragment. newInstance stores the type in
 * the arguments. The attach hook takes the parent fragment as the listener if it implements
 * ActionListener. initViews reads the type back, labels each button and wires its click. Each
 * click dismisses the sheet first and then calls the listener with a code from 0 to 3, as the
 * interface documents.
 */
package com.ixronix.luna.ui.pick_photo;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseBottomDialogFragment;

public class PhotoActionDialogFragment extends BaseBottomDialogFragment{

    public interface ActionListener {
        /**
         * @param action 0 cropping, 1 set cover, 2 delete photo, 3 cancel
         */
        void onActionSelected(int photoType, int action);
    }

    /**
     * Null when the parent fragment does not implement ActionListener; then every button click
     * does nothing, and the sheet is not dismissed either.
     */
    private ActionListener listener;

    public static PhotoActionDialogFragment newInstance(int photoType){
        Bundle bundle = new Bundle();
        bundle.putInt("PHOTO_TYPE", photoType);
        PhotoActionDialogFragment dialogFragment = new PhotoActionDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if(getParentFragment() != null){
            if(getParentFragment() instanceof ActionListener){
                listener = (ActionListener) getParentFragment();
            }
        }
    }

    @Override
    protected void initViews(View view) {
        // A missing type yields -1; requireArguments throws if the fragment was created without
        // arguments instead of through newInstance.
        int photoType = requireArguments().getInt("PHOTO_TYPE", -1);
        LinearLayout actionContainer = view.findViewById(R.id.ll_photoAction_bottomDialog);

        // Each button layout holds its own text view with the shared id tv_bottomDialog_text, so
        // the label lookup is scoped to the button instead of the whole dialog.
        ConstraintLayout croppingBtn = actionContainer.findViewById(R.id.btn_photoAction_cropping);
        croppingBtn.setOnClickListener(v -> {
            if(listener != null){
                dismiss();
                listener.onActionSelected(photoType, 0);
            }
        });
        TextView croppingText = croppingBtn.findViewById(R.id.tv_bottomDialog_text);
        croppingText.setText(R.string.photoAction_cropping);

        ConstraintLayout setCoverBtn = actionContainer.findViewById(R.id.btn_photoAction_cover);
        setCoverBtn.setOnClickListener(v -> {
            if(listener != null){
                dismiss();
                listener.onActionSelected(photoType, 1);
            }
        });
        TextView setCoverText = setCoverBtn.findViewById(R.id.tv_bottomDialog_text);
        setCoverText.setText(R.string.photoAction_cover);

        ConstraintLayout btnDelete = actionContainer.findViewById(R.id.btn_photoAction_delete);
        btnDelete.setOnClickListener(v -> {
            if(listener != null){
                dismiss();
                listener.onActionSelected(photoType, 2);
            }
        });
        TextView deleteText = btnDelete.findViewById(R.id.tv_bottomDialog_text);
        // Only the delete label gets a custom color; the other labels keep the color set in their
        // layout.
        deleteText.setTextColor(ContextCompat.getColor(getContext(), R.color.ixronix_blue_green));
        deleteText.setText(R.string.photoAction_delete);

        // The cancel button is looked up from the root view instead of the action container, so it
        // can sit outside that container.
        ConstraintLayout cancelBtn = view.findViewById(R.id.btn_photoAction_cancel);
        cancelBtn.setOnClickListener(v -> {
            if(listener != null){
                dismiss();
                listener.onActionSelected(photoType, 3);
            }
        });
        TextView cancelText = cancelBtn.findViewById(R.id.tv_bottomDialog_text);
        cancelText.setText(R.string.photoAction_cancel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_fragment_photo_action, container, false);
        setupRootView(root);
        return root;
    }

}
