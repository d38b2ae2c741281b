/*
 * Looks up every view the home layout needs and holds each one as a typed, final reference, so
 * callers reach widgets without their own findViewById calls. Either inflate overload inflates the
 * layout and hands its root to bind. bind searches the tree for each id in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. Only a fully resolved
 * tree reaches the private constructor, so every field of an instance is non-null. The included
 * loading-page layout is wrapped in its own binding rather than stored as a plain view.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

import me.relex.circleindicator.CircleIndicator;

/**
 * The constructor is private, so instances come only from bind, either called directly or through
 * inflate; every field is assigned once there and never reassigned.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object, and every
   * other field was found by searching under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Flow and Group fields are ConstraintLayout helper views, bound exactly like ordinary
   * widgets even though they draw nothing themselves.
   */
  @NonNull
  public final Barrier barrierHomeGarageBottom;

  @NonNull
  public final MaterialButton btnHomeGarageAddCarFootprint;

  @NonNull
  public final MaterialButton btnHomeReserve;

  @NonNull
  public final MaterialButton btnHomeValuation;

  @NonNull
  public final ConstraintLayout clHomeAnnouncement;

  @NonNull
  public final ConstraintLayout clHomeContent;

  @NonNull
  public final ConstraintLayout clHomeGarageHint;

  @NonNull
  public final MaterialCardView cvHomeGarageMilage;

  @NonNull
  public final FloatingActionButton fabHomeChat;

  @NonNull
  public final Flow flowHomeQuickActionMain;

  /**
   * A Group applies its own visibility to each view id it references, so setting it can override
   * visibility set directly on several of the fields below.
   */
  @NonNull
  public final Group grpHomeGarage;

  @NonNull
  public final Group grpHomeGarageCarFootprintValuation;

  @NonNull
  public final CircleIndicator indicatorHomeNews;

  @NonNull
  public final ImageView ivHomeAnnouncementIcon;

  @NonNull
  public final ImageView ivHomeGarageHintIcon;

  @NonNull
  public final ImageView ivHomeGarageMilageIcon;

  @NonNull
  public final ImageView ivSignInMission;

  @NonNull
  public final ImageView ivSignInMissionCircle;

  @NonNull
  public final ConstraintLayout layoutSignInMission;

  /**
   * This is the binding object of the included loading-page layout, not a View, so that layout's
   * widgets are reached through it.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  /**
   * Typed as CustomNestedScrollView, so the view under nsv_home must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomNestedScrollView nsvHome;

  @NonNull
  public final RecyclerView rvHomeQuickActionCustom;

  /**
   * ViewStub.inflate swaps the stub out of its parent for the inflated layout, so afterwards these
   * stub fields still point at detached stubs; keep the View that inflate returns, because a
   * second inflate on the same stub fails.
   */
  @NonNull
  public final ViewStub stubHomeCarTrade;

  @NonNull
  public final ViewStub stubHomeMobileSecretary;

  @NonNull
  public final ViewStub stubHomeWashCar;

  @NonNull
  public final MaterialTextView tvHomeGarageCarFootprintValueBaseline;

  @NonNull
  public final TextView tvHomeGarageHintSubtitle;

  @NonNull
  public final TextView tvHomeGarageHintTitle;

  @NonNull
  public final MaterialTextView tvHomeGarageLastUpdateMilage;

  @NonNull
  public final MaterialTextView tvHomeGarageLastUpdateMilageTitle;

  @NonNull
  public final MaterialTextView tvHomeGarageMaintenance;

  @NonNull
  public final MaterialTextView tvHomeGarageMaintenanceTitle;

  @NonNull
  public final MaterialTextView tvHomeGarageMarketPrice;

  @NonNull
  public final MaterialTextView tvHomeGarageMarketPriceTitle;

  @NonNull
  public final MaterialTextView tvHomeGarageParkingFee;

  @NonNull
  public final MaterialTextView tvHomeGarageParkingFeeTitle;

  @NonNull
  public final MaterialTextView tvHomeGarageWashCar;

  @NonNull
  public final MaterialTextView tvHomeGarageWashCarTitle;

  @NonNull
  public final TextView tvHomeNewsMore;

  @NonNull
  public final TextView tvHomeNewsTitle;

  @NonNull
  public final View vHomeGarageBottomDivider;

  @NonNull
  public final View vHomeGarageCarFootprintBottomDivider;

  @NonNull
  public final View vHomeGarageCarFootprintButtonDivider;

  @NonNull
  public final View vHomeGarageReserveButtonDivider;

  @NonNull
  public final ViewPager2 vpHomeAnnouncement;

  @NonNull
  public final ViewPager2 vpHomeGarage;

  /**
   * vpHomeNews is the older ViewPager while the two pagers above are ViewPager2, so its adapter
   * and page-change listener must come from the ViewPager APIs.
   */
  @NonNull
  public final ViewPager vpHomeNews;

  /**
   * Receives views that bind has already checked for null and stores them unchanged; many
   * neighbouring parameters share a type, so a swapped argument would still compile and silently
   * bind the wrong widget.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHomeGarageBottom, @NonNull MaterialButton btnHomeGarageAddCarFootprint,
      @NonNull MaterialButton btnHomeReserve, @NonNull MaterialButton btnHomeValuation,
      @NonNull ConstraintLayout clHomeAnnouncement, @NonNull ConstraintLayout clHomeContent,
      @NonNull ConstraintLayout clHomeGarageHint, @NonNull MaterialCardView cvHomeGarageMilage,
      @NonNull FloatingActionButton fabHomeChat, @NonNull Flow flowHomeQuickActionMain,
      @NonNull Group grpHomeGarage, @NonNull Group grpHomeGarageCarFootprintValuation,
      @NonNull CircleIndicator indicatorHomeNews, @NonNull ImageView ivHomeAnnouncementIcon,
      @NonNull ImageView ivHomeGarageHintIcon, @NonNull ImageView ivHomeGarageMilageIcon,
      @NonNull ImageView ivSignInMission, @NonNull ImageView ivSignInMissionCircle,
      @NonNull ConstraintLayout layoutSignInMission, @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull CustomNestedScrollView nsvHome,
      @NonNull RecyclerView rvHomeQuickActionCustom, @NonNull ViewStub stubHomeCarTrade,
      @NonNull ViewStub stubHomeMobileSecretary, @NonNull ViewStub stubHomeWashCar,
      @NonNull MaterialTextView tvHomeGarageCarFootprintValueBaseline,
      @NonNull TextView tvHomeGarageHintSubtitle, @NonNull TextView tvHomeGarageHintTitle,
      @NonNull MaterialTextView tvHomeGarageLastUpdateMilage,
      @NonNull MaterialTextView tvHomeGarageLastUpdateMilageTitle,
      @NonNull MaterialTextView tvHomeGarageMaintenance,
      @NonNull MaterialTextView tvHomeGarageMaintenanceTitle,
      @NonNull MaterialTextView tvHomeGarageMarketPrice,
      @NonNull MaterialTextView tvHomeGarageMarketPriceTitle,
      @NonNull MaterialTextView tvHomeGarageParkingFee,
      @NonNull MaterialTextView tvHomeGarageParkingFeeTitle,
      @NonNull MaterialTextView tvHomeGarageWashCar, @NonNull MaterialTextView tvHomeGarageWashCarTitle,
      @NonNull TextView tvHomeNewsMore, @NonNull TextView tvHomeNewsTitle,
      @NonNull View vHomeGarageBottomDivider,
      @NonNull View vHomeGarageCarFootprintBottomDivider,
      @NonNull View vHomeGarageCarFootprintButtonDivider,
      @NonNull View vHomeGarageReserveButtonDivider, @NonNull ViewPager2 vpHomeAnnouncement,
      @NonNull ViewPager2 vpHomeGarage, @NonNull ViewPager vpHomeNews) {
    this.rootView = rootView;
    this.barrierHomeGarageBottom = barrierHomeGarageBottom;
    this.btnHomeGarageAddCarFootprint = btnHomeGarageAddCarFootprint;
    this.btnHomeReserve = btnHomeReserve;
    this.btnHomeValuation = btnHomeValuation;
    this.clHomeAnnouncement = clHomeAnnouncement;
    this.clHomeContent = clHomeContent;
    this.clHomeGarageHint = clHomeGarageHint;
    this.cvHomeGarageMilage = cvHomeGarageMilage;
    this.fabHomeChat = fabHomeChat;
    this.flowHomeQuickActionMain = flowHomeQuickActionMain;
    this.grpHomeGarage = grpHomeGarage;
    this.grpHomeGarageCarFootprintValuation = grpHomeGarageCarFootprintValuation;
    this.indicatorHomeNews = indicatorHomeNews;
    this.ivHomeAnnouncementIcon = ivHomeAnnouncementIcon;
    this.ivHomeGarageHintIcon = ivHomeGarageHintIcon;
    this.ivHomeGarageMilageIcon = ivHomeGarageMilageIcon;
    this.ivSignInMission = ivSignInMission;
    this.ivSignInMissionCircle = ivSignInMissionCircle;
    this.layoutSignInMission = layoutSignInMission;
    this.loadingPage = loadingPage;
    this.nsvHome = nsvHome;
    this.rvHomeQuickActionCustom = rvHomeQuickActionCustom;
    this.stubHomeCarTrade = stubHomeCarTrade;
    this.stubHomeMobileSecretary = stubHomeMobileSecretary;
    this.stubHomeWashCar = stubHomeWashCar;
    this.tvHomeGarageCarFootprintValueBaseline = tvHomeGarageCarFootprintValueBaseline;
    this.tvHomeGarageHintSubtitle = tvHomeGarageHintSubtitle;
    this.tvHomeGarageHintTitle = tvHomeGarageHintTitle;
    this.tvHomeGarageLastUpdateMilage = tvHomeGarageLastUpdateMilage;
    this.tvHomeGarageLastUpdateMilageTitle = tvHomeGarageLastUpdateMilageTitle;
    this.tvHomeGarageMaintenance = tvHomeGarageMaintenance;
    this.tvHomeGarageMaintenanceTitle = tvHomeGarageMaintenanceTitle;
    this.tvHomeGarageMarketPrice = tvHomeGarageMarketPrice;
    this.tvHomeGarageMarketPriceTitle = tvHomeGarageMarketPriceTitle;
    this.tvHomeGarageParkingFee = tvHomeGarageParkingFee;
    this.tvHomeGarageParkingFeeTitle = tvHomeGarageParkingFeeTitle;
    this.tvHomeGarageWashCar = tvHomeGarageWashCar;
    this.tvHomeGarageWashCarTitle = tvHomeGarageWashCarTitle;
    this.tvHomeNewsMore = tvHomeNewsMore;
    this.tvHomeNewsTitle = tvHomeNewsTitle;
    this.vHomeGarageBottomDivider = vHomeGarageBottomDivider;
    this.vHomeGarageCarFootprintBottomDivider = vHomeGarageCarFootprintBottomDivider;
    this.vHomeGarageCarFootprintButtonDivider = vHomeGarageCarFootprintButtonDivider;
    this.vHomeGarageReserveButtonDivider = vHomeGarageReserveButtonDivider;
    this.vpHomeAnnouncement = vpHomeAnnouncement;
    this.vpHomeGarage = vpHomeGarage;
    this.vpHomeNews = vpHomeNews;
  }

  /**
   * Returns the top view of the inflated layout, the one to attach to a parent or hand back as a
   * screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root element's
   * own layout size attributes take no effect until the view is added somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly
   * below.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment on it returns the parent
    // rather than the inflated view, and bind needs the inflated root; passing parent still lets
    // it build matching layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // addView reuses the layout params created during inflation, so the root keeps its declared
    // size inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Expects a view inflated from the home layout whose root is a ConstraintLayout; the cast that
   * enforces this runs only after all lookups succeed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Any failed lookup jumps straight past the block to the error code below. The label and the
    // later String share the name missingId, which Java allows because labels and variables live
    // in separate namespaces. Only the first absent id is reported: if both btn_home_reserve and
    // fab_home_chat were absent, only btn_home_reserve would be named.
    missingId: {
      id = R.id.barrier_home_garage_bottom;
      // findViewById checks rootView and its descendants and returns the first match, so a
      // duplicate id in a nested layout resolves to whichever view of that id comes first.
      Barrier barrierHomeGarageBottom = rootView.findViewById(id);
      if (barrierHomeGarageBottom == null) {
        break missingId;
      }

      id = R.id.btn_home_garage_addCarFootprint;
      // The typed result is cast at this assignment, so a view that carries this id but is not a
      // MaterialButton throws ClassCastException here rather than taking the missing-id path.
      MaterialButton btnHomeGarageAddCarFootprint = rootView.findViewById(id);
      if (btnHomeGarageAddCarFootprint == null) {
        break missingId;
      }

      id = R.id.btn_home_reserve;
      MaterialButton btnHomeReserve = rootView.findViewById(id);
      if (btnHomeReserve == null) {
        break missingId;
      }

      id = R.id.btn_home_valuation;
      MaterialButton btnHomeValuation = rootView.findViewById(id);
      if (btnHomeValuation == null) {
        break missingId;
      }

      id = R.id.cl_home_announcement;
      ConstraintLayout clHomeAnnouncement = rootView.findViewById(id);
      if (clHomeAnnouncement == null) {
        break missingId;
      }

      id = R.id.cl_home_content;
      ConstraintLayout clHomeContent = rootView.findViewById(id);
      if (clHomeContent == null) {
        break missingId;
      }

      id = R.id.cl_home_garage_hint;
      ConstraintLayout clHomeGarageHint = rootView.findViewById(id);
      if (clHomeGarageHint == null) {
        break missingId;
      }

      id = R.id.cv_home_garage_milage;
      MaterialCardView cvHomeGarageMilage = rootView.findViewById(id);
      if (cvHomeGarageMilage == null) {
        break missingId;
      }

      id = R.id.fab_home_chat;
      FloatingActionButton fabHomeChat = rootView.findViewById(id);
      if (fabHomeChat == null) {
        break missingId;
      }

      id = R.id.flow_home_quickAction_main;
      Flow flowHomeQuickActionMain = rootView.findViewById(id);
      if (flowHomeQuickActionMain == null) {
        break missingId;
      }

      id = R.id.grp_home_garage;
      Group grpHomeGarage = rootView.findViewById(id);
      if (grpHomeGarage == null) {
        break missingId;
      }

      id = R.id.grp_home_garage_carFootprint_valuation;
      Group grpHomeGarageCarFootprintValuation = rootView.findViewById(id);
      if (grpHomeGarageCarFootprintValuation == null) {
        break missingId;
      }

      id = R.id.indicator_home_news;
      CircleIndicator indicatorHomeNews = rootView.findViewById(id);
      if (indicatorHomeNews == null) {
        break missingId;
      }

      id = R.id.iv_home_announcement_icon;
      ImageView ivHomeAnnouncementIcon = rootView.findViewById(id);
      if (ivHomeAnnouncementIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_garage_hint_icon;
      ImageView ivHomeGarageHintIcon = rootView.findViewById(id);
      if (ivHomeGarageHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_garage_milage_icon;
      ImageView ivHomeGarageMilageIcon = rootView.findViewById(id);
      if (ivHomeGarageMilageIcon == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_mission;
      ImageView ivSignInMission = rootView.findViewById(id);
      if (ivSignInMission == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_mission_circle;
      ImageView ivSignInMissionCircle = rootView.findViewById(id);
      if (ivSignInMissionCircle == null) {
        break missingId;
      }

      id = R.id.layout_sign_in_mission;
      ConstraintLayout layoutSignInMission = rootView.findViewById(id);
      if (layoutSignInMission == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      // Kept as a plain View, since it only serves as the root handed to the nested binding.
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The included layout is bound at this point in the sequence, before nsv_home and the ids
      // after it are looked up; the constructor receives this binding, not the raw view.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_home;
      CustomNestedScrollView nsvHome = rootView.findViewById(id);
      if (nsvHome == null) {
        break missingId;
      }

      id = R.id.rv_home_quickAction_custom;
      RecyclerView rvHomeQuickActionCustom = rootView.findViewById(id);
      if (rvHomeQuickActionCustom == null) {
        break missingId;
      }

      id = R.id.stub_home_carTrade;
      // Once this stub has been inflated it is gone from the tree, so binding the same root again
      // afterwards can no longer find the stub itself under this id.
      ViewStub stubHomeCarTrade = rootView.findViewById(id);
      if (stubHomeCarTrade == null) {
        break missingId;
      }

      id = R.id.stub_home_mobileSecretary;
      ViewStub stubHomeMobileSecretary = rootView.findViewById(id);
      if (stubHomeMobileSecretary == null) {
        break missingId;
      }

      id = R.id.stub_home_washCar;
      ViewStub stubHomeWashCar = rootView.findViewById(id);
      if (stubHomeWashCar == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_carFootprint_value_baseline;
      MaterialTextView tvHomeGarageCarFootprintValueBaseline = rootView.findViewById(id);
      if (tvHomeGarageCarFootprintValueBaseline == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_hint_subtitle;
      TextView tvHomeGarageHintSubtitle = rootView.findViewById(id);
      if (tvHomeGarageHintSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_hint_title;
      TextView tvHomeGarageHintTitle = rootView.findViewById(id);
      if (tvHomeGarageHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_lastUpdateMilage;
      MaterialTextView tvHomeGarageLastUpdateMilage = rootView.findViewById(id);
      if (tvHomeGarageLastUpdateMilage == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_lastUpdateMilage_title;
      MaterialTextView tvHomeGarageLastUpdateMilageTitle = rootView.findViewById(id);
      if (tvHomeGarageLastUpdateMilageTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_maintenance;
      MaterialTextView tvHomeGarageMaintenance = rootView.findViewById(id);
      if (tvHomeGarageMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_maintenance_title;
      MaterialTextView tvHomeGarageMaintenanceTitle = rootView.findViewById(id);
      if (tvHomeGarageMaintenanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_marketPrice;
      MaterialTextView tvHomeGarageMarketPrice = rootView.findViewById(id);
      if (tvHomeGarageMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_marketPrice_title;
      MaterialTextView tvHomeGarageMarketPriceTitle = rootView.findViewById(id);
      if (tvHomeGarageMarketPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_parkingFee;
      MaterialTextView tvHomeGarageParkingFee = rootView.findViewById(id);
      if (tvHomeGarageParkingFee == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_parkingFee_title;
      MaterialTextView tvHomeGarageParkingFeeTitle = rootView.findViewById(id);
      if (tvHomeGarageParkingFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_washCar;
      MaterialTextView tvHomeGarageWashCar = rootView.findViewById(id);
      if (tvHomeGarageWashCar == null) {
        break missingId;
      }

      id = R.id.tv_home_garage_washCar_title;
      MaterialTextView tvHomeGarageWashCarTitle = rootView.findViewById(id);
      if (tvHomeGarageWashCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_news_more;
      TextView tvHomeNewsMore = rootView.findViewById(id);
      if (tvHomeNewsMore == null) {
        break missingId;
      }

      id = R.id.tv_home_news_title;
      TextView tvHomeNewsTitle = rootView.findViewById(id);
      if (tvHomeNewsTitle == null) {
        break missingId;
      }

      id = R.id.v_home_garage_bottomDivider;
      // Divider views are bound as plain View, so only base View methods such as setVisibility
      // apply without a cast.
      View vHomeGarageBottomDivider = rootView.findViewById(id);
      if (vHomeGarageBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_home_garage_carFootprint_bottomDivider;
      View vHomeGarageCarFootprintBottomDivider = rootView.findViewById(id);
      if (vHomeGarageCarFootprintBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_home_garage_carFootprint_buttonDivider;
      View vHomeGarageCarFootprintButtonDivider = rootView.findViewById(id);
      if (vHomeGarageCarFootprintButtonDivider == null) {
        break missingId;
      }

      id = R.id.v_home_garage_reserve_buttonDivider;
      View vHomeGarageReserveButtonDivider = rootView.findViewById(id);
      if (vHomeGarageReserveButtonDivider == null) {
        break missingId;
      }

      id = R.id.vp_home_announcement;
      ViewPager2 vpHomeAnnouncement = rootView.findViewById(id);
      if (vpHomeAnnouncement == null) {
        break missingId;
      }

      id = R.id.vp_home_garage;
      ViewPager2 vpHomeGarage = rootView.findViewById(id);
      if (vpHomeGarage == null) {
        break missingId;
      }

      id = R.id.vp_home_news;
      // Last check; reaching the return below means every lookup, including the loading-page root,
      // produced a non-null view.
      ViewPager vpHomeNews = rootView.findViewById(id);
      if (vpHomeNews == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name;
      // adding or removing a layout id means changing both lists in step.
      return new FragmentHomeBinding((ConstraintLayout) rootView, barrierHomeGarageBottom,
          btnHomeGarageAddCarFootprint, btnHomeReserve, btnHomeValuation, clHomeAnnouncement,
          clHomeContent, clHomeGarageHint, cvHomeGarageMilage, fabHomeChat, flowHomeQuickActionMain,
          grpHomeGarage, grpHomeGarageCarFootprintValuation, indicatorHomeNews, ivHomeAnnouncementIcon,
          ivHomeGarageHintIcon, ivHomeGarageMilageIcon, ivSignInMission, ivSignInMissionCircle,
          layoutSignInMission, binding_loadingPage, nsvHome, rvHomeQuickActionCustom,
          stubHomeCarTrade, stubHomeMobileSecretary, stubHomeWashCar,
          tvHomeGarageCarFootprintValueBaseline, tvHomeGarageHintSubtitle, tvHomeGarageHintTitle,
          tvHomeGarageLastUpdateMilage, tvHomeGarageLastUpdateMilageTitle, tvHomeGarageMaintenance,
          tvHomeGarageMaintenanceTitle, tvHomeGarageMarketPrice, tvHomeGarageMarketPriceTitle,
          tvHomeGarageParkingFee, tvHomeGarageParkingFeeTitle, tvHomeGarageWashCar,
          tvHomeGarageWashCarTitle, tvHomeNewsMore, tvHomeNewsTitle, vHomeGarageBottomDivider,
          vHomeGarageCarFootprintBottomDivider, vHomeGarageCarFootprintButtonDivider,
          vHomeGarageReserveButtonDivider, vpHomeAnnouncement, vpHomeGarage, vpHomeNews);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns that integer into its package:type/entry name, so a failure at the fab lookup reports
    // the name of fab_home_chat.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
