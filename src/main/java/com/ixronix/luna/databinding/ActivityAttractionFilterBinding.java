/*
 * Wraps the activity_attraction_filter layout in a typed holder: inflate loads the layout and
 * hands the root to bind, which requires one ConstraintLayout and otherwise throws before any
 * holder exists. The holder's fields are final, holding the CoordinatorLayout root and that
 * container.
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

public final class ActivityAttractionFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout attractionFilterContainer;

  private ActivityAttractionFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout attractionFilterContainer) {
    this.rootView = rootView;
    this.attractionFilterContainer = attractionFilterContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttractionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttractionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout's root, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_attraction_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttractionFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Returns null when neither rootView nor any descendant has this id.
      ConstraintLayout attractionFilterContainer = rootView.findViewById(R.id.attractionFilter_container);
      if (attractionFilterContainer == null) {
        id = R.id.attractionFilter_container;
        break missingId;
      }
      return new ActivityAttractionFilterBinding((CoordinatorLayout) rootView,
          attractionFilterContainer);
    }
    // id was assigned just before the break, so it names the missing container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
