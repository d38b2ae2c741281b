/*
 * A video MediaLoader that shows a placeholder bitmap from a drawable resource in both the main
 * view and the thumbnail, reading it once and caching it in thumbnail. loadMedia makes the view
 * call play() on click and does not invoke its callback, while loadThumbnail does.
 */
package com.garrivex.widget.scrollgalleryview.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

public class DefaultVideoLoader implements MediaLoader {

    public Bitmap thumbnail;

    public String videoUrl;

    public int resourceId;

    public DefaultVideoLoader(String videoUrl, int resourceId) {
        this.videoUrl = videoUrl;
        this.resourceId = resourceId;
    }

    @Override
    public boolean isImage() {
        return false;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, final MediaLoader.SuccessCallback callback) {
        if (thumbnail == null) {
            BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(resourceId);
            thumbnail = drawable.getBitmap();
        }

        imageView.setImageBitmap(thumbnail);

        // Each call replaces any earlier click listener on this view, so tapping the placeholder
        // calls play().
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
    }

    // no playback implemented
    public final void play() {
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbView, final MediaLoader.SuccessCallback callback) {
        if (thumbnail == null) {
            BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(resourceId);
            thumbnail = drawable.getBitmap();
        }

        thumbView.setImageBitmap(thumbnail);
        // Unlike loadMedia and DefaultImageLoader, this callback is not null-checked, so callers
        // must pass one.
        callback.onSuccess();
    }
}
