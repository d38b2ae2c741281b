package com.garrivex.widget.scrollgalleryview;

import com.garrivex.widget.scrollgalleryview.loader.MediaLoader;

/**
 * One gallery item and the loader that fills its page and thumbnail.
 */
public class MediaInfo {
    private final MediaLoader loader;

    private MediaInfo(MediaLoader loader) {
        this.loader = loader;
    }

    public static MediaInfo mediaLoader(MediaLoader loader) {
        return new MediaInfo(loader);
    }

    public MediaLoader getLoader() {
        return loader;
    }
}
