/*
 * Gives typed access to the coupon layout: its CoordinatorLayout root, the coupon_container
 * ConstraintLayout and the included app bar as a nested LayoutAppBarBinding. inflate builds the
 * tree and calls bind. bind looks up the container and then the app bar, binds the app bar's own
 * views and constructs the instance. The first absent id stops the build with a
 * NullPointerException naming it.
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

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout couponContainer;

  /**
   * A nested binding rather than a view, so the app bar's child views are reached through it.
   */
  @NonNull
  public final LayoutAppBarBinding layoutAppBar;

  private ActivityCouponBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout couponContainer, @NonNull LayoutAppBarBinding layoutAppBar) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.layoutAppBar = layoutAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; parent only supplies layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coupon_container;
      ConstraintLayout couponContainer = (ConstraintLayout) rootView.findViewById(id);
      if (couponContainer == null) {
        break missingId;
      }

      // Checked after the container, so if both are absent the message names coupon_container.
      id = R.id.layout_app_bar;
      View layoutAppBar = rootView.findViewById(id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // LayoutAppBarBinding.bind checks the included layout's children and may throw its own
      // exception.
      LayoutAppBarBinding binding_layoutAppBar = LayoutAppBarBinding.bind(layoutAppBar);

      return new ActivityCouponBinding((CoordinatorLayout) rootView, couponContainer,
          binding_layoutAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
