/*
 * Callback for the folder-creation request: when a result arrives it dismisses the bottom sheet
 * held by the click listener that sent the request.
 */
package com.garrivex.widget.fragment;

import com.garrivex.sdk.IMRestCallback;
import com.google.gson.JsonObject;

import java.util.List;

public class CreateFolderCallback extends IMRestCallback<List<JsonObject>> {
    private final CreateFolderClickListener clickListener;

    public CreateFolderCallback(CreateFolderClickListener createFolderClickListener) {
        this.clickListener = createFolderClickListener;
    }

    @Override
    public void onResult(List<JsonObject> result) {
        this.clickListener.dialog.dismiss();
    }
}
