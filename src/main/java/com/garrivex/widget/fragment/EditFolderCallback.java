/*
 * Callback for the folder-update request: on result it dismisses the edit sheet held by the click
 * listener that started the update.
 */
package com.garrivex.widget.fragment;

import com.garrivex.sdk.IMRestCallback;
import com.google.gson.JsonObject;

import java.util.List;

public class EditFolderCallback extends IMRestCallback<List<JsonObject>> {
    private final EditFolderClickListener clickListener;

    public EditFolderCallback(EditFolderClickListener editFolderClickListener) {
        this.clickListener = editFolderClickListener;
    }

    @Override
    public void onResult(List<JsonObject> result) {
        this.clickListener.dialog.dismiss();
    }
}
