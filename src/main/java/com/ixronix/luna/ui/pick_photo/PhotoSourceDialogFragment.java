/*
 * Bottom sheet that lets the user pick camera, gallery or cancel as the source for a photo, and
 * reports the choice with the photo type to the parent fragment. The type travels through the
 * argument bundle from newInstance to initViews. The attach hook keeps the parent fragment as the
 * listener only if it implements SourceListener. Every button dismisses the sheet and then sends
 * its code: 0 for camera, 1 for gallery, 2 for cancel.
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

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseBottomDialogFragment;

public class PhotoSourceDialogFragment extends BaseBottomDialogFragment{

    public interface SourceListener {
        /**
         * @param source 0 camera, 1 gallery, 2 cancel
         */
        void onSourceSelected(int photoType, int source);
    }

    /**
     * Null when the parent fragment is not a SourceListener; then clicks neither dismiss the sheet
     * nor report anything.
     */
    private SourceListener listener;

    public static PhotoSourceDialogFragment newInstance(int photoType){
        Bundle bundle = new Bundle();
        bundle.putInt("PHOTO_TYPE", photoType);
        PhotoSourceDialogFragment dialogFragment = new PhotoSourceDialogFragment();
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if(getParentFragment() != null){
            if(getParentFragment() instanceof SourceListener){
                listener = (SourceListener) getParentFragment();
            }
        }
    }

    @Override
    protected void initViews(View view) {
        // Read once here and captured by all three click lambdas; it is -1 if absent.
        int photoType = requireArguments().getInt("PHOTO_TYPE", -1);
        LinearLayout sourceContainer = view.findViewById(R.id.ll_photoSource_bottomDialog);

        ConstraintLayout cameraBtn = sourceContainer.findViewById(R.id.btn_photoSource_camera);
        cameraBtn.setOnClickListener(v -> {
            if(listener != null){
                dismiss();
                listener.onSourceSelected(photoType, 0);
            }
        });
        // All the buttons use the same id for their label view, so the label is found inside each
        // button instead of from the root.
        TextView cameraText = cameraBtn.findViewById(R.id.tv_bottomDialog_text);
        cameraText.setText(R.string.photoSource_camera);

        ConstraintLayout galleryBtn = sourceContainer.findViewById(R.id.btn_photoSource_gallery);
        galleryBtn.setOnClickListener(v -> {
            if(listener != null){
                dismiss();
                listener.onSourceSelected(photoType, 1);
            }
        });
        TextView galleryText = galleryBtn.findViewById(R.id.tv_bottomDialog_text);
        galleryText.setText(R.string.photoSource_gallery);

        // Found from the root view, not the source container, so the cancel button need not live
        // inside that container.
        ConstraintLayout cancelBtn = view.findViewById(R.id.btn_photoSource_cancel);
        cancelBtn.setOnClickListener(v -> {
            if(listener != null){
                dismiss();
                listener.onSourceSelected(photoType, 2);
            }
        });
        TextView cancelText = cancelBtn.findViewById(R.id.tv_bottomDialog_text);
        cancelText.setText(R.string.photoSource_cancel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_fragment_photo_source, container, false);
        setupRootView(root);
        return root;
    }


}
