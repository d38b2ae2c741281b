/*
 * Binds the activity_attraction layout to a typed holder. bind resolves the container, a bottom
 * sheet view, a loading page and a transparent loading page, wrapping the last three in their own
 * binding classes. The holder is constructed only after every lookup succeeds. coorAttraction is
 * the root itself rather than a separate child.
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

public final class ActivityAttractionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout attractionContainer;

  /**
   * Refers to the same object as rootView; bind sets both from the same root cast.
   */
  @NonNull
  public final CoordinatorLayout coorAttraction;

  @NonNull
  public final FragmentAttractionBottomSheetBinding coorAttractionBottomSheet;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private ActivityAttractionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout attractionContainer,
      @NonNull CoordinatorLayout coorAttraction,
      @NonNull FragmentAttractionBottomSheetBinding coorAttractionBottomSheet,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.attractionContainer = attractionContainer;
    this.coorAttraction = coorAttraction;
    this.coorAttractionBottomSheet = coorAttractionBottomSheet;
    this.loadingPage = loadingPage;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_attraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttractionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first miss. If loadingPage and
    // transparent_loadingPage are both absent, only loadingPage is named, and the bottom sheet has
    // already been bound by then.
    missingId: {
      ConstraintLayout attractionContainer = rootView.findViewById(R.id.attraction_container);
      if (attractionContainer == null) {
        id = R.id.attraction_container;
        break missingId;
      }
      // No lookup is needed because this field is the root; the cast throws ClassCastException if
      // the root is another type.
      CoordinatorLayout coorAttraction = (CoordinatorLayout) rootView;
      View coorAttractionBottomSheet = rootView.findViewById(R.id.coor_attraction_bottomSheet);
      if (coorAttractionBottomSheet == null) {
        id = R.id.coor_attraction_bottomSheet;
        break missingId;
      }
      // The bottom sheet is bound before the remaining lookups; if a later one fails, this nested
      // binding is discarded when the throw happens.
      FragmentAttractionBottomSheetBinding binding_coorAttractionBottomSheet = FragmentAttractionBottomSheetBinding.bind(coorAttractionBottomSheet);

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
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new ActivityAttractionBinding((CoordinatorLayout) rootView, attractionContainer,
          coorAttraction, binding_coorAttractionBottomSheet, binding_loadingPage,
          binding_transparentLoadingPage);
    }
    // Reached only via a break; id holds whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
