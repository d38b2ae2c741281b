/*
 * Holds typed references to the views of the reservation-confirmation layout so callers reach them
 * without repeated id lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each required id under that root in a fixed order, wraps the three included
 * sub-layouts in their own binding classes, and passes everything to the private constructor. The
 * fields are final and set once at construction. A missing id ends binding with a
 * NullPointerException naming that view, so a binding either has every reference filled or is not
 * created at all.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomMapView;

/**
 * Implements ViewBinding, whose getRoot lets generic code take the root without knowing this
 * concrete type; the private constructor leaves bind as the only way to create an instance.
 */
public final class FragmentConfirmReservationBinding implements ViewBinding {
  /**
   * The layout root passed to bind, cast to ConstraintLayout; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that lines views up against the furthest edge of the views it
   * references; it draws nothing, yet bind still requires it like any other view.
   */
  @NonNull
  public final Barrier barrierConfirmReservationPlantInfoAddress;

  /**
   * Holds the binding of an included sub-layout rather than a View, so that layout's children are
   * reached through this nested object's own fields.
   */
  @NonNull
  public final BtnWordIconBinding btnConfirmReservationReserve;

  @NonNull
  public final CardView cvConfirmReservationCarInfo;

  @NonNull
  public final CardView cvConfirmReservationMeetingTime;

  @NonNull
  public final CardView cvConfirmReservationPlantInfo;

  /**
   * Another included sub-layout, wrapped the same way as the reserve button's binding.
   */
  @NonNull
  public final CvProfileValidationBinding cvConfirmReservationProfileValidation;

  @NonNull
  public final ImageView ivConfirmReservationPlantInfoAddress;

  @NonNull
  public final ImageView ivConfirmReservationPlantInfoPhone;

  @NonNull
  public final ImageView ivConfirmReservationPolicyHint;

  @NonNull
  public final CustomMapView mapViewConfirmReservation;

  @NonNull
  public final ScrollView svConfirmReservation;

