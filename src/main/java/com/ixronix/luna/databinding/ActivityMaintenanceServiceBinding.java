/*
 * Binds the activity_maintenance_service layout, exposing its CoordinatorLayout root and a
 * ConstraintLayout found under id mobileSecretary_container. inflate creates the tree and hands it
 * to bind. bind returns a binding only if that view exists and throws otherwise.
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

public final class ActivityMaintenanceServiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field takes its name from the id mobileSecretary_container, not from the class name.
   * Renaming the id renames this field.
   */
  @NonNull
  public final ConstraintLayout mobileSecretaryContainer;

  private ActivityMaintenanceServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout mobileSecretaryContainer) {
    this.rootView = rootView;
    this.mobileSecretaryContainer = mobileSecretaryContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintenance_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure here is the only way to reach the throw below.
      id = R.id.mobileSecretary_container;
      ConstraintLayout mobileSecretaryContainer = (ConstraintLayout) rootView.findViewById(id);
      if (mobileSecretaryContainer == null) {
        break missingId;
      }

      return new ActivityMaintenanceServiceBinding((CoordinatorLayout) rootView,
          mobileSecretaryContainer);
    }
    // The message gets the full resource name of mobileSecretary_container, ending in
    // id/mobileSecretary_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
