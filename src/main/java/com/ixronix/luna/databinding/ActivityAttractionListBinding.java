/*
 * Binds the activity_attraction_list layout to a typed holder. bind resolves the list container, a
 * bottom sheet view, a loading page and a transparent loading page, the last three wrapped in
 * their own bindings. The bottom sheet goes through FragmentAttractionBottomSheetBinding, so its
 * view must satisfy that class's bind. A missing view ends in one NullPointerException naming its
 * id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAttractionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout attractionListContainer;

  /**
   * The root itself, held under a second name; it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coorAttractionList;

  @NonNull
  public final FragmentAttractionBottomSheetBinding coorAttractionListBottomSheet;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private ActivityAttractionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout attractionListContainer,
      @NonNull CoordinatorLayout coorAttractionList,
      @NonNull FragmentAttractionBottomSheetBinding coorAttractionListBottomSheet,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.attractionListContainer = attractionListContainer;
    this.coorAttractionList = coorAttractionList;
    this.coorAttractionListBottomSheet = coorAttractionListBottomSheet;
    this.loadingPage = loadingPage;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttractionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttractionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; adding to parent is done below and needs it non-null.
    View root = inflater.inflate(R.layout.activity_attraction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttractionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: if the container and the bottom sheet are both missing, the
      // message names attraction_list_container and no nested binding has been created.
      ConstraintLayout attractionListContainer = rootView.findViewById(R.id.attraction_list_container);
      if (attractionListContainer == null) {
        id = R.id.attraction_list_container;
        break missingId;
      }
      // Taken from the root cast, not a lookup; a root that is not a CoordinatorLayout throws
      // ClassCastException.
      CoordinatorLayout coorAttractionList = (CoordinatorLayout) rootView;
      View coorAttractionListBottomSheet = rootView.findViewById(R.id.coor_attraction_list_bottomSheet);
      if (coorAttractionListBottomSheet == null) {
        id = R.id.coor_attraction_list_bottomSheet;
        break missingId;
      }
      // Created before loadingPage is checked, so a later missing id throws after this nested bind
      // has already run, and its result is dropped.
      FragmentAttractionBottomSheetBinding binding_coorAttractionListBottomSheet = FragmentAttractionBottomSheetBinding.bind(coorAttractionListBottomSheet);

      View loadingPage = rootView.findViewById(R.id.loadingPage);
      if (loadingPage == null) {
        id = R.id.loadingPage;
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      View transparentLoadingPage = rootView.findViewById(R.id.transparent_loadingPage);
      if (transparentLoadingPage == null) {
        id = R.id.transparent_loadingPage;
        break missingId;
      }
      // Last nested bind; past it every required view exists and the holder can be built.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new ActivityAttractionListBinding((CoordinatorLayout) rootView,
          attractionListContainer, coorAttractionList, binding_coorAttractionListBottomSheet,
          binding_loadingPage, binding_transparentLoadingPage);
    }
    // Only a break reaches this point, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
