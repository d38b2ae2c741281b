/*
 * Binds the activity_forgot_password layout. bind finds the forgotPassword_container
 * ConstraintLayout, then finds the transparent_loadingPage view and wraps it in a nested
 * LayoutTransparentProgressBarBinding. The checks run in that order and stop at the first failure,
 * so if both views are missing the message names forgotPassword_container. Both inflate overloads
 * reach bind, so every instance holds both parts.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout forgotPasswordContainer;

  /**
   * A nested binding rather than a plain view; its own fields are reached through it.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout forgotPasswordContainer,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.forgotPasswordContainer = forgotPasswordContainer;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout forgotPasswordContainer = rootView.findViewById(R.id.forgotPassword_container);
      if (forgotPasswordContainer == null) {
        id = R.id.forgotPassword_container;
        break missingId;
      }

      // Looked up as a plain View and checked for null here before
      // LayoutTransparentProgressBarBinding.bind receives it.
      View transparentLoadingPage = rootView.findViewById(R.id.transparent_loadingPage);
      if (transparentLoadingPage == null) {
        id = R.id.transparent_loadingPage;
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside the nested bind passes out of this
      // method unchanged.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView, forgotPasswordContainer,
          binding_transparentLoadingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name, not the number, of whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
