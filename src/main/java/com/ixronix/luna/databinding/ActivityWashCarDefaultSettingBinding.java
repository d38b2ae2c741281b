/*
 * Binds the activity_wash_car_default_setting layout: inflate creates the views and bind maps the
 * root and its one container into a holder. bind needs only the container id to resolve under the
 * root and the root to be a CoordinatorLayout. A missing container makes it throw with the id's
 * full resource name.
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

public final class ActivityWashCarDefaultSettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found once during bind and stored; later changes to the tree do not update this field.
   */
  @NonNull
  public final ConstraintLayout washCarDefaultSettingContainer;

  private ActivityWashCarDefaultSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout washCarDefaultSettingContainer) {
    this.rootView = rootView;
    this.washCarDefaultSettingContainer = washCarDefaultSettingContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCarDefaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params, because parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCarDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wash_car_default_setting, parent, false);
    // Attaching happens before bind runs, so a bind failure still leaves the root in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCarDefaultSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.washCarDefaultSetting_container;
      ConstraintLayout washCarDefaultSettingContainer = rootView.findViewById(id);
      if (washCarDefaultSettingContainer == null) {
        break missingId;
      }

      return new ActivityWashCarDefaultSettingBinding((CoordinatorLayout) rootView,
          washCarDefaultSettingContainer);
    }
    // Gives e.g. "com.ixronix.luna:id/washCarDefaultSetting_container" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
