/* Stand-in for PhotoView (com.github.chrisbanes.photoview, not served): a zoomable ImageView through the app's own com.garrivex.widget.photoview.PhotoViewAttacher. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garrivex.widget.photoview.PhotoViewAttacher;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PhotoViewAttacher(this);
    }
}
