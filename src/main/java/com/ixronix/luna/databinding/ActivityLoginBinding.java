/*
 * Binds the activity_login layout: a CoordinatorLayout root, the loginContainer ConstraintLayout,
 * and a nested LayoutTransparentProgressBarBinding over the view with id transparent_loadingPage.
 * inflate builds the tree and delegates to bind, which checks the two views in that order and
 * stops at the first one missing.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout loginContainer;

  /**
   * A binding over the included view rather than the view itself, made by
   * LayoutTransparentProgressBarBinding.bind once that view is found.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout loginContainer,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.loginContainer = loginContainer;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_container;
      ConstraintLayout loginContainer = (ConstraintLayout) rootView.findViewById(id);
      if (loginContainer == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the throw name the right view. If
      // loginContainer exists but transparent_loadingPage does not, id holds
      // R.id.transparent_loadingPage when the break fires.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives null here.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new ActivityLoginBinding((CoordinatorLayout) rootView, loginContainer,
          binding_transparentLoadingPage);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: com.ixronix.luna:id/transparent_loadingPage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