  /**
   * Included sub-layout, found by the id set on its include tag and wrapped by its own bind
   * method.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvConfirmReservationBrandTitle;

  @NonNull
  public final TextView tvConfirmReservationBrands;

  @NonNull
  public final TextView tvConfirmReservationCarInfoBrand;

  @NonNull
  public final TextView tvConfirmReservationCarInfoSeries;

  @NonNull
  public final TextView tvConfirmReservationCarInfoTitle;

  @NonNull
  public final TextView tvConfirmReservationHint;

  @NonNull
  public final TextView tvConfirmReservationMeetingTimeTime;

  @NonNull
  public final TextView tvConfirmReservationMeetingTimeTitle;

  @NonNull
  public final TextView tvConfirmReservationPlantInfoAddress;

  @NonNull
  public final TextView tvConfirmReservationPlantInfoPhone;

  @NonNull
  public final TextView tvConfirmReservationPlantInfoPlant;

  /**
   * Only stores references; every lookup and null check happens in bind, so the arguments arrive
   * already checked as non-null.
   */
  private FragmentConfirmReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierConfirmReservationPlantInfoAddress,
      @NonNull BtnWordIconBinding btnConfirmReservationReserve,
      @NonNull CardView cvConfirmReservationCarInfo,
      @NonNull CardView cvConfirmReservationMeetingTime,
      @NonNull CardView cvConfirmReservationPlantInfo,
      @NonNull CvProfileValidationBinding cvConfirmReservationProfileValidation,
      @NonNull ImageView ivConfirmReservationPlantInfoAddress,
      @NonNull ImageView ivConfirmReservationPlantInfoPhone,
      @NonNull ImageView ivConfirmReservationPolicyHint,
      @NonNull CustomMapView mapViewConfirmReservation, @NonNull ScrollView svConfirmReservation,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvConfirmReservationBrandTitle, @NonNull TextView tvConfirmReservationBrands,
      @NonNull TextView tvConfirmReservationCarInfoBrand,
      @NonNull TextView tvConfirmReservationCarInfoSeries,
      @NonNull TextView tvConfirmReservationCarInfoTitle, @NonNull TextView tvConfirmReservationHint,
      @NonNull TextView tvConfirmReservationMeetingTimeTime,
      @NonNull TextView tvConfirmReservationMeetingTimeTitle,
      @NonNull TextView tvConfirmReservationPlantInfoAddress,
      @NonNull TextView tvConfirmReservationPlantInfoPhone,
      @NonNull TextView tvConfirmReservationPlantInfoPlant) {
    this.rootView = rootView;
    this.barrierConfirmReservationPlantInfoAddress = barrierConfirmReservationPlantInfoAddress;
    this.btnConfirmReservationReserve = btnConfirmReservationReserve;
    this.cvConfirmReservationCarInfo = cvConfirmReservationCarInfo;
    this.cvConfirmReservationMeetingTime = cvConfirmReservationMeetingTime;
    this.cvConfirmReservationPlantInfo = cvConfirmReservationPlantInfo;
    this.cvConfirmReservationProfileValidation = cvConfirmReservationProfileValidation;
    this.ivConfirmReservationPlantInfoAddress = ivConfirmReservationPlantInfoAddress;
    this.ivConfirmReservationPlantInfoPhone = ivConfirmReservationPlantInfoPhone;
    this.ivConfirmReservationPolicyHint = ivConfirmReservationPolicyHint;
    this.mapViewConfirmReservation = mapViewConfirmReservation;
    this.svConfirmReservation = svConfirmReservation;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvConfirmReservationBrandTitle = tvConfirmReservationBrandTitle;
    this.tvConfirmReservationBrands = tvConfirmReservationBrands;
    this.tvConfirmReservationCarInfoBrand = tvConfirmReservationCarInfoBrand;
    this.tvConfirmReservationCarInfoSeries = tvConfirmReservationCarInfoSeries;
    this.tvConfirmReservationCarInfoTitle = tvConfirmReservationCarInfoTitle;
    this.tvConfirmReservationHint = tvConfirmReservationHint;
    this.tvConfirmReservationMeetingTimeTime = tvConfirmReservationMeetingTimeTime;
    this.tvConfirmReservationMeetingTimeTitle = tvConfirmReservationMeetingTimeTitle;
    this.tvConfirmReservationPlantInfoAddress = tvConfirmReservationPlantInfoAddress;
    this.tvConfirmReservationPlantInfoPhone = tvConfirmReservationPlantInfoPhone;
    this.tvConfirmReservationPlantInfoPlant = tvConfirmReservationPlantInfoPlant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance that was passed to bind, so the field views are
    // its descendants or the root itself.
    return rootView;
  }

  @NonNull
  public static FragmentConfirmReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the XML root are not resolved against
    // any container, and the result stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentConfirmReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build matching layout params;
    // attaching happens by hand below, which keeps the returned view the inflated layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_confirm_reservation, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change the lookups, since bind searches only from the
      // inflated root downward.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout; the root must be a ConstraintLayout, or the cast at
   * the return throws ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  public static FragmentConfirmReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so a break carries the id of the view
    // that was not found. Trace: if sv_confirmReservation is absent, the barrier through the map
    // view were found, id holds R.id.sv_confirmReservation, and control skips the return and goes
    // to the throw.
    missingId: {
      id = R.id.barrier_confirmReservation_plantInfo_address;
      Barrier barrierConfirmReservationPlantInfoAddress = rootView.findViewById(id);
      if (barrierConfirmReservationPlantInfoAddress == null) {
        break missingId;
      }

      // The include's root is found as a plain View and then handed to BtnWordIconBinding.bind,
      // which builds the nested binding from it.
      id = R.id.btn_confirmReservation_reserve;
      View btnConfirmReservationReserve = rootView.findViewById(id);
      if (btnConfirmReservationReserve == null) {
        break missingId;
      }
      BtnWordIconBinding binding_btnConfirmReservationReserve = BtnWordIconBinding.bind(btnConfirmReservationReserve);

      id = R.id.cv_confirmReservation_carInfo;
      CardView cvConfirmReservationCarInfo = rootView.findViewById(id);
      if (cvConfirmReservationCarInfo == null) {
        break missingId;
      }

      id = R.id.cv_confirmReservation_meetingTime;
      CardView cvConfirmReservationMeetingTime = rootView.findViewById(id);
      if (cvConfirmReservationMeetingTime == null) {
        break missingId;
      }

      id = R.id.cv_confirmReservation_plantInfo;
      CardView cvConfirmReservationPlantInfo = rootView.findViewById(id);
      if (cvConfirmReservationPlantInfo == null) {
        break missingId;
      }

      // Same include pattern; the nested bind runs at this point in the order, after the card
      // views and before the image views.
      id = R.id.cv_confirmReservation_profileValidation;
      View cvConfirmReservationProfileValidation = rootView.findViewById(id);
      if (cvConfirmReservationProfileValidation == null) {
        break missingId;
      }
      CvProfileValidationBinding binding_cvConfirmReservationProfileValidation = CvProfileValidationBinding.bind(cvConfirmReservationProfileValidation);

      id = R.id.iv_confirmReservation_plantInfo_address;
      ImageView ivConfirmReservationPlantInfoAddress = rootView.findViewById(id);
      if (ivConfirmReservationPlantInfoAddress == null) {
        break missingId;
      }

      id = R.id.iv_confirmReservation_plantInfo_phone;
      ImageView ivConfirmReservationPlantInfoPhone = rootView.findViewById(id);
      if (ivConfirmReservationPlantInfoPhone == null) {
        break missingId;
      }

      id = R.id.iv_confirmReservation_policyHint;
      ImageView ivConfirmReservationPolicyHint = rootView.findViewById(id);
      if (ivConfirmReservationPolicyHint == null) {
        break missingId;
      }

      // The result is assigned to a CustomMapView variable, so a view of another class under this
      // id fails with ClassCastException instead of a missing-view error.
      id = R.id.mapView_confirmReservation;
      CustomMapView mapViewConfirmReservation = rootView.findViewById(id);
      if (mapViewConfirmReservation == null) {
        break missingId;
      }

      id = R.id.sv_confirmReservation;
      ScrollView svConfirmReservation = rootView.findViewById(id);
      if (svConfirmReservation == null) {
        break missingId;
      }

      // Third include; the loading overlay is bound through LayoutTransparentProgressBarBinding in
      // the same way as the other two.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_confirmReservation_brand_title;
      TextView tvConfirmReservationBrandTitle = rootView.findViewById(id);
      if (tvConfirmReservationBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmReservation_brands;
      TextView tvConfirmReservationBrands = rootView.findViewById(id);
      if (tvConfirmReservationBrands == null) {
        break missingId;
      }

      id = R.id.tv_confirmReservation_carInfo_brand;
      TextView tvConfirmReservationCarInfoBrand = rootView.findViewById(id);
      if (tvConfirmReservationCarInfoBrand == null) {
        break missingId;
      }

      id = R.id.tv_confirmReservation_carInfo_series;
      TextView tvConfirmReservationCarInfoSeries = rootView.findViewById(id);
      if (tvConfirmReservationCarInfoSeries == null) {
        break missingId;
      }

      id = R.id.tv_confirmReservation_carInfo_title;
      TextView tvConfirmReservationCarInfoTitle = rootView.findViewById(id);
      if (tvConfirmReservationCarInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmReservation_hint;
      TextView tvConfirmReservationHint = rootView.findViewById(id);
      if (tvConfirmReservationHint == null) {
        break missingId;
      }

      id = R.id.tv_confirmReservation_meetingTime_time;
      TextView tvConfirmReservationMeetingTimeTime = rootView.findViewById(id);
      if (tvConfirmReservationMeetingTimeTime == null) {
        break missingId;
      }

      id = R.id.tv_confirmReservation_meetingTime_title;
      TextView tvConfirmReservationMeetingTimeTitle = rootView.findViewById(id);
      if (tvConfirmReservationMeetingTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmReservation_plantInfo_address;
      TextView tvConfirmReservationPlantInfoAddress = rootView.findViewById(id);
      if (tvConfirmReservationPlantInfoAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirmReservation_plantInfo_phone;
      TextView tvConfirmReservationPlantInfoPhone = rootView.findViewById(id);
      if (tvConfirmReservationPlantInfoPhone == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 23 lookups found a view.
      id = R.id.tv_confirmReservation_plantInfo_plant;
      TextView tvConfirmReservationPlantInfoPlant = rootView.findViewById(id);
      if (tvConfirmReservationPlantInfoPlant == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share the type
      // TextView or ImageView, so a swap would still compile but bind the wrong view to a field.
      return new FragmentConfirmReservationBinding((ConstraintLayout) rootView,
          barrierConfirmReservationPlantInfoAddress, binding_btnConfirmReservationReserve,
          cvConfirmReservationCarInfo, cvConfirmReservationMeetingTime, cvConfirmReservationPlantInfo,
          binding_cvConfirmReservationProfileValidation, ivConfirmReservationPlantInfoAddress,
          ivConfirmReservationPlantInfoPhone, ivConfirmReservationPolicyHint,
          mapViewConfirmReservation, svConfirmReservation, binding_transparentLoadingPage,
          tvConfirmReservationBrandTitle, tvConfirmReservationBrands,
          tvConfirmReservationCarInfoBrand, tvConfirmReservationCarInfoSeries,
          tvConfirmReservationCarInfoTitle, tvConfirmReservationHint,
          tvConfirmReservationMeetingTimeTime, tvConfirmReservationMeetingTimeTitle,
          tvConfirmReservationPlantInfoAddress, tvConfirmReservationPlantInfoPhone,
          tvConfirmReservationPlantInfoPlant);
    }
    // Turns the int id into its full resource name, in the form
    // "com.ixronix.luna:id/sv_confirmReservation", so the error names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the id for which findViewById returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
