/*
 * Binds the find-car toolbar layout, rooted at an AppBarLayout, to typed fields for its back,
 * filter and find buttons, its icon and the inner Toolbar. bind casts the root first, then looks
 * up the five ids in order. It builds the binding only when every view is found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarFindCarBinding implements ViewBinding {
  private final AppBarLayout rootView;

  /**
   * Refers to the same object as the private root; bind takes it from the root itself, not through
   * an id lookup.
   */
  public final AppBarLayout appBarLayoutFindCar;

  public final ImageButton ibTbFindCarBack;

  public final ImageButton ibTbFindCarFilter;

  public final ImageButton ibTbFindCarFind;

  public final ImageView ivTbFindCarAppIcon;

  public final Toolbar tbFindCar;

  private ToolbarFindCarBinding(AppBarLayout rootView, AppBarLayout appBarLayoutFindCar,
      ImageButton ibTbFindCarBack, ImageButton ibTbFindCarFilter,
      ImageButton ibTbFindCarFind, ImageView ivTbFindCarAppIcon, Toolbar tbFindCar) {
    this.rootView = rootView;
    this.appBarLayoutFindCar = appBarLayoutFindCar;
    this.ibTbFindCarBack = ibTbFindCarBack;
    this.ibTbFindCarFilter = ibTbFindCarFilter;
    this.ibTbFindCarFind = ibTbFindCarFind;
    this.ivTbFindCarAppIcon = ivTbFindCarAppIcon;
    this.tbFindCar = tbFindCar;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static ToolbarFindCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added through
   * parent.addView.
   */
  public static ToolbarFindCarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_find_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarFindCarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException at once, before any id is searched.
      AppBarLayout appBarLayoutFindCar = (AppBarLayout) rootView;

      id = R.id.ib_tbFindCar_back;
      ImageButton ibTbFindCarBack = rootView.findViewById(id);
      if (ibTbFindCarBack == null) {
        break missingId;
      }

      id = R.id.ib_tbFindCar_filter;
      ImageButton ibTbFindCarFilter = rootView.findViewById(id);
      if (ibTbFindCarFilter == null) {
        break missingId;
      }

      id = R.id.ib_tbFindCar_find;
      ImageButton ibTbFindCarFind = rootView.findViewById(id);
      if (ibTbFindCarFind == null) {
        break missingId;
      }

      id = R.id.iv_tbFindCar_appIcon;
      ImageView ivTbFindCarAppIcon = rootView.findViewById(id);
      if (ivTbFindCarAppIcon == null) {
        break missingId;
      }

      // The inner Toolbar is found by id beneath the AppBarLayout root; for example, if tb_findCar
      // is absent, the four earlier lookups succeed and the message names tb_findCar.
      id = R.id.tb_findCar;
      Toolbar tbFindCar = rootView.findViewById(id);
      if (tbFindCar == null) {
        break missingId;
      }

      // The root is cast a second time here for the private field, so the same object fills both
      // root-typed arguments.
      return new ToolbarFindCarBinding((AppBarLayout) rootView, appBarLayoutFindCar, ibTbFindCarBack,
          ibTbFindCarFilter, ibTbFindCarFind, ivTbFindCarAppIcon, tbFindCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
