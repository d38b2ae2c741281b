/*
 * Binds a layout whose root is an AppBarLayout, exposing the close image, an inner Toolbar and the
 * subtitle text. bind casts the root first, then finds the three children by ID in order, throwing
 * a NullPointerException that names the first ID not found. The appBarLayout field and getRoot
 * return the same object.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixronix.luna.R;

public final class LayoutSmartParkingToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  private LayoutSmartParkingToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivClose, @NonNull Toolbar toolbar,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartParkingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartParkingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_smart_parking_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartParkingToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the app bar layout
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // The root cast above happens before any lookup, so a root of another type fails with
      // ClassCastException at once and never reaches the missing-ID path.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Here the toolbar is a child found by ID, unlike layouts whose root is the toolbar; a view
      // with this ID but of another type throws ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new LayoutSmartParkingToolbarBinding((AppBarLayout) rootView, appBarLayout, ivClose,
          toolbar, tvSubtitle);
    }
    // Reached only by a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
