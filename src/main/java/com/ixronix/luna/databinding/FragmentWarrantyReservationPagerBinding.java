/*
 * Binds the warranty reservation pager layout, which holds a tab layout, a view pager and an
 * included transparent progress-bar layout, to typed fields. Both inflate overloads pass the
 * inflated root to bind. bind checks each required view in turn and either returns an instance
 * with every field set or throws, naming the first missing id.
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

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomBoldTabLayout;

public final class FragmentWarrantyReservationPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included progress-bar layout, not the included root view itself.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final CustomBoldTabLayout tlWarrantyReservation;

  @NonNull
  public final ViewPager vpWarrantyReservation;

  private FragmentWarrantyReservationPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull CustomBoldTabLayout tlWarrantyReservation, @NonNull ViewPager vpWarrantyReservation) {
    this.rootView = rootView;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.tlWarrantyReservation = tlWarrantyReservation;
    this.vpWarrantyReservation = vpWarrantyReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyReservationPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyReservationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent only supplies layout parameters, and the optional
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_warranty_reservation_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyReservationPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The progress bar is checked first, so it is the id reported when it and the later views
      // are all missing.
      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining lookups
      // run.
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.tl_warranty_reservation;
      CustomBoldTabLayout tlWarrantyReservation = rootView.findViewById(id);
      if (tlWarrantyReservation == null) {
        break missingId;
      }

      id = R.id.vp_warranty_reservation;
      ViewPager vpWarrantyReservation = rootView.findViewById(id);
      if (vpWarrantyReservation == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentWarrantyReservationPagerBinding((ConstraintLayout) rootView,
          binding_layoutTransparentProgressBar, tlWarrantyReservation, vpWarrantyReservation);
    }
    // Turns the failing numeric id into its resource name so the exception shows a readable name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
