/*
 * Binds the item_publish_location layout, keeping its ConstraintLayout root and two TextViews.
 * inflate creates the tree and passes the root to bind, which looks up both TextViews by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemPublishLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPublishLocationCity;

  @NonNull
  public final TextView tvPublishLocationZone;

  private ItemPublishLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPublishLocationCity, @NonNull TextView tvPublishLocationZone) {
    this.rootView = rootView;
    this.tvPublishLocationCity = tvPublishLocationCity;
    this.tvPublishLocationZone = tvPublishLocationZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishLocationBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // City is checked before zone, so with both missing the message names the city id.
      id = R.id.tv_publish_location_city;
      TextView tvPublishLocationCity = rootView.findViewById(id);
      if (tvPublishLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_publish_location_zone;
      TextView tvPublishLocationZone = rootView.findViewById(id);
      if (tvPublishLocationZone == null) {
        break missingId;
      }

      // Both views are known to be non-null here; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemPublishLocationBinding((ConstraintLayout) rootView, tvPublishLocationCity,
          tvPublishLocationZone);
    }
    // getResourceName yields "package:type/entry"; a missing zone view gives a message ending in
    // "id/tv_publish_location_zone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
