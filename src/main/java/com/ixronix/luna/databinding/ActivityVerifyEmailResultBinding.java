/*
 * Binds the activity_verify_email_result layout: inflate produces the views, and bind turns a root
 * view into a holder. The holder exposes the CoordinatorLayout root through getRoot and the
 * container as a public final field. A root without the container id makes bind throw instead of
 * returning a partial holder.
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

public final class ActivityVerifyEmailResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the view carrying R.id.verifyEmailResult_container, found by searching from the root
   * downward.
   */
  @NonNull
  public final ConstraintLayout verifyEmailResultContainer;

  private ActivityVerifyEmailResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout verifyEmailResultContainer) {
    this.rootView = rootView;
    this.verifyEmailResultContainer = verifyEmailResultContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmailResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_email_result, parent, false);
    // The root is added here, after inflation with attach set to false, so the returned view is
    // the layout's root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.verifyEmailResult_container;
      ConstraintLayout verifyEmailResultContainer = rootView.findViewById(id);
      if (verifyEmailResultContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout; any other view type
      // throws ClassCastException here, after the container lookup has already passed.
      return new ActivityVerifyEmailResultBinding((CoordinatorLayout) rootView,
          verifyEmailResultContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
