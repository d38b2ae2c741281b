package com.ixronix.luna.ui.photo_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.databinding.ActivityPhotoViewBinding;
import com.ixronix.luna.databinding.FragmentPhotoViewPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A listing's photos full screen, one a page, starting at INIT_POSITION of IMAGE_FILE_NAMES.
 */
public final class PhotoViewActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        ActivityPhotoViewBinding binding = ActivityPhotoViewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        List<String> fileNames = getIntent().getStringArrayListExtra("IMAGE_FILE_NAMES");
        binding.vpPhotoView.setAdapter(new PhotoPagerAdapter(fileNames == null ? new ArrayList<>() : fileNames));
        binding.vpPhotoView.setCurrentItem(getIntent().getIntExtra("INIT_POSITION", 0));
        binding.ibPhotoViewBackBtn.setOnClickListener(v -> finish());
    }

    private static final class PhotoPagerAdapter extends PagerAdapter {

        private final List<String> fileNames;

        PhotoPagerAdapter(List<String> fileNames) {
            this.fileNames = fileNames;
        }

        @Override
        public int getCount() {
            return fileNames.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentPhotoViewPagerBinding page = FragmentPhotoViewPagerBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            Glide.with(page.photoViewImage).load("https://img.shop.example/web/" + fileNames.get(position)).into(page.photoViewImage);
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
