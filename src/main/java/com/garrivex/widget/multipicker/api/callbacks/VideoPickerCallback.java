package com.garrivex.widget.multipicker.api.callbacks;

import com.garrivex.widget.multipicker.api.entity.ChosenVideo;

import java.util.List;

public interface VideoPickerCallback extends PickerCallback {
    void onVideosChosen(List<ChosenVideo> videos);
}
