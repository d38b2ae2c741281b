package com.garrivex.widget.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garrivex.widget.photoview.OnPhotoTapListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through media full size with a strip of thumbnails below; tapping a thumbnail opens its
 * page. Set it up with the chained setters, the fragment manager before the media.
 */
public class ScrollGalleryView extends LinearLayout {
    private final ViewPager viewPager;
    private final LinearLayout thumbnailContainer;
    private final List<MediaInfo> mediaInfos = new ArrayList<>();
    private int thumbnailSize = 100;
    private boolean zoomEnabled;
    private FragmentManager fragmentManager;
    private OnPhotoTapListener photoTapListener;

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        thumbnailContainer = new LinearLayout(context);
        scrollView.addView(thumbnailContainer);
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ScrollGalleryView setThumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
        return this;
    }

    public ScrollGalleryView setZoom(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        return this;
    }

    public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public ScrollGalleryView setOnPhotoTapListener(OnPhotoTapListener photoTapListener) {
        this.photoTapListener = photoTapListener;
        return this;
    }

    public ScrollGalleryView addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
        return this;
    }

    public ScrollGalleryView setCurrentItem(int position) {
        viewPager.setCurrentItem(position, false);
        return this;
    }

    public ScrollGalleryView setMedia(List<MediaInfo> infos) {
        mediaInfos.clear();
        mediaInfos.addAll(infos);
        thumbnailContainer.removeAllViews();
        for (int i = 0; i < mediaInfos.size(); i++) {
            ImageView thumbnail = new ImageView(getContext());
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            thumbnail.setOnClickListener(v -> viewPager.setCurrentItem(position, true));
            thumbnailContainer.addView(thumbnail, new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize));
            mediaInfos.get(i).getLoader().loadThumbnail(getContext(), thumbnail, () -> { });
        }
        viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ImageFragment.newInstance(mediaInfos.get(position), zoomEnabled, photoTapListener);
            }

            @Override
            public int getCount() {
                return mediaInfos.size();
            }
        });
        return this;
    }
}
