/*
 * The contract for gallery media sources: say whether the item is an image, and fill a full-size
 * or thumbnail view, reporting completion through SuccessCallback.
 */
package com.garrivex.widget.scrollgalleryview.loader;

import android.content.Context;
import android.widget.ImageView;

public interface MediaLoader {

    interface SuccessCallback {

        void onSuccess();
    }

    boolean isImage();

    void loadMedia(Context context, ImageView imageView, SuccessCallback callback);

    void loadThumbnail(Context context, ImageView thumbView, SuccessCallback callback);

}
