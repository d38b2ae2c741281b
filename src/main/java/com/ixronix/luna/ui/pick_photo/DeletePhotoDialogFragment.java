/*
 * Shows a confirm/cancel dialog for deleting a photo and sends the user's choice back to the
 * parent fragment, tagged with the photo type given at creation. The factory stores the title,
 * message, button labels and type in the argument bundle. The attach hook takes the parent
 * fragment as the listener. The confirm hook then forwards true and the dismiss hook forwards
 * false.
 */
package com.ixronix.luna.ui.pick_photo;

import android.app.Activity;
import android.os.Bundle;

import com.ixronix.luna.base.BaseDialogFragment;

public class DeletePhotoDialogFragment extends BaseDialogFragment {

    public interface DeleteListener {
        void onDeleteChosen(int photoType, boolean confirmed);
    }

    /**
     * Stays null unless the parent fragment implements DeleteListener; while it is null, both
     * results are dropped without notice.
     */
    private DeleteListener listener;

    public static DeletePhotoDialogFragment newInstance(
            String title,
            String message,
            String posBtnText,
            String negBtnText,
            int photoType
    ){
        DeletePhotoDialogFragment dialogFragment = new DeletePhotoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("MESSAGE", message);
        bundle.putString("POS_BUTTON", posBtnText);
        bundle.putString("NEG_BUTTON", negBtnText);
        bundle.putInt("PHOTO_TYPE", photoType);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if(getParentFragment() != null){
            if(getParentFragment() instanceof DeleteListener){
                listener = (DeleteListener) getParentFragment();
            }
        }

    }

    @Override
    protected void onDialogDismissed(int which) {
        // Falls back to -1 when no type was stored, so the listener receives -1 instead of a real
        // photo type.
        int photoType = arguments.getInt("PHOTO_TYPE", -1);
        if(listener != null){
            listener.onDeleteChosen(photoType,false);
        }
    }

    @Override
    protected void onDialogConfirmed(int which) {
        int photoType = arguments.getInt("PHOTO_TYPE", -1);
        if(listener != null){
            listener.onDeleteChosen(photoType,true);
        }
    }

}
