/*
 * Wraps the view tree of the fragment_tour_package_detail layout in one object whose public final
 * fields hold fourteen children, so callers reach them through fields instead of repeated id
 * lookups. Callers can use inflate, which builds the layout and then calls bind, or they can call
 * bind on a tree they already hold. bind searches the root for each required id in a fixed order
 * and wraps the two included sections in their own binding types. It then passes everything to the
 * private constructor, or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentTourPackageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTourPackageDetailAdd;

  @NonNull
  public final ImageView ivTourPackageDetailBookmark;

  @NonNull
  public final ImageView ivTourPackageDetailCover;

  @NonNull
  public final ImageView ivTourPackageDetailTourLengthTag;

  /**
   * Holds a binding for an included section, not a plain view: bind found the section's root by
   * this id and wrapped it with LayoutLoadingPageBinding.bind, so its inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final NestedScrollView nsvTourPackageDetail;

  @NonNull
  public final RecyclerView rvTourPackageDetail;

  /**
   * Also an included section, wrapped by LayoutTransparentProgressBarBinding.bind in the same way
   * as loadingPage.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvTourPackageDetailBookmark;

  @NonNull
  public final TextView tvTourPackageDetailDesc;

  @NonNull
  public final TextView tvTourPackageDetailTitle;

  @NonNull
  public final TextView tvTourPackageDetailTourLength;

  @NonNull
  public final TextView tvTourPackageDetailTourLengthTitle;

  @NonNull
  public final View vTourPackageDetailBottomDivider;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself does no checking and only stores the references.
   */
  private FragmentTourPackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTourPackageDetailAdd, @NonNull ImageView ivTourPackageDetailBookmark,
      @NonNull ImageView ivTourPackageDetailCover,
      @NonNull ImageView ivTourPackageDetailTourLengthTag,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull NestedScrollView nsvTourPackageDetail,
      @NonNull RecyclerView rvTourPackageDetail,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvTourPackageDetailBookmark, @NonNull TextView tvTourPackageDetailDesc,
      @NonNull TextView tvTourPackageDetailTitle, @NonNull TextView tvTourPackageDetailTourLength,
      @NonNull TextView tvTourPackageDetailTourLengthTitle,
      @NonNull View vTourPackageDetailBottomDivider) {
    this.rootView = rootView;
    this.btnTourPackageDetailAdd = btnTourPackageDetailAdd;
    this.ivTourPackageDetailBookmark = ivTourPackageDetailBookmark;
    this.ivTourPackageDetailCover = ivTourPackageDetailCover;
    this.ivTourPackageDetailTourLengthTag = ivTourPackageDetailTourLengthTag;
    this.loadingPage = loadingPage;
    this.nsvTourPackageDetail = nsvTourPackageDetail;
    this.rvTourPackageDetail = rvTourPackageDetail;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvTourPackageDetailBookmark = tvTourPackageDetailBookmark;
    this.tvTourPackageDetailDesc = tvTourPackageDetailDesc;
    this.tvTourPackageDetailTitle = tvTourPackageDetailTitle;
    this.tvTourPackageDetailTourLength = tvTourPackageDetailTourLength;
    this.tvTourPackageDetailTourLengthTitle = tvTourPackageDetailTourLengthTitle;
    this.vTourPackageDetailBottomDivider = vTourPackageDetailBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes are not turned into
    // LayoutParams, because no container exists to create them; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes inflate return the layout root rather than the parent, and a
    // non-null parent is used only to build the root's LayoutParams; attaching is done separately
    // below so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_tour_package_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourPackageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // The block's last statement returns, so control reaches the lines after it only through a
    // break, with id still set to the failed lookup. If several views are missing, the first in
    // this order is reported: with both the cover image and the title text absent, the error names
    // iv_tourPackageDetail_cover because it is looked up earlier.
    missingId: {
      id = R.id.btn_tourPackageDetail_add;
      Button btnTourPackageDetailAdd = rootView.findViewById(id);
      if (btnTourPackageDetailAdd == null) {
        break missingId;
      }

      id = R.id.iv_tourPackageDetail_bookmark;
      ImageView ivTourPackageDetailBookmark = rootView.findViewById(id);
      if (ivTourPackageDetailBookmark == null) {
        break missingId;
      }

      id = R.id.iv_tourPackageDetail_cover;
      ImageView ivTourPackageDetailCover = rootView.findViewById(id);
      if (ivTourPackageDetailCover == null) {
        break missingId;
      }

      id = R.id.iv_tourPackageDetail_tourLength_tag;
      ImageView ivTourPackageDetailTourLengthTag = rootView.findViewById(id);
      if (ivTourPackageDetailTourLengthTag == null) {
        break missingId;
      }

      // The included section's root is fetched as a plain View under the include's id, and it is
      // wrapped only after the null check, so the wrapper's bind never receives null.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_tourPackageDetail;
      NestedScrollView nsvTourPackageDetail = rootView.findViewById(id);
      if (nsvTourPackageDetail == null) {
        break missingId;
      }

      id = R.id.rv_tourPackageDetail;
      RecyclerView rvTourPackageDetail = rootView.findViewById(id);
      if (rvTourPackageDetail == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_tourPackageDetail_bookmark;
      TextView tvTourPackageDetailBookmark = rootView.findViewById(id);
      if (tvTourPackageDetailBookmark == null) {
        break missingId;
      }

      id = R.id.tv_tourPackageDetail_desc;
      TextView tvTourPackageDetailDesc = rootView.findViewById(id);
      if (tvTourPackageDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_tourPackageDetail_title;
      TextView tvTourPackageDetailTitle = rootView.findViewById(id);
      if (tvTourPackageDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_tourPackageDetail_tourLength;
      TextView tvTourPackageDetailTourLength = rootView.findViewById(id);
      if (tvTourPackageDetailTourLength == null) {
        break missingId;
      }

      id = R.id.tv_tourPackageDetail_tourLength_title;
      TextView tvTourPackageDetailTourLengthTitle = rootView.findViewById(id);
      if (tvTourPackageDetailTourLengthTitle == null) {
        break missingId;
      }

      id = R.id.v_tourPackageDetail_bottomDivider;
      View vTourPackageDetailBottomDivider = rootView.findViewById(id);
      if (vTourPackageDetailBottomDivider == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentTourPackageDetailBinding((ConstraintLayout) rootView,
          btnTourPackageDetailAdd, ivTourPackageDetailBookmark, ivTourPackageDetailCover,
          ivTourPackageDetailTourLengthTag, binding_loadingPage, nsvTourPackageDetail,
          rvTourPackageDetail, binding_transparentLoadingPage, tvTourPackageDetailBookmark,
          tvTourPackageDetailDesc, tvTourPackageDetailTitle, tvTourPackageDetailTourLength,
          tvTourPackageDetailTourLengthTitle, vTourPackageDetailBottomDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.ixronix.luna:id/rv_tourPackageDetail, so the message names the view instead of giving an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
