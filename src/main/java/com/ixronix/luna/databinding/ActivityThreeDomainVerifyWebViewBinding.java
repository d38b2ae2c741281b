/*
 * Wraps the activity_three_domain_verify_web_view layout, whose field is named webViewContainer
 * after its webView_container id, and keeps the CoordinatorLayout root for getRoot. inflate builds
 * the tree and delegates to bind. bind resolves the container once and throws NullPointerException
 * naming the id if it is missing.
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

public final class ActivityThreeDomainVerifyWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout webViewContainer;

  private ActivityThreeDomainVerifyWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout webViewContainer) {
    this.rootView = rootView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeDomainVerifyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached root and is responsible for placing
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeDomainVerifyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens afterwards and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.activity_three_domain_verify_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeDomainVerifyWebViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The lookup runs over the whole subtree of rootView, matching the container by id wherever
      // it sits.
      ConstraintLayout webViewContainer = rootView.findViewById(R.id.webView_container);
      if (webViewContainer == null) {
        id = R.id.webView_container;
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout.
      return new ActivityThreeDomainVerifyWebViewBinding((CoordinatorLayout) rootView,
          webViewContainer);
    }
    // The message includes the id's resource name, so the missing entry can be found in the layout
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
