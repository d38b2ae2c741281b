/*
 * Exposes the tour layout's TabLayout, a plain View used as a divider, and a ViewPager, all under
 * a ConstraintLayout root. inflate builds R.layout.fragment_tour and hands the root to bind. bind
 * finds each child by id and throws with the first missing id's name.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;

public final class FragmentTourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlTour;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vTourTabBottomDivider;

  @NonNull
  public final ViewPager vpTour;

  private FragmentTourBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tlTour,
      @NonNull View vTourTabBottomDivider, @NonNull ViewPager vpTour) {
    this.rootView = rootView;
    this.tlTour = tlTour;
    this.vTourTabBottomDivider = vTourTabBottomDivider;
    this.vpTour = vpTour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the layout root itself; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order tab layout, divider, pager. The first null leaves id on that view,
    // so if only the pager is missing, the message names R.id.vp_tour.
    missingId: {
      id = R.id.tl_tour;
      TabLayout tlTour = rootView.findViewById(id);
      if (tlTour == null) {
        break missingId;
      }

      id = R.id.v_tour_tab_bottomDivider;
      View vTourTabBottomDivider = rootView.findViewById(id);
      if (vTourTabBottomDivider == null) {
        break missingId;
      }

      id = R.id.vp_tour;
      ViewPager vpTour = rootView.findViewById(id);
      if (vpTour == null) {
        break missingId;
      }

      // All three children exist at this point, and the root is cast to ConstraintLayout.
      return new FragmentTourBinding((ConstraintLayout) rootView, tlTour, vTourTabBottomDivider,
          vpTour);
    }
    // getResourceName yields the package:id/entry form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
