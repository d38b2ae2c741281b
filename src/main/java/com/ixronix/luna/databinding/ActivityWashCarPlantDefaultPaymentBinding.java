/*
 * Binds the activity_wash_car_plant_default_payment layout: inflate produces the views and bind
 * maps the root and one container into a holder. The container field is filled from
 * R.id.washCarCreditCards_container, so its name follows that id rather than the layout name. A
 * missing container or a root that is not a CoordinatorLayout ends bind with an exception.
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

public final class ActivityWashCarPlantDefaultPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from R.id.washCarCreditCards_container; renaming either the id in the layout or the
   * field needs the other kept in step.
   */
  @NonNull
  public final ConstraintLayout washCarCreditCardsContainer;

  private ActivityWashCarPlantDefaultPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout washCarCreditCardsContainer) {
    this.rootView = rootView;
    this.washCarCreditCardsContainer = washCarCreditCardsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCarPlantDefaultPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCarPlantDefaultPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, which bind expects;
    // the flag is applied by the addView below.
    View root = inflater.inflate(R.layout.activity_wash_car_plant_default_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCarPlantDefaultPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.washCarCreditCards_container;
      ConstraintLayout washCarCreditCardsContainer = rootView.findViewById(id);
      if (washCarCreditCardsContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout, and it is evaluated only
      // after the container was found.
      return new ActivityWashCarPlantDefaultPaymentBinding((CoordinatorLayout) rootView,
          washCarCreditCardsContainer);
    }
    // Resolves to e.g. "com.ixronix.luna:id/washCarCreditCards_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
