package com.garrivex.widget.multipicker.api.callbacks;

import com.garrivex.widget.multipicker.api.entity.ChosenImage;

import java.util.List;

public interface ImagePickerCallback extends PickerCallback {
    void onImagesChosen(List<ChosenImage> images);
}
