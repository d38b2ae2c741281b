/*
 * Binds the activity_wash_car layout: three included sub-layouts plus a container under a
 * CoordinatorLayout root. bind looks up each include by id in a fixed order and hands the found
 * view to that sub-layout's own bind. It builds the holder only after all four lookups succeed;
 * the first absent id stops the search and is the one reported. Callers reach nested views through
 * the sub-binding fields instead of searching again.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ActivityWashCarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding object rather than a raw view, built by passing the view found with
   * R.id.layout_app_bar to LayoutAppBarBinding.bind.
   */
  @NonNull
  public final LayoutAppBarBinding layoutAppBar;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  /**
   * Bound from R.id.transparent_loadingPage and kept apart from loadingPage, so the two can be
   * handled separately.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final ConstraintLayout washCarContainer;

  private ActivityWashCarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding layoutAppBar, @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull ConstraintLayout washCarContainer) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.loadingPage = loadingPage;
    this.transparentLoadingPage = transparentLoadingPage;
    this.washCarContainer = washCarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-then-bind path as the single-argument overload; only the parent and the
    // addView differ.
    View root = inflater.inflate(R.layout.activity_wash_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.layout_app_bar;
      View layoutAppBar = rootView.findViewById(id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Each include is bound right after it is found, before later ids are checked. When a later
      // id is missing, the sub-bindings already made are dropped as the exception is thrown.
      LayoutAppBarBinding binding_layoutAppBar = LayoutAppBarBinding.bind(layoutAppBar);

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.washCar_container;
      ConstraintLayout washCarContainer = rootView.findViewById(id);
      if (washCarContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so no field of the holder is null.
      return new ActivityWashCarBinding((CoordinatorLayout) rootView, binding_layoutAppBar,
          binding_loadingPage, binding_transparentLoadingPage, washCarContainer);
    }
    // Names the first missing id, e.g. "com.ixronix.luna:id/layout_app_bar" when the app bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
