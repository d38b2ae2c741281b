/*
 * Binds the car-list toolbar layout, whose root is a Toolbar, to typed fields for its three
 * buttons, its search view and a covering view. inflate inflates the layout and passes the root to
 * bind. bind finds each id in turn and builds the binding only if all five views are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarCarListBinding implements ViewBinding {
  private final Toolbar rootView;

  public final Button btnCarListBack;

  public final Button btnCarListFavorite;

  public final Button btnCarListFilter;

  public final SearchView svCarList;

  /**
   * Held as a plain View, so any View subclass placed under this id is accepted without a type
   * mismatch.
   */
  public final View viewSvCover;

  private ToolbarCarListBinding(Toolbar rootView, Button btnCarListBack,
      Button btnCarListFavorite, Button btnCarListFilter, SearchView svCarList,
      View viewSvCover) {
    this.rootView = rootView;
    this.btnCarListBack = btnCarListBack;
    this.btnCarListFavorite = btnCarListFavorite;
    this.btnCarListFilter = btnCarListFilter;
    this.svCarList = svCarList;
    this.viewSvCover = viewSvCover;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static ToolbarCarListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  public static ToolbarCarListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarCarListBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_car_list_back;
      Button btnCarListBack = rootView.findViewById(id);
      if (btnCarListBack == null) {
        break missingId;
      }

      id = R.id.btn_car_list_favorite;
      Button btnCarListFavorite = rootView.findViewById(id);
      if (btnCarListFavorite == null) {
        break missingId;
      }

      id = R.id.btn_car_list_filter;
      Button btnCarListFilter = rootView.findViewById(id);
      if (btnCarListFilter == null) {
        break missingId;
      }

      id = R.id.sv_car_list;
      SearchView svCarList = rootView.findViewById(id);
      if (svCarList == null) {
        break missingId;
      }

      id = R.id.view_sv_cover;
      View viewSvCover = rootView.findViewById(id);
      if (viewSvCover == null) {
        break missingId;
      }

      // The root is cast to Toolbar only here, after all five lookups have succeeded; a root of
      // another type fails with ClassCastException.
      return new ToolbarCarListBinding((Toolbar) rootView, btnCarListBack, btnCarListFavorite,
          btnCarListFilter, svCarList, viewSvCover);
    }
    // For example, if sv_car_list is absent, the three button lookups succeed, the fourth returns
    // null and the message names sv_car_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
