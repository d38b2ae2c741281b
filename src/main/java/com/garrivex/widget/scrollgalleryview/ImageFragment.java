package com.garrivex.widget.scrollgalleryview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.garrivex.widget.photoview.OnPhotoTapListener;
import com.garrivex.widget.photoview.PhotoViewAttacher;

/**
 * One gallery page. The "zoom" argument makes the image zoomable once it has loaded.
 */
public class ImageFragment extends Fragment {
    public MediaInfo mediaInfo;
    public ImageView imageView;
    public PhotoViewAttacher attacher;
    public OnPhotoTapListener tapListener;

    public static ImageFragment newInstance(MediaInfo mediaInfo, boolean zoom, OnPhotoTapListener tapListener) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putBoolean("zoom", zoom);
        fragment.setArguments(args);
        fragment.mediaInfo = mediaInfo;
        fragment.tapListener = tapListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A page restored by the system has no loader left and stays empty.
        if (mediaInfo != null) {
            mediaInfo.getLoader().loadMedia(getContext(), imageView, new ZoomAttachCallback(this));
        }
        return imageView;
    }
}
