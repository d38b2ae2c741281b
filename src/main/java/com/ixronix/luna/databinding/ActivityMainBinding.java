/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to 28 public fields: buttons,
 * image and text views, plain divider views, containers, a BottomNavigationView, a NavigationView
 * and nine nested bindings of included views. bind resolves each id in a fixed order and builds
 * the nested bindings as it goes. The first id it cannot find ends the search and raises an
 * exception naming that id, so no instance is ever built with a field left null. Both inflate
 * overloads end in bind. mainRoot needs no lookup because it is the root itself.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.ixronix.luna.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public mainRoot field refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Six of the seven btn fields share BtnCarInfoActionBinding, but each is a separate instance
   * bound to its own view, so their fields point at different views.
   */
  @NonNull
  public final BtnCarInfoActionBinding btnMainNavViewContactUs;

  @NonNull
  public final BtnCarInfoActionBinding btnMainNavViewGarage;

  @NonNull
  public final BtnCarInfoActionBinding btnMainNavViewMember;

  @NonNull
  public final BtnCarInfoActionBinding btnMainNavViewMemberCard;

  @NonNull
  public final BtnCarInfoActionBinding btnMainNavViewMemberOnly;

  @NonNull
  public final BtnCarInfoActionBinding btnMainNavViewMore;

  /**
   * The only btn field bound with BtnIconLabelBadgeArrowBinding instead of
   * BtnCarInfoActionBinding.
   */
  @NonNull
  public final BtnIconLabelBadgeArrowBinding btnMainNavViewNotification;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton ibMainNavViewClose;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivMainNavViewAppVersion;

  @NonNull
  public final ShapeableImageView ivMainNavViewAvatar;

  @NonNull
  public final LinearLayout llBonus;

  /**
   * loadingPage and transparentLoadingPage come from different ids and use different binding
   * types, so each wraps its own view.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Not found by id; bind casts the root view to DrawerLayout and stores it here, making it
   * identical to rootView.
   */
  @NonNull
  public final DrawerLayout mainRoot;

  @NonNull
  public final NavigationView navViewMain;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvMainNavViewAppVersion;

  @NonNull
  public final TextView tvMainNavViewUserName;

  @NonNull
  public final TextView tvUserBonusCount;

  /**
   * The six divider fields are typed as plain View, so any view class under those ids passes bind
   * without a cast.
   */
  @NonNull
  public final View vMainNavViewCampaignDivider;

  @NonNull
  public final View vMainNavViewContactUsDivider;

  @NonNull
  public final View vMainNavViewGarageDivider;

  @NonNull
  public final View vMainNavViewMemberCardDivider;

  @NonNull
  public final View vMainNavViewMemberDivider;

  @NonNull
  public final View vMainNavViewMoreDivider;

  /**
   * Private, so bind is the only way to build an instance. Several neighbouring parameters share a
   * type, such as the two BtnCarInfoActionBinding runs, the TextViews and the six Views. Two of
   * them swapped in the call would still compile and leave fields pointing at the wrong views.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BtnCarInfoActionBinding btnMainNavViewContactUs,
      @NonNull BtnCarInfoActionBinding btnMainNavViewGarage,
      @NonNull BtnCarInfoActionBinding btnMainNavViewMember,
      @NonNull BtnCarInfoActionBinding btnMainNavViewMemberCard,
      @NonNull BtnCarInfoActionBinding btnMainNavViewMemberOnly,
      @NonNull BtnCarInfoActionBinding btnMainNavViewMore,
      @NonNull BtnIconLabelBadgeArrowBinding btnMainNavViewNotification,
      @NonNull ConstraintLayout container, @NonNull ImageButton ibMainNavViewClose,
      @NonNull ImageView ivBonus, @NonNull ImageView ivMainNavViewAppVersion,
      @NonNull ShapeableImageView ivMainNavViewAvatar, @NonNull LinearLayout llBonus,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull BottomNavigationView mainBottomNavigationView,
      @NonNull ConstraintLayout mainContainer, @NonNull DrawerLayout mainRoot,
      @NonNull NavigationView navViewMain,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvMainNavViewAppVersion, @NonNull TextView tvMainNavViewUserName,
      @NonNull TextView tvUserBonusCount, @NonNull View vMainNavViewCampaignDivider,
      @NonNull View vMainNavViewContactUsDivider, @NonNull View vMainNavViewGarageDivider,
      @NonNull View vMainNavViewMemberCardDivider, @NonNull View vMainNavViewMemberDivider,
      @NonNull View vMainNavViewMoreDivider) {
    this.rootView = rootView;
    this.btnMainNavViewContactUs = btnMainNavViewContactUs;
    this.btnMainNavViewGarage = btnMainNavViewGarage;
    this.btnMainNavViewMember = btnMainNavViewMember;
    this.btnMainNavViewMemberCard = btnMainNavViewMemberCard;
    this.btnMainNavViewMemberOnly = btnMainNavViewMemberOnly;
    this.btnMainNavViewMore = btnMainNavViewMore;
    this.btnMainNavViewNotification = btnMainNavViewNotification;
    this.container = container;
    this.ibMainNavViewClose = ibMainNavViewClose;
    this.ivBonus = ivBonus;
    this.ivMainNavViewAppVersion = ivMainNavViewAppVersion;
    this.ivMainNavViewAvatar = ivMainNavViewAvatar;
    this.llBonus = llBonus;
    this.loadingPage = loadingPage;
    this.mainBottomNavigationView = mainBottomNavigationView;
    this.mainContainer = mainContainer;
    this.mainRoot = mainRoot;
    this.navViewMain = navViewMain;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvMainNavViewAppVersion = tvMainNavViewAppVersion;
    this.tvMainNavViewUserName = tvMainNavViewUserName;
    this.tvUserBonusCount = tvUserBonusCount;
    this.vMainNavViewCampaignDivider = vMainNavViewCampaignDivider;
    this.vMainNavViewContactUsDivider = vMainNavViewContactUsDivider;
    this.vMainNavViewGarageDivider = vMainNavViewGarageDivider;
    this.vMainNavViewMemberCardDivider = vMainNavViewMemberCardDivider;
    this.vMainNavViewMemberDivider = vMainNavViewMemberDivider;
    this.vMainNavViewMoreDivider = vMainNavViewMoreDivider;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a parent and stays detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; attaching happens below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every failed null check breaks out of this block to the throw at its end. The shared id
    // variable carries the last id tried out of the block.
    missingId: {
      id = R.id.btn_main_navView_contactUs;
      // findViewById checks the root and then its descendants. If an id appears more than once,
      // the first match found is used.
      View btnMainNavViewContactUs = rootView.findViewById(id);
      if (btnMainNavViewContactUs == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always gets a real view. It
      // works on the included view rather than on rootView.
      BtnCarInfoActionBinding binding_btnMainNavViewContactUs = BtnCarInfoActionBinding.bind(btnMainNavViewContactUs);

      id = R.id.btn_main_navView_garage;
      View btnMainNavViewGarage = rootView.findViewById(id);
      if (btnMainNavViewGarage == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMainNavViewGarage = BtnCarInfoActionBinding.bind(btnMainNavViewGarage);

      id = R.id.btn_main_navView_member;
      View btnMainNavViewMember = rootView.findViewById(id);
      if (btnMainNavViewMember == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMainNavViewMember = BtnCarInfoActionBinding.bind(btnMainNavViewMember);

      id = R.id.btn_main_navView_memberCard;
      View btnMainNavViewMemberCard = rootView.findViewById(id);
      if (btnMainNavViewMemberCard == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMainNavViewMemberCard = BtnCarInfoActionBinding.bind(btnMainNavViewMemberCard);

      id = R.id.btn_main_navView_memberOnly;
      View btnMainNavViewMemberOnly = rootView.findViewById(id);
      if (btnMainNavViewMemberOnly == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMainNavViewMemberOnly = BtnCarInfoActionBinding.bind(btnMainNavViewMemberOnly);

      id = R.id.btn_main_navView_more;
      View btnMainNavViewMore = rootView.findViewById(id);
      if (btnMainNavViewMore == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnMainNavViewMore = BtnCarInfoActionBinding.bind(btnMainNavViewMore);

      id = R.id.btn_main_navView_notification;
      View btnMainNavViewNotification = rootView.findViewById(id);
      if (btnMainNavViewNotification == null) {
        break missingId;
      }
      BtnIconLabelBadgeArrowBinding binding_btnMainNavViewNotification = BtnIconLabelBadgeArrowBinding.bind(btnMainNavViewNotification);

      id = R.id.container;
      // Casts like this throw ClassCastException, not the missing-view exception, when a view
      // under this id has a different class.
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ib_main_navView_close;
      ImageButton ibMainNavViewClose = (ImageButton) rootView.findViewById(id);
      if (ibMainNavViewClose == null) {
        break missingId;
      }

      id = R.id.iv_bonus;
      ImageView ivBonus = (ImageView) rootView.findViewById(id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.iv_main_navView_appVersion;
      ImageView ivMainNavViewAppVersion = (ImageView) rootView.findViewById(id);
      if (ivMainNavViewAppVersion == null) {
        break missingId;
      }

      id = R.id.iv_main_navView_avatar;
      // Needs a ShapeableImageView; a plain ImageView under iv_main_navView_avatar fails this cast
      // even though ivBonus accepts one.
      ShapeableImageView ivMainNavViewAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivMainNavViewAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bonus;
      LinearLayout llBonus = (LinearLayout) rootView.findViewById(id);
      if (llBonus == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the field names, so a missing view is
      // reported only if every view checked before it was found.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.main_bottomNavigationView;
      BottomNavigationView mainBottomNavigationView = (BottomNavigationView) rootView.findViewById(id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = (ConstraintLayout) rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // No null check here, because the root is passed in non-null. The cast throws first if the
      // root is not a DrawerLayout.
      DrawerLayout mainRoot = (DrawerLayout) rootView;

      id = R.id.navView_main;
      NavigationView navViewMain = (NavigationView) rootView.findViewById(id);
      if (navViewMain == null) {
        break missingId;
      }

      // This is the same id name ActivityLoginBinding looks up. Here, too, it becomes a
      // LayoutTransparentProgressBarBinding.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_main_navView_appVersion;
      TextView tvMainNavViewAppVersion = (TextView) rootView.findViewById(id);
      if (tvMainNavViewAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_main_navView_userName;
      TextView tvMainNavViewUserName = (TextView) rootView.findViewById(id);
      if (tvMainNavViewUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_bonus_count;
      TextView tvUserBonusCount = (TextView) rootView.findViewById(id);
      if (tvUserBonusCount == null) {
        break missingId;
      }

      // The divider lookups need only a null check, because a View-typed result needs no cast.
      id = R.id.v_main_navView_campaign_divider;
      View vMainNavViewCampaignDivider = rootView.findViewById(id);
      if (vMainNavViewCampaignDivider == null) {
        break missingId;
      }

      id = R.id.v_main_navView_contactUs_divider;
      View vMainNavViewContactUsDivider = rootView.findViewById(id);
      if (vMainNavViewContactUsDivider == null) {
        break missingId;
      }

      id = R.id.v_main_navView_garage_divider;
      View vMainNavViewGarageDivider = rootView.findViewById(id);
      if (vMainNavViewGarageDivider == null) {
        break missingId;
      }

      id = R.id.v_main_navView_memberCard_divider;
      View vMainNavViewMemberCardDivider = rootView.findViewById(id);
      if (vMainNavViewMemberCardDivider == null) {
        break missingId;
      }

      id = R.id.v_main_navView_member_divider;
      View vMainNavViewMemberDivider = rootView.findViewById(id);
      if (vMainNavViewMemberDivider == null) {
        break missingId;
      }

      // Last check. Passing it means all 27 looked-up views were found and the constructor call
      // can go ahead.
      id = R.id.v_main_navView_more_divider;
      View vMainNavViewMoreDivider = rootView.findViewById(id);
      if (vMainNavViewMoreDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. mainRoot is the same object as the
      // first argument, only cast separately.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_btnMainNavViewContactUs,
          binding_btnMainNavViewGarage, binding_btnMainNavViewMember, binding_btnMainNavViewMemberCard,
          binding_btnMainNavViewMemberOnly, binding_btnMainNavViewMore, binding_btnMainNavViewNotification,
          container, ibMainNavViewClose, ivBonus, ivMainNavViewAppVersion, ivMainNavViewAvatar,
          llBonus, binding_loadingPage, mainBottomNavigationView, mainContainer, mainRoot,
          navViewMain, binding_transparentLoadingPage, tvMainNavViewAppVersion, tvMainNavViewUserName,
          tvUserBonusCount, vMainNavViewCampaignDivider, vMainNavViewContactUsDivider,
          vMainNavViewGarageDivider, vMainNavViewMemberCardDivider, vMainNavViewMemberDivider,
          vMainNavViewMoreDivider);
    }
    // Reached only through a break. If every view up to ll_bonus exists but loadingPage is absent,
    // id is R.id.loadingPage and the message ends in id/loadingPage.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name stops the caller at once instead of
    // handing back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
