/*
 * Binds the item_car_filter_region layout, whose ConstraintLayout root holds a single region text
 * view. The inflate overloads delegate to bind, which returns a binding only when that view is
 * found by id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemCarFilterRegionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvRegion;

  private ItemCarFilterRegionBinding(ConstraintLayout rootView, TextView tvRegion) {
    this.rootView = rootView;
    this.tvRegion = tvRegion;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCarFilterRegionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCarFilterRegionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the parent for layout params but leaves attaching to the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_car_filter_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCarFilterRegionBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      return new ItemCarFilterRegionBinding((ConstraintLayout) rootView, tvRegion);
    }
    // With only one lookup, a failure here always reports tv_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
