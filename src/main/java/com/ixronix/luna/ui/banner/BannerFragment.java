/*
 * Shows one banner image with Glide and reports taps on it to the parent fragment. The static
 * factories pack position, scale mode, corner flag, title, image URL and link URL into the
 * arguments Bundle, and onCreate reads them back into fields. initViews then loads the image with
 * the matching scale and optional rounded corners. The click handler reads the fields at tap time,
 * so setImageUrl and setUrl change what a later tap reports but not the image already shown.
 */
package com.ixronix.luna.ui.banner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerFragment extends BaseFragment {
    /**
     * Index of this page in the pager; BannerPagerAdapter.getItemPosition compares it with its
     * list sizes to decide whether the page is kept after a data change.
     */
    private int position;
    private String title;
    private String url;
    private String imageUrl;
    /**
     * Only "FIT_CENTER" selects fit-center; any other value means center-crop, both for the
     * ImageView and for the Glide transformation.
     */
    private String scaleType;
    private boolean roundedCorner;

    /**
     * Receiver of tap events; while it is null, clicks do nothing.
     */
    private OnImageClickListener listener;

    /**
     * Convenience factory with no title and no link; onCreate turns both stored nulls into empty
     * strings.
     */
    public static BannerFragment newInstance(int position, String imageUrl, String scaleType, boolean roundedCorner) {
        return newInstanceWithArgs(position, scaleType, roundedCorner, null, imageUrl, null);
    }

    public static BannerFragment newInstanceWithArgs(int position,
                                                     String scaleType,
                                                     boolean roundedCorner,
                                                     String title,
                                                     String imageUrl,
                                                     String url) {
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        args.putString("SCALE_TYPE", scaleType);
        args.putBoolean("IS_ROUNDED_CORNER", roundedCorner);
        args.putString("TITLE", title);
        args.putString("IMAGE_URL", imageUrl);
        args.putString("URL", url);
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getPosition() {
        return position;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_banner;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Taps are reported only to a parent fragment that implements OnImageClickListener; the
        // host activity is never used, so listener stays null otherwise.
        if (getParentFragment() == null) {
            return;
        }

        if (getParentFragment() instanceof OnImageClickListener) {
            listener = (OnImageClickListener) getParentFragment();
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ImageView ivBanner = view.findViewById(R.id.iv_banner);

        // "FIT_CENTER".equals keeps a null scaleType from throwing and sends it to the center-crop
        // branch.
        if ("FIT_CENTER".equals(scaleType)) {
            ivBanner.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            ivBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageUrl);

        // A bitmap transform replaces the ImageView's own scaling, so the scale step is repeated
        // inside Glide before RoundedCorners; that order rounds the corners of the already cropped
        // or fitted bitmap rather than of the source image.
        if (roundedCorner) {
            List<Transformation<Bitmap>> transformations = new ArrayList<>();

            if ("FIT_CENTER".equals(scaleType)) {
                transformations.add(new FitCenter());
            } else {
                transformations.add(new CenterCrop());
            }

            // The radius of 8 passes through UiUtils.dpToPx and the int cast drops any fraction of
            // a pixel.
            int cornerRadius = (int) UiUtils.dpToPx(getContext(), 8);
            transformations.add(new RoundedCorners(cornerRadius));
            requestBuilder = requestBuilder.apply(RequestOptions.bitmapTransform(new MultiTransformation<>(transformations)));
        }

        requestBuilder.into(ivBanner);

        // The lambda reads imageUrl, url and title when the tap happens, so values changed later
        // through the setters are what the listener receives.
        ivBanner.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }

            listener.onImageClick(imageUrl, url, title);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing keys fall back to position 0, center-crop and no rounded corners; getString with
        // a default also returns "" where the factory stored null, so title, imageUrl and url are
        // non-null after this step.
        position = fragmentArgs.getInt("POSITION", 0);
        scaleType = fragmentArgs.getString("SCALE_TYPE", "CENTER_CROP");
        roundedCorner = fragmentArgs.getBoolean("IS_ROUNDED_CORNER");
        title = fragmentArgs.getString("TITLE", "");

        // Values passed to setImageUrl or setUrl before onCreate are overwritten here by the
        // arguments.
        imageUrl = fragmentArgs.getString("IMAGE_URL", "");
        url = fragmentArgs.getString("URL", "");
    }

    public interface OnImageClickListener {
        void onImageClick(String imageUrl, String url, String title);
    }
}
