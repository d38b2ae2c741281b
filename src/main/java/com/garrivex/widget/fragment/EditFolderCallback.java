package com.garrivex.widget.fragment;

import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.Folder;

import java.util.List;

/**
 * Closes the edit-folder sheet once updateFolder returns a result.
 */
public class EditFolderCallback extends IMRestCallback<List<Folder>> {
    private final EditFolderClickListener clickListener;

    public EditFolderCallback(EditFolderClickListener editFolderClickListener) {
        this.clickListener = editFolderClickListener;
    }

    @Override
    public void onResult(List<Folder> result) {
        this.clickListener.dialog.dismiss();
    }
}
