/*
 * Binds the views of one tour-package day item and gives typed access to them. A caller either
 * passes an existing view tree to bind, or calls inflate, which builds the tree from
 * item_tour_package_day and then passes it to bind. bind looks up eight child views by id in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. The fields are final and are set once by the private constructor, so a returned
 * binding always holds every child view.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemTourPackageDayBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind. bind casts that view to ConstraintLayout,
   * so a root of any other type fails with a ClassCastException, and it does so only after all
   * eight lookups have succeeded.
   */
  private final ConstraintLayout rootView;

  public final ImageButton ibTourPackageDayNavigate;

  public final ImageView ivTourPackageDayCover;

  public final ImageView ivTourPackageDayDay;

  public final TextView tvTourPackageDayDay;

  public final TextView tvTourPackageDayLocation;

  public final TextView tvTourPackageDayTitle;

  public final View vTourPackageDayBottomHalfLine;

  public final View vTourPackageDayTopHalfLine;

  /**
   * Private, and called only from bind after every lookup has returned non-null, so none of the
   * public fields is ever null.
   */
  private ItemTourPackageDayBinding(ConstraintLayout rootView, ImageButton ibTourPackageDayNavigate, ImageView ivTourPackageDayCover, ImageView ivTourPackageDayDay, TextView tvTourPackageDayDay, TextView tvTourPackageDayLocation, TextView tvTourPackageDayTitle, View vTourPackageDayBottomHalfLine, View vTourPackageDayTopHalfLine) {
    this.rootView = rootView;
    this.ibTourPackageDayNavigate = ibTourPackageDayNavigate;
    this.ivTourPackageDayCover = ivTourPackageDayCover;
    this.ivTourPackageDayDay = ivTourPackageDayDay;
    this.tvTourPackageDayDay = tvTourPackageDayDay;
    this.tvTourPackageDayLocation = tvTourPackageDayLocation;
    this.tvTourPackageDayTitle = tvTourPackageDayTitle;
    this.vTourPackageDayBottomHalfLine = vTourPackageDayBottomHalfLine;
    this.vTourPackageDayTopHalfLine = vTourPackageDayTopHalfLine;
  }

  /**
   * findViewById searches the given view and all of its descendants. The order of the checks
   * decides which id is reported. For example, if both the cover and the title are absent, the
   * message names iv_tourPackageDay_cover, because that check comes second and ends the chain
   * before the title check at the sixth step is reached.
   */
  public static ItemTourPackageDayBinding bind(View view) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id = R.id.ib_tourPackageDay_navigate;
    ImageButton ibTourPackageDayNavigate = (ImageButton) view.findViewById(R.id.ib_tourPackageDay_navigate);
    if (ibTourPackageDayNavigate != null) {
      id = R.id.iv_tourPackageDay_cover;
      ImageView ivTourPackageDayCover = (ImageView) view.findViewById(R.id.iv_tourPackageDay_cover);
      if (ivTourPackageDayCover != null) {
        id = R.id.iv_tourPackageDay_day;
        ImageView ivTourPackageDayDay = (ImageView) view.findViewById(R.id.iv_tourPackageDay_day);
        if (ivTourPackageDayDay != null) {
          id = R.id.tv_tourPackageDay_day;
          TextView tvTourPackageDayDay = (TextView) view.findViewById(R.id.tv_tourPackageDay_day);
          if (tvTourPackageDayDay != null) {
            id = R.id.tv_tourPackageDay_location;
            TextView tvTourPackageDayLocation = (TextView) view.findViewById(R.id.tv_tourPackageDay_location);
            if (tvTourPackageDayLocation != null) {
              id = R.id.tv_tourPackageDay_title;
              TextView tvTourPackageDayTitle = (TextView) view.findViewById(R.id.tv_tourPackageDay_title);
              if (tvTourPackageDayTitle != null) {
                id = R.id.v_tourPackageDay_bottomHalfLine;
                View vTourPackageDayBottomHalfLine = view.findViewById(R.id.v_tourPackageDay_bottomHalfLine);
                if (vTourPackageDayBottomHalfLine != null) {
                  id = R.id.v_tourPackageDay_topHalfLine;
                  View vTourPackageDayTopHalfLine = view.findViewById(R.id.v_tourPackageDay_topHalfLine);
                  if (vTourPackageDayTopHalfLine != null)
                    return new ItemTourPackageDayBinding((ConstraintLayout) view, ibTourPackageDayNavigate, ivTourPackageDayCover, ivTourPackageDayDay, tvTourPackageDayDay, tvTourPackageDayLocation, tvTourPackageDayTitle, vTourPackageDayBottomHalfLine, vTourPackageDayTopHalfLine);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message. If the id cannot be resolved, it throws Resources.NotFoundException instead.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ItemTourPackageDayBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root element's layout_* attributes into layout
    // params, so the caller must set params before adding the root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the item root rather than the parent.
   * The parent is still passed so the root's layout params are built for that parent type. When
   * attachToParent is true, the view is added by hand afterwards, and parent must then be
   * non-null.
   */
  public static ItemTourPackageDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_tour_package_day, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  /**
   * Returns the view that was handed to bind, typed as ConstraintLayout.
   */
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
