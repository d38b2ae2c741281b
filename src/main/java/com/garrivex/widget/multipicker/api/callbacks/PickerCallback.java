package com.garrivex.widget.multipicker.api.callbacks;

public interface PickerCallback {
    void onError(String message);
}
