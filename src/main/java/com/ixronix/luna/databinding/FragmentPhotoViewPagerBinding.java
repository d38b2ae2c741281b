/*
 * Gives typed access to the fragment_photo_view_pager layout: a PhotoView from the chrisbanes
 * photoview library and a nested transparent-progress-bar binding. bind looks up the photo view
 * first and the progress layout second, wraps the latter in its own binding, and throws naming the
 * first id not found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixronix.luna.R;

public final class FragmentPhotoViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoViewImage;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  /**
   * Private, so bind is the only way to get an instance, and it supplies only non-null views.
   */
  private FragmentPhotoViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoViewImage,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.photoViewImage = photoViewImage;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; with attachToParent true the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_photo_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewPagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.photoView_image;
      PhotoView photoViewImage = rootView.findViewById(id);
      if (photoViewImage == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // Looked up as a plain View because it is turned into a binding on the next line rather than
      // stored directly.
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new FragmentPhotoViewPagerBinding((ConstraintLayout) rootView, photoViewImage,
          binding_transparentLoadingPage);
    }
    // For a missing photo view the break happens before transparent_loadingPage is even tried, so
    // id names photoView_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
