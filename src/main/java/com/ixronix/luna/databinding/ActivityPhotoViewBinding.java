/*
 * Binds the activity_photo_view layout, which has a back ImageButton, a ViewPager and an included
 * loading layout. inflate builds the tree and calls bind, which checks three ids in a fixed order.
 * The included layout is found as a plain View and wrapped in its own
 * LayoutTransparentProgressBarBinding, so callers reach its views through the nested holder. A
 * holder is returned only when all three lookups succeed.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton ibPhotoViewBackBtn;

  /**
   * A nested binding for the included layout rather than a raw View, so the include's inner views
   * are reachable through this field.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final ViewPager vpPhotoView;

  private ActivityPhotoViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton ibPhotoViewBackBtn,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull ViewPager vpPhotoView) {
    this.rootView = rootView;
    this.ibPhotoViewBackBtn = ibPhotoViewBackBtn;
    this.transparentLoadingPage = transparentLoadingPage;
    this.vpPhotoView = vpPhotoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ib_photoView_backBtn;
      ImageButton ibPhotoViewBackBtn = rootView.findViewById(id);
      if (ibPhotoViewBackBtn == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // The include is found as a plain View under its include id and only afterwards handed to
      // the nested binding's bind.
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // Because id is reassigned before each lookup, a failure here reports vp_photoView; for
      // example, if only the ViewPager is missing, the first two checks pass and the message names
      // vp_photoView.
      id = R.id.vp_photoView;
      ViewPager vpPhotoView = rootView.findViewById(id);
      if (vpPhotoView == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, or it throws ClassCastException.
      return new ActivityPhotoViewBinding((CoordinatorLayout) rootView, ibPhotoViewBackBtn,
          binding_transparentLoadingPage, vpPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
