/*
 * Wraps the item_road_traffic_type_freeway layout, whose ConstraintLayout root holds a single
 * CheckableImageView, and exposes both as final references. Each inflate overload creates the view
 * tree and delegates to bind. bind resolves the icon by id and builds the holder only when it is
 * found; otherwise it throws with the id's resource name.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CheckableImageView;

public final class ItemRoadTrafficTypeFreewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableImageView civRoadTrafficTypeFreewayIcon;

  private ItemRoadTrafficTypeFreewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableImageView civRoadTrafficTypeFreewayIcon) {
    this.rootView = rootView;
    this.civRoadTrafficTypeFreewayIcon = civRoadTrafficTypeFreewayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadTrafficTypeFreewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadTrafficTypeFreewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root without attaching it. Attachment
    // happens only through addView, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_road_traffic_type_freeway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadTrafficTypeFreewayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.civ_roadTraffic_type_freeway_icon;
      CheckableImageView civRoadTrafficTypeFreewayIcon = rootView.findViewById(id);
      if (civRoadTrafficTypeFreewayIcon == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; a layout with another root type
      // fails here with ClassCastException.
      return new ItemRoadTrafficTypeFreewayBinding((ConstraintLayout) rootView,
          civRoadTrafficTypeFreewayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
