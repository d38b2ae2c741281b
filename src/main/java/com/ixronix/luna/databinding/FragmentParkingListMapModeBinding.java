/*
 * Binds the parking map-mode layout. It holds a Google Maps MapView, two floating action buttons,
 * a no-GPS notice, and two included layouts for parking details and a loading overlay. inflate
 * builds the tree and forwards it to bind. bind resolves the eight ids in order, wraps the two
 * includes in their own bindings, and throws on the first id not found. This class calls none of
 * the MapView lifecycle methods, so whoever owns the binding must forward them.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixronix.luna.R;

public final class FragmentParkingListMapModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The CoordinatorLayout is held as a plain view; bind neither reads nor changes its children.
   */
  @NonNull
  public final CoordinatorLayout cdlMap;

  @NonNull
  public final FloatingActionButton fabList;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final LinearLayout layoutNoGps;

  /**
   * Nested binding for the included parking detail layout, reached through its own fields rather
   * than as a View.
   */
  @NonNull
  public final LayoutParkingDetailBinding layoutParkingDetail;

  /**
   * Held as MapView, so the element with id map_view must be that class; any other class makes the
   * implicit cast throw.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvOpenGps;

  private FragmentParkingListMapModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout cdlMap, @NonNull FloatingActionButton fabList,
      @NonNull FloatingActionButton fabMyLocation, @NonNull LinearLayout layoutNoGps,
      @NonNull LayoutParkingDetailBinding layoutParkingDetail, @NonNull MapView mapView,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvOpenGps) {
    this.rootView = rootView;
    this.cdlMap = cdlMap;
    this.fabList = fabList;
    this.fabMyLocation = fabMyLocation;
    this.layoutNoGps = layoutNoGps;
    this.layoutParkingDetail = layoutParkingDetail;
    this.mapView = mapView;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvOpenGps = tvOpenGps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingListMapModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingListMapModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A supplied parent only provides layout params, and attaching is handled
    // by the check that follows.
    View root = inflater.inflate(R.layout.fragment_parking_list_map_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingListMapModeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips construction, so a partly filled instance can never be
    // created.
    missingId: {
      id = R.id.cdl_map;
      CoordinatorLayout cdlMap = rootView.findViewById(id);
      if (cdlMap == null) {
        break missingId;
      }

      id = R.id.fab_list;
      FloatingActionButton fabList = rootView.findViewById(id);
      if (fabList == null) {
        break missingId;
      }

      id = R.id.fab_my_location;
      FloatingActionButton fabMyLocation = rootView.findViewById(id);
      if (fabMyLocation == null) {
        break missingId;
      }

      id = R.id.layout_no_gps;
      LinearLayout layoutNoGps = rootView.findViewById(id);
      if (layoutNoGps == null) {
        break missingId;
      }

      id = R.id.layout_parking_detail;
      View layoutParkingDetail = rootView.findViewById(id);
      if (layoutParkingDetail == null) {
        break missingId;
      }
      // Wrapped right after its lookup. If a later id such as map_view is missing, this nested
      // binding is discarded when the exception is thrown.
      LayoutParkingDetailBinding binding_layoutParkingDetail = LayoutParkingDetailBinding.bind(layoutParkingDetail);

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_open_gps;
      TextView tvOpenGps = rootView.findViewById(id);
      if (tvOpenGps == null) {
        break missingId;
      }

      // All eight lookups passed; the cast requires a ConstraintLayout root.
      return new FragmentParkingListMapModeBinding((ConstraintLayout) rootView, cdlMap, fabList,
          fabMyLocation, layoutNoGps, binding_layoutParkingDetail, mapView,
          binding_transparentLoadingPage, tvOpenGps);
    }
    // Example: with tv_open_gps absent, the seven earlier lookups and both nested bindings
    // succeed, id stays on tv_open_gps, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
