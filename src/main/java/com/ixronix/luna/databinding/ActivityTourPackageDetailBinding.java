/*
 * Gives typed access to the activity_tour_package_detail layout: the CoordinatorLayout root, a
 * container, and two included sub-layouts wrapped in their own binding classes. bind checks the
 * three child IDs in a fixed order: bottom sheet, then container, then loading page. It builds
 * each nested binding as soon as that view is found. The inflate methods only create the tree and
 * delegate to bind.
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

public final class ActivityTourPackageDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly, while rootView is reached only through
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout coorTourPackageDetail;

  /**
   * Wraps the included bottom-sheet view. Its bind runs inside this class's bind and can throw its
   * own missing-view error for views inside the sheet.
   */
  @NonNull
  public final FragmentAttractionBottomSheetBinding coorTourPackageDetailBottomSheet;

  @NonNull
  public final ConstraintLayout tourPackageDetailContainer;

  /**
   * Wraps the included loading-page view in its own binding.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private ActivityTourPackageDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coorTourPackageDetail,
      @NonNull FragmentAttractionBottomSheetBinding coorTourPackageDetailBottomSheet,
      @NonNull ConstraintLayout tourPackageDetailContainer,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.coorTourPackageDetail = coorTourPackageDetail;
    this.coorTourPackageDetailBottomSheet = coorTourPackageDetailBottomSheet;
    this.tourPackageDetailContainer = tourPackageDetailContainer;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below so that bind
    // always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_tour_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourPackageDetailBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing; id then holds its resource ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any missing-view check.
      CoordinatorLayout coorTourPackageDetail = (CoordinatorLayout) rootView;

      // id is set before each lookup so that, after a break, it names exactly the view that was
      // not found. For example, a missing container leaves id at R.id.tourPackageDetail_container,
      // and the message ends in :id/tourPackageDetail_container.
      id = R.id.coor_tourPackageDetail_bottomSheet;
      View coorTourPackageDetailBottomSheet = rootView.findViewById(R.id.coor_tourPackageDetail_bottomSheet);
      if (coorTourPackageDetailBottomSheet == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so its bind never receives null.
      FragmentAttractionBottomSheetBinding binding_coorTourPackageDetailBottomSheet = FragmentAttractionBottomSheetBinding.bind(coorTourPackageDetailBottomSheet);

      id = R.id.tourPackageDetail_container;
      ConstraintLayout tourPackageDetailContainer = rootView.findViewById(R.id.tourPackageDetail_container);
      if (tourPackageDetailContainer == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // Lookups stop at the first miss, so only one missing ID is reported per call even if
      // several are absent.
      View transparentLoadingPage = rootView.findViewById(R.id.transparent_loadingPage);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new ActivityTourPackageDetailBinding((CoordinatorLayout) rootView, coorTourPackageDetail,
          binding_coorTourPackageDetailBottomSheet, tourPackageDetailContainer,
          binding_transparentLoadingPage);
    }
    // The name is resolved only on the failure path, so a successful bind never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
