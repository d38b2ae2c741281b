/*
 * Gives typed access to the views of the fragment_attraction_simple_bottom_sheet layout, so
 * callers do not have to look each one up by id. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each required child by id, turns the included loading-page
 * view into its own binding, and passes everything to the private constructor. If any required
 * child is absent, bind throws instead of returning a partial object, so every public field of a
 * constructed instance is non-null and fixed for its lifetime.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.AttractionRatingView;

public final class FragmentAttractionSimpleBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttractionRatingView attractionRatingViewAttractionSimpleBottomSheet;

  @NonNull
  public final Button btnAttractionSimpleBottomSheetNavigationSquare;

  /**
   * This is a binding object, not a View: bind wraps the included loading-page view with
   * LayoutLoadingPageBinding.bind, so that layout's own children are reached through this field.
   */
  @NonNull
  public final LayoutLoadingPageBinding clAttractionSimpleBottomSheetLoadingPage;

  @NonNull
  public final TextView tvAttractionSimpleBottomSheetAddress;

  @NonNull
  public final TextView tvAttractionSimpleBottomSheetCategoryAndDistance;

  @NonNull
  public final TextView tvAttractionSimpleBottomSheetName;

  @NonNull
  public final View vAttractionSimpleBottomSheetHandler;

  @NonNull
  public final View vAttractionSimpleBottomSheetTopDivider;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private FragmentAttractionSimpleBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttractionRatingView attractionRatingViewAttractionSimpleBottomSheet,
      @NonNull Button btnAttractionSimpleBottomSheetNavigationSquare,
      @NonNull LayoutLoadingPageBinding clAttractionSimpleBottomSheetLoadingPage,
      @NonNull TextView tvAttractionSimpleBottomSheetAddress,
      @NonNull TextView tvAttractionSimpleBottomSheetCategoryAndDistance,
      @NonNull TextView tvAttractionSimpleBottomSheetName,
      @NonNull View vAttractionSimpleBottomSheetHandler,
      @NonNull View vAttractionSimpleBottomSheetTopDivider) {
    this.rootView = rootView;
    this.attractionRatingViewAttractionSimpleBottomSheet = attractionRatingViewAttractionSimpleBottomSheet;
    this.btnAttractionSimpleBottomSheetNavigationSquare = btnAttractionSimpleBottomSheetNavigationSquare;
    this.clAttractionSimpleBottomSheetLoadingPage = clAttractionSimpleBottomSheetLoadingPage;
    this.tvAttractionSimpleBottomSheetAddress = tvAttractionSimpleBottomSheetAddress;
    this.tvAttractionSimpleBottomSheetCategoryAndDistance = tvAttractionSimpleBottomSheetCategoryAndDistance;
    this.tvAttractionSimpleBottomSheetName = tvAttractionSimpleBottomSheetName;
    this.vAttractionSimpleBottomSheetHandler = vAttractionSimpleBottomSheetHandler;
    this.vAttractionSimpleBottomSheetTopDivider = vAttractionSimpleBottomSheetTopDivider;
  }

  /**
   * Returns the same object bind received as rootView, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout_ attributes are not turned into layout
   * params by a parent.
   */
  @NonNull
  public static FragmentAttractionSimpleBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttractionSimpleBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // always false here, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_attraction_simple_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only within root, so it gives the same result whether or not the root was just
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAttractionSimpleBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks to the code after it, with id still holding the
    // failing lookup's id; a full success returns from inside and never reaches the throw.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.attractionRatingView_attraction_simple_bottomSheet;
      AttractionRatingView attractionRatingViewAttractionSimpleBottomSheet = rootView.findViewById(id);
      if (attractionRatingViewAttractionSimpleBottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_attraction_simple_bottomSheet_navigation_square;
      Button btnAttractionSimpleBottomSheetNavigationSquare = rootView.findViewById(id);
      if (btnAttractionSimpleBottomSheetNavigationSquare == null) {
        break missingId;
      }

      id = R.id.cl_attraction_simple_bottomSheet_loadingPage;
      // Looked up as a plain View because this id marks an included layout; it is turned into its
      // binding only after the null check.
      View clAttractionSimpleBottomSheetLoadingPage = rootView.findViewById(id);
      LayoutLoadingPageBinding binding_clAttractionSimpleBottomSheetLoadingPage;
      if (clAttractionSimpleBottomSheetLoadingPage == null) {
        break missingId;
      }
      binding_clAttractionSimpleBottomSheetLoadingPage = LayoutLoadingPageBinding.bind(clAttractionSimpleBottomSheetLoadingPage);

      id = R.id.tv_attraction_simple_bottomSheet_address;
      TextView tvAttractionSimpleBottomSheetAddress = rootView.findViewById(id);
      if (tvAttractionSimpleBottomSheetAddress == null) {
        break missingId;
      }

      id = R.id.tv_attraction_simple_bottomSheet_categoryAndDistance;
      TextView tvAttractionSimpleBottomSheetCategoryAndDistance = rootView.findViewById(id);
      if (tvAttractionSimpleBottomSheetCategoryAndDistance == null) {
        break missingId;
      }

      id = R.id.tv_attraction_simple_bottomSheet_name;
      TextView tvAttractionSimpleBottomSheetName = rootView.findViewById(id);
      if (tvAttractionSimpleBottomSheetName == null) {
        break missingId;
      }

      id = R.id.v_attraction_simple_bottomSheet_handler;
      View vAttractionSimpleBottomSheetHandler = rootView.findViewById(id);
      if (vAttractionSimpleBottomSheetHandler == null) {
        break missingId;
      }

      id = R.id.v_attraction_simple_bottomSheet_topDivider;
      View vAttractionSimpleBottomSheetTopDivider = rootView.findViewById(id);
      if (vAttractionSimpleBottomSheetTopDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new FragmentAttractionSimpleBottomSheetBinding((ConstraintLayout) rootView,
          attractionRatingViewAttractionSimpleBottomSheet,
          btnAttractionSimpleBottomSheetNavigationSquare,
          binding_clAttractionSimpleBottomSheetLoadingPage, tvAttractionSimpleBottomSheetAddress,
          tvAttractionSimpleBottomSheetCategoryAndDistance, tvAttractionSimpleBottomSheetName,
          vAttractionSimpleBottomSheetHandler, vAttractionSimpleBottomSheetTopDivider);
    }
    // Turns the numeric id into its resource name for a readable message; for example, a missing
    // name TextView gives a message ending in the full resource name of
    // tv_attraction_simple_bottomSheet_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance is created, so callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
