/*
 * Ties the views of the fragment_car_market_info layout to public final fields, so a screen can
 * reach them directly. The inflate overloads only inflate the layout and delegate to bind, which
 * looks up fourteen ids in order, wraps included sub-layouts in their binding types and builds the
 * instance through the private constructor. A missing id ends bind with a NullPointerException
 * carrying that id's resource name, so a returned binding never has a null field. getRoot exposes
 * the layout's outer ConstraintLayout.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentCarMarketInfoBinding implements ViewBinding {
  /**
   * Outer layout view that was passed to bind; the other fields are views found at or under it.
   */
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for an included sub-layout, not the included View itself; the other Btn and
   * Layout typed fields do the same.
   */
  public final BtnLabelValueArrowBinding btnCarMarketInfoBrand;

  public final BtnLabelValueArrowBinding btnCarMarketInfoCarType;

  public final BtnLabelValueArrowBinding btnCarMarketInfoDisplacement;

  public final BtnLabelValueArrowBinding btnCarMarketInfoFuel;

  public final BtnLabelInputBinding btnCarMarketInfoLicense;

  public final BtnLabelValueArrowBinding btnCarMarketInfoManufactureYear;

  public final BtnLabelValueArrowBinding btnCarMarketInfoPhoto;

  /**
   * The only plain ImageView here; bind requires the view under its id to be an ImageView.
   */
  public final ImageView ivCarMarketInfoHintBg;

  public final LayoutLoadingPageBinding loadingPage;

  public final ScrollView svCarMarketInfo;

  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  public final TextView tvCarMarketInfoBasicInfo;

  public final TextView tvCarMarketInfoHint;

  public final TextView tvCarMarketInfoLicenseHint;

  /**
   * Only bind calls this, and only once all fourteen lookups and the nested binds have succeeded.
   */
  private FragmentCarMarketInfoBinding(ConstraintLayout rootView,
      BtnLabelValueArrowBinding btnCarMarketInfoBrand,
      BtnLabelValueArrowBinding btnCarMarketInfoCarType,
      BtnLabelValueArrowBinding btnCarMarketInfoDisplacement,
      BtnLabelValueArrowBinding btnCarMarketInfoFuel, BtnLabelInputBinding btnCarMarketInfoLicense,
      BtnLabelValueArrowBinding btnCarMarketInfoManufactureYear,
      BtnLabelValueArrowBinding btnCarMarketInfoPhoto, ImageView ivCarMarketInfoHintBg,
      LayoutLoadingPageBinding loadingPage, ScrollView svCarMarketInfo,
      LayoutTransparentProgressBarBinding transparentLoadingPage, TextView tvCarMarketInfoBasicInfo,
      TextView tvCarMarketInfoHint, TextView tvCarMarketInfoLicenseHint) {
    this.rootView = rootView;
    this.btnCarMarketInfoBrand = btnCarMarketInfoBrand;
    this.btnCarMarketInfoCarType = btnCarMarketInfoCarType;
    this.btnCarMarketInfoDisplacement = btnCarMarketInfoDisplacement;
    this.btnCarMarketInfoFuel = btnCarMarketInfoFuel;
    this.btnCarMarketInfoLicense = btnCarMarketInfoLicense;
    this.btnCarMarketInfoManufactureYear = btnCarMarketInfoManufactureYear;
    this.btnCarMarketInfoPhoto = btnCarMarketInfoPhoto;
    this.ivCarMarketInfoHintBg = ivCarMarketInfoHintBg;
    this.loadingPage = loadingPage;
    this.svCarMarketInfo = svCarMarketInfo;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvCarMarketInfoBasicInfo = tvCarMarketInfoBasicInfo;
    this.tvCarMarketInfoHint = tvCarMarketInfoHint;
    this.tvCarMarketInfoLicenseHint = tvCarMarketInfoLicenseHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding.getRoot's View return type to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCarMarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() in a container, and
    // the root gets no parent LayoutParams at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarMarketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to parent while
    // still returning the inflated root, which bind needs in order to search the layout's own
    // tree.
    View root = inflater.inflate(R.layout.fragment_car_market_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null; nothing is bound
      // in that case.
      parent.addView(root);
    }
    // Lookups and checks happen after any attaching, so on failure the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCarMarketInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the failing
    // constant for the message. With several ids absent, only the first in this order is named;
    // for example, if both btn_carMarketInfo_fuel and tv_carMarketInfo_hint are absent, the fuel
    // id is reported and the hint lookup never runs.
    missingId: {
      id = R.id.btn_carMarketInfo_brand;
      View btnCarMarketInfoBrand = rootView.findViewById(id);
      if (btnCarMarketInfoBrand == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnCarMarketInfoBrand = BtnLabelValueArrowBinding.bind(btnCarMarketInfoBrand);

      id = R.id.btn_carMarketInfo_carType;
      View btnCarMarketInfoCarType = rootView.findViewById(id);
      if (btnCarMarketInfoCarType == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnCarMarketInfoCarType = BtnLabelValueArrowBinding.bind(btnCarMarketInfoCarType);

      id = R.id.btn_carMarketInfo_displacement;
      View btnCarMarketInfoDisplacement = rootView.findViewById(id);
      if (btnCarMarketInfoDisplacement == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnCarMarketInfoDisplacement = BtnLabelValueArrowBinding.bind(btnCarMarketInfoDisplacement);

      id = R.id.btn_carMarketInfo_fuel;
      View btnCarMarketInfoFuel = rootView.findViewById(id);
      if (btnCarMarketInfoFuel == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnCarMarketInfoFuel = BtnLabelValueArrowBinding.bind(btnCarMarketInfoFuel);

      id = R.id.btn_carMarketInfo_license;
      View btnCarMarketInfoLicense = rootView.findViewById(id);
      if (btnCarMarketInfoLicense == null) {
        break missingId;
      }
      BtnLabelInputBinding binding_btnCarMarketInfoLicense = BtnLabelInputBinding.bind(btnCarMarketInfoLicense);

      id = R.id.btn_carMarketInfo_manufactureYear;
      View btnCarMarketInfoManufactureYear = rootView.findViewById(id);
      if (btnCarMarketInfoManufactureYear == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnCarMarketInfoManufactureYear = BtnLabelValueArrowBinding.bind(btnCarMarketInfoManufactureYear);

      id = R.id.btn_carMarketInfo_photo;
      View btnCarMarketInfoPhoto = rootView.findViewById(id);
      if (btnCarMarketInfoPhoto == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnCarMarketInfoPhoto = BtnLabelValueArrowBinding.bind(btnCarMarketInfoPhoto);

      id = R.id.iv_carMarketInfo_hint_bg;
      // The assignment casts findViewById's generic result, so a view of another type under this
      // id throws ClassCastException here, not NullPointerException.
      ImageView ivCarMarketInfoHintBg = rootView.findViewById(id);
      if (ivCarMarketInfoHintBg == null) {
        break missingId;
      }

      // Uses the same R.id.loadingPage and R.id.transparent_loadingPage constants as the other
      // bindings here, so every one of these layouts must include views with both ids.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.sv_carMarketInfo;
      ScrollView svCarMarketInfo = rootView.findViewById(id);
      if (svCarMarketInfo == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_carMarketInfo_basicInfo;
      TextView tvCarMarketInfoBasicInfo = rootView.findViewById(id);
      if (tvCarMarketInfoBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_carMarketInfo_hint;
      TextView tvCarMarketInfoHint = rootView.findViewById(id);
      if (tvCarMarketInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_carMarketInfo_licenseHint;
      TextView tvCarMarketInfoLicenseHint = rootView.findViewById(id);
      if (tvCarMarketInfoLicenseHint == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check; a root of another type throws
      // ClassCastException even though every id was found.
      return new FragmentCarMarketInfoBinding((ConstraintLayout) rootView, binding_btnCarMarketInfoBrand,
          binding_btnCarMarketInfoCarType, binding_btnCarMarketInfoDisplacement,
          binding_btnCarMarketInfoFuel, binding_btnCarMarketInfoLicense,
          binding_btnCarMarketInfoManufactureYear, binding_btnCarMarketInfoPhoto,
          ivCarMarketInfoHintBg, binding_loadingPage, svCarMarketInfo, binding_transparentLoadingPage,
          tvCarMarketInfoBasicInfo, tvCarMarketInfoHint, tvCarMarketInfoLicenseHint);
    }
    // getResourceName maps the integer id to its package:type/entry name, so the message shows,
    // for example, id/btn_carMarketInfo_photo.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this exception is unchecked, inflate and bind declare no throws clause, and the
    // check fails fast at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
