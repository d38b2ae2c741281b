/*
 * Binds the activity_add_wish_car layout to a typed holder. inflate loads the layout, and bind
 * finds the container and a loading view. bind wraps that loading view in
 * LayoutTransparentProgressBarBinding through that class's own bind. The holder is built only when
 * both views are found; otherwise a NullPointerException names the first id that was missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddWishCarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout addWishCarContainer;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private ActivityAddWishCarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addWishCarContainer,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.addWishCarContainer = addWishCarContainer;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWishCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWishCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is handled below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_wish_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWishCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first gap: with both views absent, the error names
    // addWishCar_container and transparent_loadingPage is never checked.
    missingId: {
      ConstraintLayout addWishCarContainer = rootView.findViewById(R.id.addWishCar_container);
      if (addWishCarContainer == null) {
        id = R.id.addWishCar_container;
        break missingId;
      }
      View transparentLoadingPage = rootView.findViewById(R.id.transparent_loadingPage);
      if (transparentLoadingPage == null) {
        id = R.id.transparent_loadingPage;
        break missingId;
      }
      // The nested bind runs only after the view exists, so a missing transparent_loadingPage is
      // reported by this class, not the nested one.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new ActivityAddWishCarBinding((CoordinatorLayout) rootView,
          addWishCarContainer, binding_transparentLoadingPage);
    }
    // id holds the value set just before the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
