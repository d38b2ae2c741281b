/*
 * Binds the activity_first_wash_car_setting layout. inflate builds the tree, attaches it to parent
 * only on request, and leaves it to bind to find washCarSetting_container under the
 * CoordinatorLayout root. A missing container makes bind throw a NullPointerException that carries
 * the id's resource name.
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

public final class ActivityFirstWashCarSettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout washCarSettingContainer;

  private ActivityFirstWashCarSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout washCarSettingContainer) {
    this.rootView = rootView;
    this.washCarSettingContainer = washCarSettingContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstWashCarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no parent: it gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstWashCarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_wash_car_setting, parent, false);
    // addView runs only for true, after inflation, so with true the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstWashCarSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout washCarSettingContainer = rootView.findViewById(R.id.washCarSetting_container);
      if (washCarSettingContainer == null) {
        id = R.id.washCarSetting_container;
        break missingId;
      }

      // Both views are known to be non-null here; the constructor only stores them.
      return new ActivityFirstWashCarSettingBinding((CoordinatorLayout) rootView,
          washCarSettingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
