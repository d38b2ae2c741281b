/*
 * Gives typed access to the activity_subscription_config layout's container and to its
 * CoordinatorLayout root through getRoot. The inflate overloads create the view tree and pass it
 * to bind, which looks up the one required view. If that view is absent, bind throws
 * NullPointerException naming the id, so a layout that lacks the container fails at bind time.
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

public final class ActivitySubscriptionConfigBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout subscriptionConfigContainer;

  private ActivitySubscriptionConfigBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout subscriptionConfigContainer) {
    this.rootView = rootView;
    this.subscriptionConfigContainer = subscriptionConfigContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; the addView that follows needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionConfigBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      ConstraintLayout subscriptionConfigContainer = rootView.findViewById(R.id.subscriptionConfig_container);
      if (subscriptionConfigContainer == null) {
        // Recorded only when the lookup fails, because this is the sole view to report.
        id = R.id.subscriptionConfig_container;
        break missingId;
      }

      // A root other than CoordinatorLayout would throw ClassCastException at this cast.
      return new ActivitySubscriptionConfigBinding((CoordinatorLayout) rootView,
          subscriptionConfigContainer);
    }
    // The message uses the id's package:type/entry name rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
