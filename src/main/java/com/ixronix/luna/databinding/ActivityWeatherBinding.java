/*
 * Binds the activity_weather layout by inflating it or accepting an inflated root, finding the
 * required ConstraintLayout container by id and storing it beside the CoordinatorLayout root.
 * Every construction goes through bind, so no instance exists with the container absent.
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

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout weatherContainer;

  private ActivityWeatherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout weatherContainer) {
    this.rootView = rootView;
    this.weatherContainer = weatherContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the layout's layout params resolve against the
    // parent; the root is attached below only on request.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.weather_container;
      ConstraintLayout weatherContainer = rootView.findViewById(id);
      if (weatherContainer == null) {
        break missingId;
      }

      // rootView must itself be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityWeatherBinding((CoordinatorLayout) rootView, weatherContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
