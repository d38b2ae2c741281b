/*
 * Binds the activity_manage_my_credit_card layout: bind finds manageMyCreditCardContainer under
 * the CoordinatorLayout root and stores both. inflate builds the view tree and delegates to bind,
 * which throws if the container is missing.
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

public final class ActivityManageMyCreditCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout manageMyCreditCardContainer;

  private ActivityManageMyCreditCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout manageMyCreditCardContainer) {
    this.rootView = rootView;
    this.manageMyCreditCardContainer = manageMyCreditCardContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityManageMyCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageMyCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching, when requested, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_my_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageMyCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the throw below can name it if findViewById returns
      // null.
      id = R.id.manageMyCreditCard_container;
      ConstraintLayout manageMyCreditCardContainer = (ConstraintLayout) rootView.findViewById(id);
      if (manageMyCreditCardContainer == null) {
        break missingId;
      }

      return new ActivityManageMyCreditCardBinding((CoordinatorLayout) rootView,
          manageMyCreditCardContainer);
    }
    // For a layout without this id the message reads like "Missing required view with ID:
    // com.ixronix.luna:id/manageMyCreditCard_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
