/*
 * Wraps the item_road_traffic_type_city_road layout, exposing its ConstraintLayout root and its
 * one CheckedTextView as final fields. Both inflate overloads only build the view tree and pass it
 * to bind. bind is the one place that looks up the child, and it either builds the holder or
 * throws an exception naming the missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemRoadTrafficTypeCityRoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvRoadTrafficTypeCityRoad;

  private ItemRoadTrafficTypeCityRoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvRoadTrafficTypeCityRoad) {
    this.rootView = rootView;
    this.ctvRoadTrafficTypeCityRoad = ctvRoadTrafficTypeCityRoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadTrafficTypeCityRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so it gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadTrafficTypeCityRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false defers attaching to the step below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_road_traffic_type_city_road, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadTrafficTypeCityRoadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctv_roadTraffic_type_cityRoad;
      CheckedTextView ctvRoadTrafficTypeCityRoad = rootView.findViewById(id);
      if (ctvRoadTrafficTypeCityRoad == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ItemRoadTrafficTypeCityRoadBinding((ConstraintLayout) rootView,
          ctvRoadTrafficTypeCityRoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
