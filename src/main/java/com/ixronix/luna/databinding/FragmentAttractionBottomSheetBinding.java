/*
 * Binds the fragment_attraction_bottom_sheet layout, rooted in a CoordinatorLayout, into
 * twenty-three public final view fields. Their ids cover an app bar, a collapsing toolbar, a cover
 * photo, name, address and rating views, favorite, share, back and comment buttons, a TabLayout
 * and a ViewPager. Both inflate overloads build the view tree and then call bind, which checks
 * each id in turn and passes the views to the private constructor. Unlike the sibling bindings,
 * this one has no included layouts, so every field is a direct view. The first absent id ends in a
 * NullPointerException that names it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.AttractionRatingView;
import com.ixronix.luna.util.custom_view.CheckableImageView;

public final class FragmentAttractionBottomSheetBinding implements ViewBinding {
  /**
   * This is the object bind received, kept as its CoordinatorLayout type so getRoot can return it
   * without a cast.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout ablAttractionBottomSheet;

  public final AttractionRatingView attractionRatingViewAttractionBottomSheet;

  /**
   * Two CheckableImageView fields and a separate ImageButton all carry favorite ids, and each is a
   * distinct view. This class keeps no state in sync between them, so checked state set on one is
   * not copied to the others here.
   */
  public final CheckableImageView civAttractionBottomSheetFavorite;

  public final CheckableImageView civAttractionBottomSheetToolbarFavorite;

  public final ConstraintLayout clAttractionBottomSheetToolbarContent;

  public final CollapsingToolbarLayout ctlAttractionBottomSheet;

  public final ImageButton ibAttractionBottomSheetAddComment;

  /**
   * There are two back ImageButtons, one under a toolbar id; this class attaches no listeners, so
   * click handling has to be set on each of them separately.
   */
  public final ImageButton ibAttractionBottomSheetBack;

  public final ImageButton ibAttractionBottomSheetFavorite;

  public final ImageButton ibAttractionBottomSheetShare;

  public final ImageButton ibAttractionBottomSheetToolbarBack;

  public final ImageView ivAttractionBottomSheetCoverPhoto;

  public final Space spaceAttractionBottomSheetTopSpace;

  public final Toolbar tbAttractionBottomSheet;

  public final TabLayout tlAttractionBottomSheet;

  public final TextView tvAttractionBottomSheetAddress;

  public final TextView tvAttractionBottomSheetCategoryAndDistance;

  public final TextView tvAttractionBottomSheetName;

  public final TextView tvAttractionBottomSheetToolbarTitle;

  /**
   * Fields typed as plain View accept any widget class under their ids, so only the absence of the
   * id can make their lookups fail.
   */
  public final View vAttractionBottomSheetBottomDivider;

  public final View vAttractionBottomSheetHandler;

  public final View vAttractionBottomSheetTopDivider;

  /**
   * Only the ViewPager reference is held here; linking it to tlAttractionBottomSheet, for example
   * with TabLayout.setupWithViewPager, is left to the caller.
   */
  public final ViewPager vpAttractionBottomSheet;

  /**
   * Private, so bind is the only way to build an instance. The parameters follow the alphabetical
   * order of the field declarations, and bind must pass them in that same order: several share a
   * type, such as the five ImageButtons, so a swap would still compile.
   */
  private FragmentAttractionBottomSheetBinding(CoordinatorLayout rootView,
      AppBarLayout ablAttractionBottomSheet,
      AttractionRatingView attractionRatingViewAttractionBottomSheet,
      CheckableImageView civAttractionBottomSheetFavorite,
      CheckableImageView civAttractionBottomSheetToolbarFavorite,
      ConstraintLayout clAttractionBottomSheetToolbarContent,
      CollapsingToolbarLayout ctlAttractionBottomSheet,
      ImageButton ibAttractionBottomSheetAddComment, ImageButton ibAttractionBottomSheetBack,
      ImageButton ibAttractionBottomSheetFavorite, ImageButton ibAttractionBottomSheetShare,
      ImageButton ibAttractionBottomSheetToolbarBack, ImageView ivAttractionBottomSheetCoverPhoto,
      Space spaceAttractionBottomSheetTopSpace, Toolbar tbAttractionBottomSheet,
      TabLayout tlAttractionBottomSheet, TextView tvAttractionBottomSheetAddress,
      TextView tvAttractionBottomSheetCategoryAndDistance, TextView tvAttractionBottomSheetName,
      TextView tvAttractionBottomSheetToolbarTitle, View vAttractionBottomSheetBottomDivider,
      View vAttractionBottomSheetHandler, View vAttractionBottomSheetTopDivider,
      ViewPager vpAttractionBottomSheet) {
    this.rootView = rootView;
    this.ablAttractionBottomSheet = ablAttractionBottomSheet;
    this.attractionRatingViewAttractionBottomSheet = attractionRatingViewAttractionBottomSheet;
    this.civAttractionBottomSheetFavorite = civAttractionBottomSheetFavorite;
    this.civAttractionBottomSheetToolbarFavorite = civAttractionBottomSheetToolbarFavorite;
    this.clAttractionBottomSheetToolbarContent = clAttractionBottomSheetToolbarContent;
    this.ctlAttractionBottomSheet = ctlAttractionBottomSheet;
    this.ibAttractionBottomSheetAddComment = ibAttractionBottomSheetAddComment;
    this.ibAttractionBottomSheetBack = ibAttractionBottomSheetBack;
    this.ibAttractionBottomSheetFavorite = ibAttractionBottomSheetFavorite;
    this.ibAttractionBottomSheetShare = ibAttractionBottomSheetShare;
    this.ibAttractionBottomSheetToolbarBack = ibAttractionBottomSheetToolbarBack;
    this.ivAttractionBottomSheetCoverPhoto = ivAttractionBottomSheetCoverPhoto;
    this.spaceAttractionBottomSheetTopSpace = spaceAttractionBottomSheetTopSpace;
    this.tbAttractionBottomSheet = tbAttractionBottomSheet;
    this.tlAttractionBottomSheet = tlAttractionBottomSheet;
    this.tvAttractionBottomSheetAddress = tvAttractionBottomSheetAddress;
    this.tvAttractionBottomSheetCategoryAndDistance = tvAttractionBottomSheetCategoryAndDistance;
    this.tvAttractionBottomSheetName = tvAttractionBottomSheetName;
    this.tvAttractionBottomSheetToolbarTitle = tvAttractionBottomSheetToolbarTitle;
    this.vAttractionBottomSheetBottomDivider = vAttractionBottomSheetBottomDivider;
    this.vAttractionBottomSheetHandler = vAttractionBottomSheetHandler;
    this.vAttractionBottomSheetTopDivider = vAttractionBottomSheetTopDivider;
    this.vpAttractionBottomSheet = vpAttractionBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttractionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttractionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: the inflater gets false, and the view is added below with
    // addView, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_attraction_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty-three ids under rootView in the order written and fails on the first one
   * that is absent; rootView must itself be a CoordinatorLayout.
   */
  @NonNull
  public static FragmentAttractionBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any check skips the return and falls through to the throw after the block, with
    // id still holding the lookup that failed. Example: if tb_attraction_bottomSheet and
    // vp_attraction_bottomSheet are both absent, the message names tb_attraction_bottomSheet,
    // because it is checked earlier.
    missingId: {
      id = R.id.abl_attraction_bottomSheet;
      // findViewById is generic, so the view found is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of the missing-view exception.
      AppBarLayout ablAttractionBottomSheet = rootView.findViewById(id);
      if (ablAttractionBottomSheet == null) {
        break missingId;
      }

      // AttractionRatingView gets the same null check as the other views, and it fails the cast in
      // the same way if another class sits under this id.
      id = R.id.attractionRatingView_attraction_bottomSheet;
      AttractionRatingView attractionRatingViewAttractionBottomSheet = rootView.findViewById(id);
      if (attractionRatingViewAttractionBottomSheet == null) {
        break missingId;
      }

      // Both favorite CheckableImageViews are looked up by their own ids, and each must be present
      // in the layout. findViewById ignores visibility, so a hidden view still satisfies the
      // check, but a removed one does not.
      id = R.id.civ_attraction_bottomSheet_favorite;
      CheckableImageView civAttractionBottomSheetFavorite = rootView.findViewById(id);
      if (civAttractionBottomSheetFavorite == null) {
        break missingId;
      }

      id = R.id.civ_attraction_bottomSheet_toolbar_favorite;
      CheckableImageView civAttractionBottomSheetToolbarFavorite = rootView.findViewById(id);
      if (civAttractionBottomSheetToolbarFavorite == null) {
        break missingId;
      }

      id = R.id.cl_attraction_bottomSheet_toolbar_content;
      ConstraintLayout clAttractionBottomSheetToolbarContent = rootView.findViewById(id);
      if (clAttractionBottomSheetToolbarContent == null) {
        break missingId;
      }

      id = R.id.ctl_attraction_bottomSheet;
      CollapsingToolbarLayout ctlAttractionBottomSheet = rootView.findViewById(id);
      if (ctlAttractionBottomSheet == null) {
        break missingId;
      }

      id = R.id.ib_attraction_bottomSheet_addComment;
      ImageButton ibAttractionBottomSheetAddComment = rootView.findViewById(id);
      if (ibAttractionBottomSheetAddComment == null) {
        break missingId;
      }

      id = R.id.ib_attraction_bottomSheet_back;
      ImageButton ibAttractionBottomSheetBack = rootView.findViewById(id);
      if (ibAttractionBottomSheetBack == null) {
        break missingId;
      }

      id = R.id.ib_attraction_bottomSheet_favorite;
      ImageButton ibAttractionBottomSheetFavorite = rootView.findViewById(id);
      if (ibAttractionBottomSheetFavorite == null) {
        break missingId;
      }

      id = R.id.ib_attraction_bottomSheet_share;
      ImageButton ibAttractionBottomSheetShare = rootView.findViewById(id);
      if (ibAttractionBottomSheetShare == null) {
        break missingId;
      }

      id = R.id.ib_attraction_bottomSheet_toolbar_back;
      ImageButton ibAttractionBottomSheetToolbarBack = rootView.findViewById(id);
      if (ibAttractionBottomSheetToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_attraction_bottomSheet_coverPhoto;
      ImageView ivAttractionBottomSheetCoverPhoto = rootView.findViewById(id);
      if (ivAttractionBottomSheetCoverPhoto == null) {
        break missingId;
      }

      // A Space still has an id that is checked like any other, so removing it from the layout
      // makes bind throw.
      id = R.id.space_attraction_bottomSheet_topSpace;
      Space spaceAttractionBottomSheetTopSpace = rootView.findViewById(id);
      if (spaceAttractionBottomSheetTopSpace == null) {
        break missingId;
      }

      id = R.id.tb_attraction_bottomSheet;
      Toolbar tbAttractionBottomSheet = rootView.findViewById(id);
      if (tbAttractionBottomSheet == null) {
        break missingId;
      }

      id = R.id.tl_attraction_bottomSheet;
      TabLayout tlAttractionBottomSheet = rootView.findViewById(id);
      if (tlAttractionBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_attraction_bottomSheet_address;
      TextView tvAttractionBottomSheetAddress = rootView.findViewById(id);
      if (tvAttractionBottomSheetAddress == null) {
        break missingId;
      }

      id = R.id.tv_attraction_bottomSheet_categoryAndDistance;
      TextView tvAttractionBottomSheetCategoryAndDistance = rootView.findViewById(id);
      if (tvAttractionBottomSheetCategoryAndDistance == null) {
        break missingId;
      }

      id = R.id.tv_attraction_bottomSheet_name;
      TextView tvAttractionBottomSheetName = rootView.findViewById(id);
      if (tvAttractionBottomSheetName == null) {
        break missingId;
      }

      id = R.id.tv_attraction_bottomSheet_toolbar_title;
      TextView tvAttractionBottomSheetToolbarTitle = rootView.findViewById(id);
      if (tvAttractionBottomSheetToolbarTitle == null) {
        break missingId;
      }

      // These three plain View lookups fail only when their id is absent, never because of the
      // view's class.
      id = R.id.v_attraction_bottomSheet_bottomDivider;
      View vAttractionBottomSheetBottomDivider = rootView.findViewById(id);
      if (vAttractionBottomSheetBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_attraction_bottomSheet_handler;
      View vAttractionBottomSheetHandler = rootView.findViewById(id);
      if (vAttractionBottomSheetHandler == null) {
        break missingId;
      }

      id = R.id.v_attraction_bottomSheet_topDivider;
      View vAttractionBottomSheetTopDivider = rootView.findViewById(id);
      if (vAttractionBottomSheetTopDivider == null) {
        break missingId;
      }

      // This is the last check, and only after it passes are any of the found views used.
      id = R.id.vp_attraction_bottomSheet;
      ViewPager vpAttractionBottomSheet = rootView.findViewById(id);
      if (vpAttractionBottomSheet == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root of another class throws
      // ClassCastException only once every child id has been found.
      return new FragmentAttractionBottomSheetBinding((CoordinatorLayout) rootView,
          ablAttractionBottomSheet, attractionRatingViewAttractionBottomSheet,
          civAttractionBottomSheetFavorite, civAttractionBottomSheetToolbarFavorite,
          clAttractionBottomSheetToolbarContent, ctlAttractionBottomSheet,
          ibAttractionBottomSheetAddComment, ibAttractionBottomSheetBack,
          ibAttractionBottomSheetFavorite, ibAttractionBottomSheetShare,
          ibAttractionBottomSheetToolbarBack, ivAttractionBottomSheetCoverPhoto,
          spaceAttractionBottomSheetTopSpace, tbAttractionBottomSheet, tlAttractionBottomSheet,
          tvAttractionBottomSheetAddress, tvAttractionBottomSheetCategoryAndDistance,
          tvAttractionBottomSheetName, tvAttractionBottomSheetToolbarTitle,
          vAttractionBottomSheetBottomDivider, vAttractionBottomSheetHandler,
          vAttractionBottomSheetTopDivider, vpAttractionBottomSheet);
    }
    // This line is reached only through a break. It converts the numeric id into its resource
    // name, of the form package:id/entry, so the message names the layout id rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
