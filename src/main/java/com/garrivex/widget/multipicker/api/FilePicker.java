package com.garrivex.widget.multipicker.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.garrivex.widget.multipicker.api.callbacks.FilePickerCallback;
import com.garrivex.widget.multipicker.api.callbacks.PickerCallback;
import com.garrivex.widget.multipicker.api.entity.ChosenFile;
import com.garrivex.widget.multipicker.core.PickerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FilePicker extends PickerManager {
    private FilePickerCallback callback;

    public FilePicker(Fragment fragment) {
        super(fragment, PICK_FILE);
    }

    public void setFilePickerCallback(FilePickerCallback callback) {
        this.callback = callback;
    }

    public void setDebugglable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        pick(intent);
    }

    @Override
    protected void process(Context context, List<Uri> uris) throws IOException {
        List<ChosenFile> files = new ArrayList<>();
        for (Uri uri : uris) {
            ChosenFile file = new ChosenFile();
            copy(context, uri, file, "files");
            files.add(file);
        }
        post(() -> {
            if (callback != null) callback.onFilesChosen(files);
        });
    }

    @Override
    protected PickerCallback getCallback() {
        return callback;
    }
}
