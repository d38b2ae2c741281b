/*
 * Click handler for the create-folder sheet's confirm button: it reads the folder name from the
 * text field and the rooms picked in the adapter, then asks IMKit to create the folder. It passes
 * itself to the callback so the sheet can be dismissed on result.
 */
package com.garrivex.widget.fragment;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garrivex.sdk.IMKit;
import com.garrivex.widget.recyclerview.CreateFolderRoomAdapter;

public class CreateFolderClickListener implements View.OnClickListener {
    private final EditText nameField;
    private final CreateFolderRoomAdapter adapter;
    public final BottomSheetDialog dialog;

    public CreateFolderClickListener(RoomListFragment fragment, EditText nameField, CreateFolderRoomAdapter adapter, BottomSheetDialog dialog) {
        this.nameField = nameField;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        IMKit.instance().createFolder(this.nameField.getText().toString(), this.adapter.getSelectRooms(), new CreateFolderCallback(this));
    }
}
