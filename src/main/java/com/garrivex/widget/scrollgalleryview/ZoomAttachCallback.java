/*
 * Runs after a media loader fills an ImageFragment's image view; if the fragment's arguments hold
 * a true "zoom" flag, it wraps that view in a PhotoViewAttacher and routes photo taps to the
 * fragment's tap listener.
 */
package com.garrivex.widget.scrollgalleryview;

import android.os.Bundle;

import com.garrivex.widget.photoview.PhotoViewAttacher;
import com.garrivex.widget.scrollgalleryview.loader.MediaLoader;

public class ZoomAttachCallback implements MediaLoader.SuccessCallback {

    public final ImageFragment fragment;

    public ZoomAttachCallback(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        ImageFragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();

        // A missing "zoom" key reads as false, so zoom stays off unless it was set.
        if (arguments.getBoolean("zoom")) {
            fragment.attacher = new PhotoViewAttacher(fragment.imageView);
            fragment.attacher.setOnPhotoTapListener(fragment.tapListener);
        }
    }
}
