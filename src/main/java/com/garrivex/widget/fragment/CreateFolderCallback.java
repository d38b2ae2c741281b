package com.garrivex.widget.fragment;

import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.Folder;

import java.util.List;

/**
 * Closes the create-folder sheet once the server returns. It reaches the dialog through the click
 * listener.
 */
public class CreateFolderCallback extends IMRestCallback<List<Folder>> {
    private final CreateFolderClickListener clickListener;

    public CreateFolderCallback(CreateFolderClickListener createFolderClickListener) {
        this.clickListener = createFolderClickListener;
    }

    @Override
    public void onResult(List<Folder> result) {
        this.clickListener.dialog.dismiss();
    }
}
