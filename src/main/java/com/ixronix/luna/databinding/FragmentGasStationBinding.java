/*
 * Binds the fragment_gas_station layout, whose root is a CoordinatorLayout, to typed fields for a
 * search button, a locate button, a map view and two included layouts. Inflation goes through
 * bind, which looks up each required ID in turn and binds the bottom-sheet and loading-page
 * includes through their own binding classes. It then builds one holder whose fields are all
 * final; a missing view ends the lookup with an exception naming its resource.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixronix.luna.R;

public final class FragmentGasStationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnGasStationSearchArea;

  /**
   * A nested binding: its bind runs on the included bottom-sheet root, so that sheet's own
   * required views are checked whenever this layout is bound.
   */
  @NonNull
  public final FragmentGasStationBottomSheetBinding clGasStationBottomSheet;

  @NonNull
  public final FloatingActionButton fabGasStationLocate;

  /**
   * Only the reference is held; nothing in this class calls any MapView lifecycle method.
   */
  @NonNull
  public final MapView mapViewGasStation;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentGasStationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnGasStationSearchArea,
      @NonNull FragmentGasStationBottomSheetBinding clGasStationBottomSheet,
      @NonNull FloatingActionButton fabGasStationLocate, @NonNull MapView mapViewGasStation,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnGasStationSearchArea = btnGasStationSearchArea;
    this.clGasStationBottomSheet = clGasStationBottomSheet;
    this.fabGasStationLocate = fabGasStationLocate;
    this.mapViewGasStation = mapViewGasStation;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the root is attached below only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_gas_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGasStationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the failure path can report which ID was missing. The
    // first absent view wins: a missing fab_gasStation_locate is reported even if later views are
    // absent too.
    missingId: {
      id = R.id.btn_gasStation_searchArea;
      Button btnGasStationSearchArea = rootView.findViewById(id);
      if (btnGasStationSearchArea == null) {
        break missingId;
      }

      id = R.id.cl_gasStation_bottomSheet;
      View clGasStationBottomSheet = rootView.findViewById(id);
      if (clGasStationBottomSheet == null) {
        break missingId;
      }
      // Sub-binding happens right after the null check, so a missing child inside the bottom sheet
      // fails before fab_gasStation_locate is looked up.
      FragmentGasStationBottomSheetBinding binding_clGasStationBottomSheet = FragmentGasStationBottomSheetBinding.bind(clGasStationBottomSheet);

      id = R.id.fab_gasStation_locate;
      FloatingActionButton fabGasStationLocate = rootView.findViewById(id);
      if (fabGasStationLocate == null) {
        break missingId;
      }

      id = R.id.mapView_gasStation;
      MapView mapViewGasStation = rootView.findViewById(id);
      if (mapViewGasStation == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // The root cast means the layout must start with a CoordinatorLayout, or this throws
      // ClassCastException after all lookups succeeded.
      return new FragmentGasStationBinding((CoordinatorLayout) rootView, btnGasStationSearchArea,
          binding_clGasStationBottomSheet, fabGasStationLocate, mapViewGasStation,
          binding_transparentLoadingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
