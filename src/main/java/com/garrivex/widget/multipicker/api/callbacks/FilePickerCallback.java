package com.garrivex.widget.multipicker.api.callbacks;

import com.garrivex.widget.multipicker.api.entity.ChosenFile;

import java.util.List;

public interface FilePickerCallback extends PickerCallback {
    void onFilesChosen(List<ChosenFile> files);
}
