/*
 * Click handler for the edit-folder sheet's confirm button. It copies the field's text into the
 * folder, then sends the folder and the adapter's selected rooms to IMKit, and its callback
 * dismisses the sheet on result.
 */
package com.garrivex.widget.fragment;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Folder;
import com.garrivex.widget.recyclerview.CreateFolderRoomAdapter;

public class EditFolderClickListener implements View.OnClickListener {
    private final Folder folder;
    private final EditText nameField;
    private final CreateFolderRoomAdapter adapter;
    public final BottomSheetDialog dialog;

    public EditFolderClickListener(RoomListFragment fragment, Folder folder, EditText nameField, CreateFolderRoomAdapter adapter, BottomSheetDialog dialog) {
        this.folder = folder;
        this.nameField = nameField;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The name is written into the folder object before the request is sent, so it changes
        // even if the update fails.
        this.folder.setName(this.nameField.getText().toString());
        IMKit.instance().updateFolder(this.folder, this.adapter.getSelectRooms(), new EditFolderCallback(this));
    }
}
