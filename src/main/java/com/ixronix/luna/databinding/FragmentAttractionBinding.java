/*
 * Holds typed references to the views of the fragment_attraction layout, whose root is a
 * CoordinatorLayout: a search-area button, a locate floating action button, a MapView and two
 * included layouts wrapped in their own binding classes. Both inflate overloads build the view
 * tree and then call bind. bind looks up each required child by id and passes the results to the
 * private constructor, so every instance comes from bind. An absent id stops construction with a
 * NullPointerException that names it, so a returned binding holds a non-null value for each
 * looked-up view.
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

public final class FragmentAttractionBinding implements ViewBinding {
  /**
   * This is the object bind received, kept as a CoordinatorLayout so getRoot can return it without
   * a cast.
   */
  private final CoordinatorLayout rootView;

  public final Button btnAttractionSearchArea;

  /**
   * Wraps the included bottom-sheet layout: the view found under its id is handed to that
   * binding's bind, so its inner views are reached through this field rather than directly.
   */
  public final FragmentAttractionSimpleBottomSheetBinding clAttractionSimpleBottomSheet;

  public final FloatingActionButton fabAttractionLocate;

  /**
   * A Google Maps MapView only draws when its host forwards lifecycle calls such as onCreate,
   * onResume and onDestroy to it; this field holds the reference and nothing here forwards those
   * calls.
   */
  public final MapView mapViewAttraction;

  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentAttractionBinding(CoordinatorLayout rootView, Button btnAttractionSearchArea,
      FragmentAttractionSimpleBottomSheetBinding clAttractionSimpleBottomSheet,
      FloatingActionButton fabAttractionLocate, MapView mapViewAttraction,
      LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnAttractionSearchArea = btnAttractionSearchArea;
    this.clAttractionSimpleBottomSheet = clAttractionSimpleBottomSheet;
    this.fabAttractionLocate = fabAttractionLocate;
    this.mapViewAttraction = mapViewAttraction;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params and attaching is
    // done below with addView; passing true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_attraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view, including one a fragment already holds, as long as it is a
   * CoordinatorLayout that contains all five ids.
   */
  @NonNull
  public static FragmentAttractionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so reaching the
    // return means every view was found. Example: if btn_attraction_searchArea and
    // fab_attraction_locate are both absent, only btn_attraction_searchArea is named, because it
    // is checked first.
    missingId: {
      id = R.id.btn_attraction_searchArea;
      Button btnAttractionSearchArea = rootView.findViewById(id);
      if (btnAttractionSearchArea == null) {
        break missingId;
      }

      id = R.id.cl_attraction_simple_bottomSheet;
      View clAttractionSimpleBottomSheet = rootView.findViewById(id);
      if (clAttractionSimpleBottomSheet == null) {
        break missingId;
      }
      // Runs only once the included root exists, and leaves the lookup of that layout's inner
      // views to FragmentAttractionSimpleBottomSheetBinding.bind.
      FragmentAttractionSimpleBottomSheetBinding binding_clAttractionSimpleBottomSheet = FragmentAttractionSimpleBottomSheetBinding.bind(clAttractionSimpleBottomSheet);

      id = R.id.fab_attraction_locate;
      FloatingActionButton fabAttractionLocate = rootView.findViewById(id);
      if (fabAttractionLocate == null) {
        break missingId;
      }

      id = R.id.mapView_attraction;
      MapView mapViewAttraction = rootView.findViewById(id);
      if (mapViewAttraction == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // The root is cast only after all lookups, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new FragmentAttractionBinding((CoordinatorLayout) rootView, btnAttractionSearchArea,
          binding_clAttractionSimpleBottomSheet, fabAttractionLocate, mapViewAttraction,
          binding_transparentLoadingPage);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/mapView_attraction, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
