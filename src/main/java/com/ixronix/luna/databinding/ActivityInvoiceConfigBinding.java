/*
 * Binds the activity_invoice_config layout to a CoordinatorLayout root and its
 * invoiceConfig_container ConstraintLayout. inflate builds the tree, attaches it to parent only on
 * request and hands off to bind, which checks for the container and throws a NullPointerException
 * naming it when it is absent.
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

public final class ActivityInvoiceConfigBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout invoiceConfigContainer;

  /**
   * Private, so instances come only from bind, the one place where the container is checked.
   */
  private ActivityInvoiceConfigBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout invoiceConfigContainer) {
    this.rootView = rootView;
    this.invoiceConfigContainer = invoiceConfigContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_config, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent fails here, so callers that attach must supply
      // one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout invoiceConfigContainer = rootView.findViewById(R.id.invoiceConfig_container);
      if (invoiceConfigContainer == null) {
        id = R.id.invoiceConfig_container;
        break missingId;
      }

      // Cast without a check: a top view of another type fails here with a ClassCastException
      // instead of the missing-view error.
      return new ActivityInvoiceConfigBinding((CoordinatorLayout) rootView,
          invoiceConfigContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
