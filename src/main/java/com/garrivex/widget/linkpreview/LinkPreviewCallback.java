package com.garrivex.widget.linkpreview;

/**
 * onPre runs when the page fetch starts, onPos with its result; both on the main thread.
 * isNull is true when the page gave nothing to show.
 */
public interface LinkPreviewCallback {
    void onPre();

    void onPos(SourceContent sourceContent, boolean isNull);
}
