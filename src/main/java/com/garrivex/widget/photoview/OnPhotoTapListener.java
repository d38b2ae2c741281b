package com.garrivex.widget.photoview;

import android.widget.ImageView;

/**
 * A tap on the photo; x and y are the tap position as fractions (0-1) of the shown image.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
