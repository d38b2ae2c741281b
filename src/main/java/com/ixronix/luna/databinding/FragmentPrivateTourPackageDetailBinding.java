/*
 * Binds the fragment_private_tour_package_detail layout to typed fields. inflate builds the view
 * tree from that layout. bind finds each required view by id and wraps the two included loading
 * layouts in their own bindings, and the private constructor stores the results. A binding exists
 * only after every lookup succeeds; after that it holds nothing but these fixed references, and
 * getRoot returns the root ConstraintLayout.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Only bind can call the private constructor, so callers never see a binding with a null field.
 */
public final class FragmentPrivateTourPackageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrivateTourPackageDetailAdd;

  @NonNull
  public final ImageView ivPrivateTourPackageDetailBookmark;

  /**
   * Holds the binding of the layout included under id loadingPage rather than the include's root
   * view; its own fields give access to the views inside.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  /**
   * Declared as NestedScrollView, so the view with id nsv_privateTourPackageDetail is cast to that
   * class, and bind throws ClassCastException if the layout holds a different kind.
   */
  @NonNull
  public final NestedScrollView nsvPrivateTourPackageDetail;

  @NonNull
  public final RecyclerView rvPrivateTourPackageDetail;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvPrivateTourPackageDetailBookmark;

  @NonNull
  public final TextView tvPrivateTourPackageDetailTitle;

  @NonNull
  public final TextView tvPrivateTourPackageDetailTourLength;

  @NonNull
  public final TextView tvPrivateTourPackageDetailTourLengthTitle;

  @NonNull
  public final TextView tvPrivateTourPackageDetailUpdatedDate;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View vPrivateTourPackageDetailBottomDivider;

  /**
   * Assigns each argument to its field without checks, since bind has already confirmed that none
   * is null.
   */
  private FragmentPrivateTourPackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPrivateTourPackageDetailAdd,
      @NonNull ImageView ivPrivateTourPackageDetailBookmark,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull NestedScrollView nsvPrivateTourPackageDetail,
      @NonNull RecyclerView rvPrivateTourPackageDetail,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvPrivateTourPackageDetailBookmark,
      @NonNull TextView tvPrivateTourPackageDetailTitle,
      @NonNull TextView tvPrivateTourPackageDetailTourLength,
      @NonNull TextView tvPrivateTourPackageDetailTourLengthTitle,
      @NonNull TextView tvPrivateTourPackageDetailUpdatedDate,
      @NonNull View vPrivateTourPackageDetailBottomDivider) {
    this.rootView = rootView;
    this.btnPrivateTourPackageDetailAdd = btnPrivateTourPackageDetailAdd;
    this.ivPrivateTourPackageDetailBookmark = ivPrivateTourPackageDetailBookmark;
    this.loadingPage = loadingPage;
    this.nsvPrivateTourPackageDetail = nsvPrivateTourPackageDetail;
    this.rvPrivateTourPackageDetail = rvPrivateTourPackageDetail;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvPrivateTourPackageDetailBookmark = tvPrivateTourPackageDetailBookmark;
    this.tvPrivateTourPackageDetailTitle = tvPrivateTourPackageDetailTitle;
    this.tvPrivateTourPackageDetailTourLength = tvPrivateTourPackageDetailTourLength;
    this.tvPrivateTourPackageDetailTourLengthTitle = tvPrivateTourPackageDetailTourLengthTitle;
    this.tvPrivateTourPackageDetailUpdatedDate = tvPrivateTourPackageDetailUpdatedDate;
    this.vPrivateTourPackageDetailBottomDivider = vPrivateTourPackageDetailBottomDivider;
  }

  /**
   * Always returns the view handed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateTourPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes for its container are not turned into layout
    // params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateTourPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root itself when attachToParent is true; the
    // parent still lets the inflater produce matching layout params. Calling with attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_private_tour_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order; the first absent one ends the walk, so later
   * views are not looked up at all.
   */
  @NonNull
  public static FragmentPrivateTourPackageDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.btn_privateTourPackageDetail_add;
      Button btnPrivateTourPackageDetailAdd = rootView.findViewById(id);
      if (btnPrivateTourPackageDetailAdd == null) {
        break missingId;
      }

      id = R.id.iv_privateTourPackageDetail_bookmark;
      ImageView ivPrivateTourPackageDetailBookmark = rootView.findViewById(id);
      if (ivPrivateTourPackageDetailBookmark == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      // Only the include root's presence is checked here; LayoutLoadingPageBinding.bind resolves
      // its inner views on the next line.
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_privateTourPackageDetail;
      NestedScrollView nsvPrivateTourPackageDetail = rootView.findViewById(id);
      if (nsvPrivateTourPackageDetail == null) {
        break missingId;
      }

      id = R.id.rv_privateTourPackageDetail;
      RecyclerView rvPrivateTourPackageDetail = rootView.findViewById(id);
      if (rvPrivateTourPackageDetail == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // Uses the same two-step handling as loadingPage: confirm that the include root exists, then
      // wrap it in LayoutTransparentProgressBarBinding.
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_privateTourPackageDetail_bookmark;
      TextView tvPrivateTourPackageDetailBookmark = rootView.findViewById(id);
      if (tvPrivateTourPackageDetailBookmark == null) {
        break missingId;
      }

      id = R.id.tv_privateTourPackageDetail_title;
      TextView tvPrivateTourPackageDetailTitle = rootView.findViewById(id);
      if (tvPrivateTourPackageDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_privateTourPackageDetail_tourLength;
      TextView tvPrivateTourPackageDetailTourLength = rootView.findViewById(id);
      if (tvPrivateTourPackageDetailTourLength == null) {
        break missingId;
      }

      id = R.id.tv_privateTourPackageDetail_tourLength_title;
      TextView tvPrivateTourPackageDetailTourLengthTitle = rootView.findViewById(id);
      if (tvPrivateTourPackageDetailTourLengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_privateTourPackageDetail_updatedDate;
      TextView tvPrivateTourPackageDetailUpdatedDate = rootView.findViewById(id);
      if (tvPrivateTourPackageDetailUpdatedDate == null) {
        break missingId;
      }

      id = R.id.v_privateTourPackageDetail_bottomDivider;
      View vPrivateTourPackageDetailBottomDivider = rootView.findViewById(id);
      if (vPrivateTourPackageDetailBottomDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a root of another class fails with
      // ClassCastException after all lookups have passed.
      return new FragmentPrivateTourPackageDetailBinding((ConstraintLayout) rootView,
          btnPrivateTourPackageDetailAdd, ivPrivateTourPackageDetailBookmark, binding_loadingPage,
          nsvPrivateTourPackageDetail, rvPrivateTourPackageDetail, binding_transparentLoadingPage,
          tvPrivateTourPackageDetailBookmark, tvPrivateTourPackageDetailTitle,
          tvPrivateTourPackageDetailTourLength, tvPrivateTourPackageDetailTourLengthTitle,
          tvPrivateTourPackageDetailUpdatedDate, vPrivateTourPackageDetailBottomDivider);
    }
    // For example, if v_privateTourPackageDetail_bottomDivider is absent, the message ends with
    // com.ixronix.luna:id/v_privateTourPackageDetail_bottomDivider.
    String missingId = rootView.getResources().getResourceName(id);
    // The id's resource name is resolved from rootView's resources, so the message shows the
    // package-qualified name instead of a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
