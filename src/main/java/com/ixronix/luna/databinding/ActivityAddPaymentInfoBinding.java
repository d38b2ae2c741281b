/*
 * Exposes the activity_add_payment_info layout as a typed holder: inflate loads the layout and
 * routes its root through bind, which checks for the required ConstraintLayout before constructing
 * anything. Either a complete holder is returned or a NullPointerException names the missing id,
 * so the container field is never null.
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

public final class ActivityAddPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout addPaymentInfoContainer;

  private ActivityAddPaymentInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addPaymentInfoContainer) {
    this.rootView = rootView;
    this.addPaymentInfoContainer = addPaymentInfoContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, so bind receives
    // the layout's own root view.
    View root = inflater.inflate(R.layout.activity_add_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout addPaymentInfoContainer = rootView.findViewById(R.id.addPaymentInfo_container);
      if (addPaymentInfoContainer == null) {
        id = R.id.addPaymentInfo_container;
        break missingId;
      }
      return new ActivityAddPaymentInfoBinding((CoordinatorLayout) rootView,
          addPaymentInfoContainer);
    }
    // Reached only through a break, when id holds the missing view's id; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
