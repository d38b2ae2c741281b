/*
 * Holds typed references to the views of the fragment_find_car_info layout, so callers never need
 * their own findViewById calls. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up all thirty-four child views in a fixed order, wraps the included loading
 * page in its own LayoutLoadingPageBinding, and passes everything to the private constructor. If
 * any view is missing, construction stops with a NullPointerException that names that id, so no
 * binding that bind returns holds a null field. The root must be a RelativeLayout, because bind
 * casts it before building the object.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CategoryCountView;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances do not change after construction: every field is final and is set once in the private
 * constructor, so the only way to get one is through inflate or bind.
 */
public final class FragmentFindCarInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, not a
   * child looked up by id.
   */
  private final RelativeLayout rootView;

  public final ImageView btnFindCarInfoLookMore;

  public final ImageView btnFindCarInfoMoreSimilarCar;

  public final ImageView btnFindCarInfoQueryPrice;

  /**
   * Unlike the other three btn_ fields, this is a Button, so the view under its id must be a
   * Button or a subclass of it.
   */
  public final Button btnFindCarInfoSeekCar;

  public final CategoryCountView ccvFindCarInfoCar;

  public final CategoryCountView ccvFindCarInfoCollect;

  public final CategoryCountView ccvFindCarInfoView;

  public final CoordinatorLayout coordinatorFindCarInfo;

  /**
   * A ConstraintLayout Group has no content of its own. Setting its visibility sets the visibility
   * of the views it references in the layout.
   */
  public final Group groupFindCarInfoComingSoon;

  public final Group groupFindCarInfoMarketPrice;

  public final ImageView ivFindCarInfoBanner;

  public final ImageView ivFindCarInfoComingSoonBg1;

  public final ImageView ivFindCarInfoComingSoonBg2;

  public final ImageView ivFindCarInfoOther;

  public final ImageView ivFindCarInfoRecommend;

  public final ImageView ivFindCarInfoSeekCarHint;

  /**
   * The included loading page is held as its own binding object rather than as a View. bind builds
   * it from the view found under R.id.loadingPage.
   */
  public final LayoutLoadingPageBinding loadingPage;

  public final CustomNestedScrollView nsvFindCarInfo;

  public final RelativeLayout rlFindCarInfoComingSoon;

  public final TextView tvFindCarInfoBrandSeries;

  public final TextView tvFindCarInfoComingSoon;

  public final TextView tvFindCarInfoComingSoonCar;

  public final TextView tvFindCarInfoComingSoonCount;

  public final TextView tvFindCarInfoComingSoonEN;

  public final TextView tvFindCarInfoComingSoonTotal;

  public final TextView tvFindCarInfoOtherEN;

  public final TextView tvFindCarInfoOtherTW;

  public final TextView tvFindCarInfoRecommendEN;

  public final TextView tvFindCarInfoRecommendTW;

  public final TextView tvFindCarInfoSeekCarHint;

  /**
   * Typed as a plain View, so a view of any class under this id binds without a cast failure.
   */
  public final View vFindCarInfoDivider;

  public final ViewPager vpFindCarInfoMarketPrice;

  public final ViewPager vpFindCarInfoOther;

  public final ViewPager vpFindCarInfoRecommend;

  /**
   * Only assigns values and does no lookups or checks. It relies on bind having already confirmed
   * that every argument is non-null.
   */
  private FragmentFindCarInfoBinding(RelativeLayout rootView, ImageView btnFindCarInfoLookMore,
      ImageView btnFindCarInfoMoreSimilarCar, ImageView btnFindCarInfoQueryPrice,
      Button btnFindCarInfoSeekCar, CategoryCountView ccvFindCarInfoCar,
      CategoryCountView ccvFindCarInfoCollect, CategoryCountView ccvFindCarInfoView,
      CoordinatorLayout coordinatorFindCarInfo, Group groupFindCarInfoComingSoon,
      Group groupFindCarInfoMarketPrice, ImageView ivFindCarInfoBanner,
      ImageView ivFindCarInfoComingSoonBg1, ImageView ivFindCarInfoComingSoonBg2,
      ImageView ivFindCarInfoOther, ImageView ivFindCarInfoRecommend,
      ImageView ivFindCarInfoSeekCarHint, LayoutLoadingPageBinding loadingPage,
      CustomNestedScrollView nsvFindCarInfo, RelativeLayout rlFindCarInfoComingSoon,
      TextView tvFindCarInfoBrandSeries, TextView tvFindCarInfoComingSoon,
      TextView tvFindCarInfoComingSoonCar, TextView tvFindCarInfoComingSoonCount,
      TextView tvFindCarInfoComingSoonEN, TextView tvFindCarInfoComingSoonTotal,
      TextView tvFindCarInfoOtherEN, TextView tvFindCarInfoOtherTW,
      TextView tvFindCarInfoRecommendEN, TextView tvFindCarInfoRecommendTW,
      TextView tvFindCarInfoSeekCarHint, View vFindCarInfoDivider,
      ViewPager vpFindCarInfoMarketPrice, ViewPager vpFindCarInfoOther,
      ViewPager vpFindCarInfoRecommend) {
    this.rootView = rootView;
    this.btnFindCarInfoLookMore = btnFindCarInfoLookMore;
    this.btnFindCarInfoMoreSimilarCar = btnFindCarInfoMoreSimilarCar;
    this.btnFindCarInfoQueryPrice = btnFindCarInfoQueryPrice;
    this.btnFindCarInfoSeekCar = btnFindCarInfoSeekCar;
    this.ccvFindCarInfoCar = ccvFindCarInfoCar;
    this.ccvFindCarInfoCollect = ccvFindCarInfoCollect;
    this.ccvFindCarInfoView = ccvFindCarInfoView;
    this.coordinatorFindCarInfo = coordinatorFindCarInfo;
    this.groupFindCarInfoComingSoon = groupFindCarInfoComingSoon;
    this.groupFindCarInfoMarketPrice = groupFindCarInfoMarketPrice;
    this.ivFindCarInfoBanner = ivFindCarInfoBanner;
    this.ivFindCarInfoComingSoonBg1 = ivFindCarInfoComingSoonBg1;
    this.ivFindCarInfoComingSoonBg2 = ivFindCarInfoComingSoonBg2;
    this.ivFindCarInfoOther = ivFindCarInfoOther;
    this.ivFindCarInfoRecommend = ivFindCarInfoRecommend;
    this.ivFindCarInfoSeekCarHint = ivFindCarInfoSeekCarHint;
    this.loadingPage = loadingPage;
    this.nsvFindCarInfo = nsvFindCarInfo;
    this.rlFindCarInfoComingSoon = rlFindCarInfoComingSoon;
    this.tvFindCarInfoBrandSeries = tvFindCarInfoBrandSeries;
    this.tvFindCarInfoComingSoon = tvFindCarInfoComingSoon;
    this.tvFindCarInfoComingSoonCar = tvFindCarInfoComingSoonCar;
    this.tvFindCarInfoComingSoonCount = tvFindCarInfoComingSoonCount;
    this.tvFindCarInfoComingSoonEN = tvFindCarInfoComingSoonEN;
    this.tvFindCarInfoComingSoonTotal = tvFindCarInfoComingSoonTotal;
    this.tvFindCarInfoOtherEN = tvFindCarInfoOtherEN;
    this.tvFindCarInfoOtherTW = tvFindCarInfoOtherTW;
    this.tvFindCarInfoRecommendEN = tvFindCarInfoRecommendEN;
    this.tvFindCarInfoRecommendTW = tvFindCarInfoRecommendTW;
    this.tvFindCarInfoSeekCarHint = tvFindCarInfoSeekCarHint;
    this.vFindCarInfoDivider = vFindCarInfoDivider;
    this.vpFindCarInfoMarketPrice = vpFindCarInfoMarketPrice;
    this.vpFindCarInfoOther = vpFindCarInfoOther;
    this.vpFindCarInfoRecommend = vpFindCarInfoRecommend;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with attach false gives a detached root. LayoutInflater then ignores the layout_
   * attributes on the root element, because it has no parent to build LayoutParams from.
   */
  public static FragmentFindCarInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether addView is called, so it must be false whenever parent is
   * null.
   */
  public static FragmentFindCarInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, because the inflater would otherwise return the parent
    // instead of the new root, and bind needs the root itself. Passing parent still lets the
    // root's layout parameters be built from it.
    View root = inflater.inflate(R.layout.fragment_find_car_info, parent, false);
    // Attaching is done by hand afterwards. With attachToParent true and a null parent, this fails
    // with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a fragment's existing view.
   * Lookups run in field order, and the first id that cannot be found ends the search, so only
   * that one id is reported even when several are missing.
   */
  public static FragmentFindCarInfoBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each break jumps past the return to the error path below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.btn_findCarInfo_lookMore;
      // findViewById searches rootView and all of its descendants, so views nested at any depth
      // are found from the root. The result is cast to the declared type on assignment, so a view
      // of the wrong class under an id throws ClassCastException instead of reaching the null
      // check.
      ImageView btnFindCarInfoLookMore = rootView.findViewById(id);
      if (btnFindCarInfoLookMore == null) {
        break missingId;
      }

      id = R.id.btn_findCarInfo_moreSimilarCar;
      ImageView btnFindCarInfoMoreSimilarCar = rootView.findViewById(id);
      if (btnFindCarInfoMoreSimilarCar == null) {
        break missingId;
      }

      id = R.id.btn_findCarInfo_queryPrice;
      ImageView btnFindCarInfoQueryPrice = rootView.findViewById(id);
      if (btnFindCarInfoQueryPrice == null) {
        break missingId;
      }

      id = R.id.btn_findCarInfo_seekCar;
      Button btnFindCarInfoSeekCar = rootView.findViewById(id);
      if (btnFindCarInfoSeekCar == null) {
        break missingId;
      }

      id = R.id.ccv_findCarInfo_car;
      CategoryCountView ccvFindCarInfoCar = rootView.findViewById(id);
      if (ccvFindCarInfoCar == null) {
        break missingId;
      }

      id = R.id.ccv_findCarInfo_collect;
      CategoryCountView ccvFindCarInfoCollect = rootView.findViewById(id);
      if (ccvFindCarInfoCollect == null) {
        break missingId;
      }

      id = R.id.ccv_findCarInfo_view;
      CategoryCountView ccvFindCarInfoView = rootView.findViewById(id);
      if (ccvFindCarInfoView == null) {
        break missingId;
      }

      id = R.id.coordinator_findCarInfo;
      CoordinatorLayout coordinatorFindCarInfo = rootView.findViewById(id);
      if (coordinatorFindCarInfo == null) {
        break missingId;
      }

      id = R.id.group_findCarInfo_comingSoon;
      Group groupFindCarInfoComingSoon = rootView.findViewById(id);
      if (groupFindCarInfoComingSoon == null) {
        break missingId;
      }

      id = R.id.group_findCarInfo_marketPrice;
      Group groupFindCarInfoMarketPrice = rootView.findViewById(id);
      if (groupFindCarInfoMarketPrice == null) {
        break missingId;
      }

      id = R.id.iv_findCarInfo_banner;
      ImageView ivFindCarInfoBanner = rootView.findViewById(id);
      if (ivFindCarInfoBanner == null) {
        break missingId;
      }

      id = R.id.iv_findCarInfo_comingSoon_bg1;
      ImageView ivFindCarInfoComingSoonBg1 = rootView.findViewById(id);
      if (ivFindCarInfoComingSoonBg1 == null) {
        break missingId;
      }

      id = R.id.iv_findCarInfo_comingSoon_bg2;
      ImageView ivFindCarInfoComingSoonBg2 = rootView.findViewById(id);
      if (ivFindCarInfoComingSoonBg2 == null) {
        break missingId;
      }

      id = R.id.iv_findCarInfo_other;
      ImageView ivFindCarInfoOther = rootView.findViewById(id);
      if (ivFindCarInfoOther == null) {
        break missingId;
      }

      id = R.id.iv_findCarInfo_recommend;
      ImageView ivFindCarInfoRecommend = rootView.findViewById(id);
      if (ivFindCarInfoRecommend == null) {
        break missingId;
      }

      id = R.id.iv_findCarInfo_seekCarHint;
      ImageView ivFindCarInfoSeekCarHint = rootView.findViewById(id);
      if (ivFindCarInfoSeekCarHint == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      // Looked up as a plain View because only the root of the include is checked here. Its inner
      // views are left to LayoutLoadingPageBinding.bind.
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The include is bound partway through the sequence, so anything thrown by
      // LayoutLoadingPageBinding.bind surfaces before the remaining lookups run.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_findCarInfo;
      CustomNestedScrollView nsvFindCarInfo = rootView.findViewById(id);
      if (nsvFindCarInfo == null) {
        break missingId;
      }

      id = R.id.rl_findCarInfo_comingSoon;
      RelativeLayout rlFindCarInfoComingSoon = rootView.findViewById(id);
      if (rlFindCarInfoComingSoon == null) {
        break missingId;
      }

      id = R.id.tv_findCarInfo_brandSeries;
      TextView tvFindCarInfoBrandSeries = rootView.findViewById(id);
      if (tvFindCarInfoBrandSeries == null) {
        break missingId;
      }

      id = R.id.tv_findCarInfo_comingSoon;
      TextView tvFindCarInfoComingSoon = rootView.findViewById(id);
      if (tvFindCarInfoComingSoon == null) {
        break missingId;
      }

      id = R.id.tv_findCarInfo_comingSoon_car;
      TextView tvFindCarInfoComingSoonCar = rootView.findViewById(id);
      if (tvFindCarInfoComingSoonCar == null) {
        break missingId;
      }

      id = R.id.tv_findCarInfo_comingSoon_count;
      TextView tvFindCarInfoComingSoonCount = rootView.findViewById(id);
      if (tvFindCarInfoComingSoonCount == null) {
        break missingId;
      }

      id = R.id.tv_findCarInfo_comingSoonEN;
      TextView tvFindCarInfoComingSoonEN = rootView.findViewById(id);
      if (tvFindCarInfoComingSoonEN == null) {
        break missingId;
      }

      id = R.id.tv_findCarInfo_comingSoon_total;
      TextView tvFindCarInfoComingSoonTotal = rootView.findViewById(id);
      if (tvFindCarInfoComingSoonTotal == null) {
        break missingId;
      }

      id = R.id.tv_findCarInfo_otherEN;
      TextView tvFindCarInfoOtherEN = rootView.findViewById(id);
      if (tvFindCarInfoOtherEN == null) {
        break missingId;
      }

      id = R.id.tv_findCarInfo_otherTW;
      TextView tvFindCarInfoOtherTW = rootView.findViewById(id);
      if (tvFindCarInfoOtherTW == null) {
        break missingId;
      }

      id = R.id.tv_findCarInfo_recommendEN;
      TextView tvFindCarInfoRecommendEN = rootView.findViewById(id);
      if (tvFindCarInfoRecommendEN == null) {
        break missingId;
      }

      id = R.id.tv_findCarInfo_recommendTW;
      TextView tvFindCarInfoRecommendTW = rootView.findViewById(id);
      if (tvFindCarInfoRecommendTW == null) {
        break missingId;
      }

      id = R.id.tv_findCarInfo_seekCarHint;
      TextView tvFindCarInfoSeekCarHint = rootView.findViewById(id);
      if (tvFindCarInfoSeekCarHint == null) {
        break missingId;
      }

      id = R.id.v_findCarInfo_divider;
      View vFindCarInfoDivider = rootView.findViewById(id);
      if (vFindCarInfoDivider == null) {
        break missingId;
      }

      id = R.id.vp_findCarInfo_marketPrice;
      ViewPager vpFindCarInfoMarketPrice = rootView.findViewById(id);
      if (vpFindCarInfoMarketPrice == null) {
        break missingId;
      }

      id = R.id.vp_findCarInfo_other;
      ViewPager vpFindCarInfoOther = rootView.findViewById(id);
      if (vpFindCarInfoOther == null) {
        break missingId;
      }

      id = R.id.vp_findCarInfo_recommend;
      ViewPager vpFindCarInfoRecommend = rootView.findViewById(id);
      if (vpFindCarInfoRecommend == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentFindCarInfoBinding((RelativeLayout) rootView, btnFindCarInfoLookMore,
          btnFindCarInfoMoreSimilarCar, btnFindCarInfoQueryPrice, btnFindCarInfoSeekCar,
          ccvFindCarInfoCar, ccvFindCarInfoCollect, ccvFindCarInfoView, coordinatorFindCarInfo,
          groupFindCarInfoComingSoon, groupFindCarInfoMarketPrice, ivFindCarInfoBanner,
          ivFindCarInfoComingSoonBg1, ivFindCarInfoComingSoonBg2, ivFindCarInfoOther,
          ivFindCarInfoRecommend, ivFindCarInfoSeekCarHint, binding_loadingPage, nsvFindCarInfo,
          rlFindCarInfoComingSoon, tvFindCarInfoBrandSeries, tvFindCarInfoComingSoon,
          tvFindCarInfoComingSoonCar, tvFindCarInfoComingSoonCount, tvFindCarInfoComingSoonEN,
          tvFindCarInfoComingSoonTotal, tvFindCarInfoOtherEN, tvFindCarInfoOtherTW,
          tvFindCarInfoRecommendEN, tvFindCarInfoRecommendTW, tvFindCarInfoSeekCarHint,
          vFindCarInfoDivider, vpFindCarInfoMarketPrice, vpFindCarInfoOther,
          vpFindCarInfoRecommend);
    }
    // getResourceName gives the full resource name, for example "com.ixronix.luna:id/loadingPage",
    // so the message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly built binding. The
    // exception is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
