/*
 * Binds the maintenance plant detail layout to typed references for each of its required views.
 * These include a check box, a ViewPager with a CircleIndicator, a ConstraintLayout Group and two
 * nested bindings for included loading layouts. Callers get an instance from either inflate
 * overload, which builds the fragment_maintenance_plant tree and hands it to bind, or by calling
 * bind on a tree they already own. bind resolves every ID in declaration order and stops at the
 * first one absent, throwing with that ID's name. Once built, the object only exposes the final
 * references it was constructed with.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentMaintenancePlantBinding implements ViewBinding {

  /**
   * Must be a ConstraintLayout, because bind casts its argument to that class when building the
   * result. getRoot returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMaintenancePlantCollect;

  /**
   * A ConstraintLayout Group is a helper, not a container. Setting its visibility applies to the
   * views it references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group grpMaintenancePlantCarReservationTime;

  @NonNull
  public final ImageButton ibMaintenancePlantBackBtn;

  @NonNull
  public final ImageButton ibMaintenancePlantReserve;

  /**
   * Typed as the CircleIndicator class from the me.relex library; a view with this ID of another
   * class would fail with ClassCastException in bind.
   */
  @NonNull
  public final CircleIndicator indicatorMaintenancePlant;

  @NonNull
  public final ImageView ivMaintenancePlantAddress;

  @NonNull
  public final ImageView ivMaintenancePlantPhone;

  /**
   * Nested binding for the view found under R.id.loadingPage, the same ID constant the list
   * screen's binding uses.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final Space spaceMaintenancePlantTopGuidelineOfReservationBtn;

  @NonNull
  public final ScrollView svMaintenancePlant;

  /**
   * Separate from loadingPage: a second included layout, looked up by transparent_loadingPage and
   * bound with its own binding class.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvMaintenancePlantAddress;

  @NonNull
  public final TextView tvMaintenancePlantCarReservationTime;

  @NonNull
  public final TextView tvMaintenancePlantCarReservationTimeTitle;

  @NonNull
  public final TextView tvMaintenancePlantIntro;

  @NonNull
  public final TextView tvMaintenancePlantIntroTitle;

  @NonNull
  public final TextView tvMaintenancePlantOpenTime;

  @NonNull
  public final TextView tvMaintenancePlantOpenTimeTitle;

  @NonNull
  public final TextView tvMaintenancePlantPhone;

  @NonNull
  public final TextView tvMaintenancePlantPlantName;

  @NonNull
  public final TextView tvMaintenancePlantTags;

  @NonNull
  public final TextView tvMaintenancePlantTagsTitle;

  @NonNull
  public final ViewPager vpMaintenancePlantBanner;

  /**
   * Private, and bind calls it only after every lookup has returned a non-null view, so every
   * field here is non-null.
   */
  private FragmentMaintenancePlantBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMaintenancePlantCollect,
      @NonNull Group grpMaintenancePlantCarReservationTime,
      @NonNull ImageButton ibMaintenancePlantBackBtn, @NonNull ImageButton ibMaintenancePlantReserve,
      @NonNull CircleIndicator indicatorMaintenancePlant,
      @NonNull ImageView ivMaintenancePlantAddress, @NonNull ImageView ivMaintenancePlantPhone,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull Space spaceMaintenancePlantTopGuidelineOfReservationBtn,
      @NonNull ScrollView svMaintenancePlant,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvMaintenancePlantAddress,
      @NonNull TextView tvMaintenancePlantCarReservationTime,
      @NonNull TextView tvMaintenancePlantCarReservationTimeTitle,
      @NonNull TextView tvMaintenancePlantIntro, @NonNull TextView tvMaintenancePlantIntroTitle,
      @NonNull TextView tvMaintenancePlantOpenTime,
      @NonNull TextView tvMaintenancePlantOpenTimeTitle,
      @NonNull TextView tvMaintenancePlantPhone, @NonNull TextView tvMaintenancePlantPlantName,
      @NonNull TextView tvMaintenancePlantTags, @NonNull TextView tvMaintenancePlantTagsTitle,
      @NonNull ViewPager vpMaintenancePlantBanner) {
    this.rootView = rootView;
    this.cbMaintenancePlantCollect = cbMaintenancePlantCollect;
    this.grpMaintenancePlantCarReservationTime = grpMaintenancePlantCarReservationTime;
    this.ibMaintenancePlantBackBtn = ibMaintenancePlantBackBtn;
    this.ibMaintenancePlantReserve = ibMaintenancePlantReserve;
    this.indicatorMaintenancePlant = indicatorMaintenancePlant;
    this.ivMaintenancePlantAddress = ivMaintenancePlantAddress;
    this.ivMaintenancePlantPhone = ivMaintenancePlantPhone;
    this.loadingPage = loadingPage;
    this.spaceMaintenancePlantTopGuidelineOfReservationBtn = spaceMaintenancePlantTopGuidelineOfReservationBtn;
    this.svMaintenancePlant = svMaintenancePlant;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvMaintenancePlantAddress = tvMaintenancePlantAddress;
    this.tvMaintenancePlantCarReservationTime = tvMaintenancePlantCarReservationTime;
    this.tvMaintenancePlantCarReservationTimeTitle = tvMaintenancePlantCarReservationTimeTitle;
    this.tvMaintenancePlantIntro = tvMaintenancePlantIntro;
    this.tvMaintenancePlantIntroTitle = tvMaintenancePlantIntroTitle;
    this.tvMaintenancePlantOpenTime = tvMaintenancePlantOpenTime;
    this.tvMaintenancePlantOpenTimeTitle = tvMaintenancePlantOpenTimeTitle;
    this.tvMaintenancePlantPhone = tvMaintenancePlantPhone;
    this.tvMaintenancePlantPlantName = tvMaintenancePlantPlantName;
    this.tvMaintenancePlantTags = tvMaintenancePlantTags;
    this.tvMaintenancePlantTagsTitle = tvMaintenancePlantTagsTitle;
    this.vpMaintenancePlantBanner = vpMaintenancePlantBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenancePlantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching, so root
    // layout params from XML are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenancePlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so LayoutInflater returns the inflated root itself; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_maintenance_plant, parent, false);
    if (attachToParent) {
      // Adding happens here instead of in LayoutInflater. attachToParent true with a null parent
      // throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenancePlantBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Labeled block: the return at its end is reached only when all lookups succeed, and any break
    // skips to the exception below.
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match it reaches,
      // so a duplicated ID resolves to whichever view that search meets first.
      id = R.id.cb_maintenancePlant_collect;
      CheckBox cbMaintenancePlantCollect = rootView.findViewById(id);
      if (cbMaintenancePlantCollect == null) {
        break missingId;
      }

      id = R.id.grp_maintenancePlant_carReservationTime;
      // The lookup returns the Group object itself, not the views it references, so those views
      // are not checked here.
      Group grpMaintenancePlantCarReservationTime = rootView.findViewById(id);
      if (grpMaintenancePlantCarReservationTime == null) {
        break missingId;
      }

      id = R.id.ib_maintenancePlant_backBtn;
      ImageButton ibMaintenancePlantBackBtn = rootView.findViewById(id);
      if (ibMaintenancePlantBackBtn == null) {
        break missingId;
      }

      id = R.id.ib_maintenancePlant_reserve;
      ImageButton ibMaintenancePlantReserve = rootView.findViewById(id);
      if (ibMaintenancePlantReserve == null) {
        break missingId;
      }

      id = R.id.indicator_maintenancePlant;
      CircleIndicator indicatorMaintenancePlant = rootView.findViewById(id);
      if (indicatorMaintenancePlant == null) {
        break missingId;
      }

      id = R.id.iv_maintenancePlant_address;
      ImageView ivMaintenancePlantAddress = rootView.findViewById(id);
      if (ivMaintenancePlantAddress == null) {
        break missingId;
      }

      id = R.id.iv_maintenancePlant_phone;
      ImageView ivMaintenancePlantPhone = rootView.findViewById(id);
      if (ivMaintenancePlantPhone == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // Binding the include only after its null check keeps null away from the nested bind. The
      // field stores this binding, so that layout's children are reached through it.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.space_maintenancePlant_topGuidelineOfReservationBtn;
      Space spaceMaintenancePlantTopGuidelineOfReservationBtn = rootView.findViewById(id);
      if (spaceMaintenancePlantTopGuidelineOfReservationBtn == null) {
        break missingId;
      }

      id = R.id.sv_maintenancePlant;
      ScrollView svMaintenancePlant = rootView.findViewById(id);
      if (svMaintenancePlant == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Same pattern as loadingPage: the nested binding, not the raw view, is what gets stored.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_maintenancePlant_address;
      TextView tvMaintenancePlantAddress = rootView.findViewById(id);
      if (tvMaintenancePlantAddress == null) {
        break missingId;
      }

      id = R.id.tv_maintenancePlant_carReservationTime;
      TextView tvMaintenancePlantCarReservationTime = rootView.findViewById(id);
      if (tvMaintenancePlantCarReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_maintenancePlant_carReservationTime_title;
      TextView tvMaintenancePlantCarReservationTimeTitle = rootView.findViewById(id);
      if (tvMaintenancePlantCarReservationTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_maintenancePlant_intro;
      TextView tvMaintenancePlantIntro = rootView.findViewById(id);
      if (tvMaintenancePlantIntro == null) {
        break missingId;
      }

      id = R.id.tv_maintenancePlant_intro_title;
      TextView tvMaintenancePlantIntroTitle = rootView.findViewById(id);
      if (tvMaintenancePlantIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_maintenancePlant_openTime;
      TextView tvMaintenancePlantOpenTime = rootView.findViewById(id);
      if (tvMaintenancePlantOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_maintenancePlant_openTime_title;
      TextView tvMaintenancePlantOpenTimeTitle = rootView.findViewById(id);
      if (tvMaintenancePlantOpenTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_maintenancePlant_phone;
      TextView tvMaintenancePlantPhone = rootView.findViewById(id);
      if (tvMaintenancePlantPhone == null) {
        break missingId;
      }

      id = R.id.tv_maintenancePlant_plantName;
      TextView tvMaintenancePlantPlantName = rootView.findViewById(id);
      if (tvMaintenancePlantPlantName == null) {
        break missingId;
      }

      id = R.id.tv_maintenancePlant_tags;
      TextView tvMaintenancePlantTags = rootView.findViewById(id);
      if (tvMaintenancePlantTags == null) {
        break missingId;
      }

      id = R.id.tv_maintenancePlant_tags_title;
      TextView tvMaintenancePlantTagsTitle = rootView.findViewById(id);
      if (tvMaintenancePlantTagsTitle == null) {
        break missingId;
      }

      id = R.id.vp_maintenancePlant_banner;
      // Last lookup. Only after it succeeds is the object built, with the two nested bindings
      // passed in place of the raw included views.
      ViewPager vpMaintenancePlantBanner = rootView.findViewById(id);
      if (vpMaintenancePlantBanner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even though all IDs were found.
      return new FragmentMaintenancePlantBinding((ConstraintLayout) rootView,
          cbMaintenancePlantCollect, grpMaintenancePlantCarReservationTime,
          ibMaintenancePlantBackBtn, ibMaintenancePlantReserve, indicatorMaintenancePlant,
          ivMaintenancePlantAddress, ivMaintenancePlantPhone, binding_loadingPage,
          spaceMaintenancePlantTopGuidelineOfReservationBtn, svMaintenancePlant,
          binding_transparentLoadingPage, tvMaintenancePlantAddress,
          tvMaintenancePlantCarReservationTime, tvMaintenancePlantCarReservationTimeTitle,
          tvMaintenancePlantIntro, tvMaintenancePlantIntroTitle, tvMaintenancePlantOpenTime,
          tvMaintenancePlantOpenTimeTitle, tvMaintenancePlantPhone, tvMaintenancePlantPlantName,
          tvMaintenancePlantTags, tvMaintenancePlantTagsTitle, vpMaintenancePlantBanner);
    }
    // Runs only after a break. getResourceName yields the full package:type/entry form, so a
    // missing sv_maintenancePlant gives a message ending in id/sv_maintenancePlant.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller never continues with a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
