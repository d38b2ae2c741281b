/*
 * Wraps the fragment_banner layout, whose root is itself the single ImageView, so no child lookup
 * is needed. The inflate overloads inflate the layout and pass the root to bind, which casts it
 * and stores it in both fields.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBanner;

  private FragmentBannerBinding(@NonNull ImageView rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is caught here and fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the banner image itself, so ivBanner and getRoot return the same object; a root
    // that is not an ImageView throws ClassCastException.
    ImageView iv_banner = (ImageView) rootView;

    return new FragmentBannerBinding((ImageView) rootView, iv_banner);
  }
}
