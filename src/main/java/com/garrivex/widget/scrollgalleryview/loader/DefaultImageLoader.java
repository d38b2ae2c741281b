/*
 * An image-only MediaLoader that shows either a bitmap given up front or one taken from a drawable
 * resource, and uses that same bitmap for both the full view and the thumbnail. The resource is
 * read on first use and cached in the bitmap field, so later loads reuse it. The callback, when
 * given, runs synchronously right after the view is set.
 */
package com.garrivex.widget.scrollgalleryview.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class DefaultImageLoader implements MediaLoader {

    public DefaultImageLoader(int resourceId) {
        this.resourceId = resourceId;
    }

    public DefaultImageLoader(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int resourceId;

    public Bitmap bitmap;

    @Override
    public boolean isImage() {
        return true;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, final MediaLoader.SuccessCallback callback) {
        // With the resource-id constructor, bitmap starts null, so the first load fills it; the
        // cast throws if the resource is not a BitmapDrawable.
        if (bitmap == null) {
            BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(resourceId);
            bitmap = drawable.getBitmap();
        }

        imageView.setImageBitmap(bitmap);

        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbView, final MediaLoader.SuccessCallback callback) {
        if (bitmap == null) {
            BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(resourceId);
            bitmap = drawable.getBitmap();
        }

        thumbView.setImageBitmap(bitmap);

        if (callback != null) {
            callback.onSuccess();
        }
    }
}
