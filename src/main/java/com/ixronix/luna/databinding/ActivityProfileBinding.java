/*
 * Binds the activity_profile layout: its CoordinatorLayout root, a required ConstraintLayout and
 * an included loading layout. inflate builds the views and calls bind, which resolves
 * profile_container first and transparent_loadingPage second. bind then wraps the include in a
 * LayoutTransparentProgressBarBinding. A holder exists only when both lookups succeed; otherwise
 * the exception names the first id that failed.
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

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout profileContainer;

  /**
   * A nested binding rather than a View, so the included layout's own views are reached through
   * this holder's fields.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout profileContainer,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.profileContainer = profileContainer;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.profile_container;
      ConstraintLayout profileContainer = rootView.findViewById(id);
      if (profileContainer == null) {
        break missingId;
      }

      // Checked after profile_container, so when both are missing the message names
      // profile_container; reassigning id before this lookup makes a failure here name
      // transparent_loadingPage instead.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root view was found, because the break above
      // skips it when that view is absent.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new ActivityProfileBinding((CoordinatorLayout) rootView, profileContainer,
          binding_transparentLoadingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
