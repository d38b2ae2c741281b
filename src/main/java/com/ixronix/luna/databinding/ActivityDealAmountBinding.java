/*
 * Wraps the deal-amount layout, with a CoordinatorLayout root, and exposes its one
 * ConstraintLayout child, dealAmount_container. Both inflate overloads end in bind, which looks
 * the child up by id. bind returns an instance only when the child is found and otherwise throws a
 * NullPointerException with its resource name.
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

public final class ActivityDealAmountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout dealAmountContainer;

  /**
   * Private, so bind is the only route to an instance.
   */
  private ActivityDealAmountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout dealAmountContainer) {
    this.rootView = rootView;
    this.dealAmountContainer = dealAmountContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attach is false; a non-null parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_deal_amount, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealAmountBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dealAmount_container;
      ConstraintLayout dealAmountContainer = (ConstraintLayout) rootView.findViewById(id);
      if (dealAmountContainer == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if the root has another type.
      return new ActivityDealAmountBinding((CoordinatorLayout) rootView, dealAmountContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the absent id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
