/*
 * Binds the activity_smart_parking layout, whose root is a ConstraintLayout, to typed fields for a
 * toolbar include, a TabLayout and a ViewPager2. inflate creates the tree and delegates to bind.
 * bind looks the three views up in that order and wraps the toolbar include in
 * LayoutSmartParkingToolbarBinding. The binding is built only after all three are found, and the
 * first absent id is reported by resource name in a NullPointerException.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySmartParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included toolbar, so the toolbar's children are resolved when
   * this binding is built, not later.
   */
  @NonNull
  public final LayoutSmartParkingToolbarBinding layoutSmartParkingToolbar;

  @NonNull
  public final TabLayout tbSmartParking;

  @NonNull
  public final ViewPager2 vpSmartParking;

  private ActivitySmartParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSmartParkingToolbarBinding layoutSmartParkingToolbar,
      @NonNull TabLayout tbSmartParking, @NonNull ViewPager2 vpSmartParking) {
    this.rootView = rootView;
    this.layoutSmartParkingToolbar = layoutSmartParkingToolbar;
    this.tbSmartParking = tbSmartParking;
    this.vpSmartParking = vpSmartParking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smart_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartParkingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      View layoutSmartParkingToolbar;
      // id is set before every lookup. For example, if the tab layout is absent, id still holds
      // R.id.tb_smart_parking when the break runs, so the message names that view and the pager is
      // never searched.
      id = R.id.layout_smart_parking_toolbar;
      layoutSmartParkingToolbar = rootView.findViewById(id);
      if (layoutSmartParkingToolbar == null) {
        break missingId;
      }
      // The nested bind can throw for a missing toolbar child before the tab layout or pager are
      // checked.
      LayoutSmartParkingToolbarBinding binding_layoutSmartParkingToolbar = LayoutSmartParkingToolbarBinding.bind(layoutSmartParkingToolbar);

      id = R.id.tb_smart_parking;
      TabLayout tbSmartParking = rootView.findViewById(id);
      if (tbSmartParking == null) {
        break missingId;
      }

      id = R.id.vp_smart_parking;
      ViewPager2 vpSmartParking = rootView.findViewById(id);
      if (vpSmartParking == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, not CoordinatorLayout as in the other screens, so
      // the layout's top-level element must match.
      return new ActivitySmartParkingBinding((ConstraintLayout) rootView,
          binding_layoutSmartParkingToolbar, tbSmartParking, vpSmartParking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
