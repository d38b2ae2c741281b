/*
 * Wraps the collection layout, whose root is a CoordinatorLayout, exposing its ConstraintLayout
 * container, the root a second time, a nested bottom-sheet binding and a nested loading-overlay
 * binding. inflate builds the tree and hands it to bind, which finds each child by id, binds the
 * included layouts in order and constructs the instance. If a lookup fails, bind throws a
 * NullPointerException naming the first absent id instead of returning.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the same object as the private rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final CoordinatorLayout coorCollection;

  /**
   * A nested binding for the included bottom-sheet layout, giving access to that layout's own
   * children.
   */
  @NonNull
  public final FragmentAttractionBottomSheetBinding coorCollectionAttractionBottomSheet;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private ActivityCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CoordinatorLayout coorCollection,
      @NonNull FragmentAttractionBottomSheetBinding coorCollectionAttractionBottomSheet,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.container = container;
    this.coorCollection = coorCollection;
    this.coorCollectionAttractionBottomSheet = coorCollectionAttractionBottomSheet;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind expects; a given parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Taken from the root directly, so this step can never break out of the block; the cast
      // throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coorCollection = (CoordinatorLayout) rootView;

      id = R.id.coor_collection_attractionBottomSheet;
      View coorCollectionAttractionBottomSheet = rootView.findViewById(id);
      if (coorCollectionAttractionBottomSheet == null) {
        break missingId;
      }
      // The nested bind checks the bottom sheet's children and may throw before
      // transparent_loadingPage is looked up.
      FragmentAttractionBottomSheetBinding binding_coorCollectionAttractionBottomSheet = FragmentAttractionBottomSheetBinding.bind(coorCollectionAttractionBottomSheet);

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // Reached only when all three lookups succeeded.
      return new ActivityCollectionBinding((CoordinatorLayout) rootView, container, coorCollection,
          binding_coorCollectionAttractionBottomSheet, binding_transparentLoadingPage);
    }
    // Turns the int id into a name of the form package:id/entry, for example one ending in
    // id/container when the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
