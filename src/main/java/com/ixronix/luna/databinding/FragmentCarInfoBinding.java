/*
 * Binds the fragment_car_info layout: its root ConstraintLayout, seven plain views, and nine
 * nested bindings. Seven of these are BtnCarInfoActionBinding objects built from the btn_car_info
 * views, plus one LayoutLoadingPageBinding and one LayoutTransparentProgressBarBinding. Either
 * inflate overload passes the new tree to bind, which runs sixteen lookups in a fixed order and
 * calls the private constructor only when all have succeeded. Each nested binding is created as
 * soon as its view is found, so a later failure discards those already made and throws.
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
import com.ixronix.luna.util.custom_view.CarRankView;

public final class FragmentCarInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All seven button fields share one binding class, each wrapping a different view, so the same
   * child views exist once per button and are told apart only by which field is used.
   */
  @NonNull
  public final BtnCarInfoActionBinding btnCarInfoCarFootprint;

  @NonNull
  public final BtnCarInfoActionBinding btnCarInfoCheckOrder;

  @NonNull
  public final BtnCarInfoActionBinding btnCarInfoCrmHelper;

  @NonNull
  public final BtnCarInfoActionBinding btnCarInfoDefaultWashCarService;

  @NonNull
  public final BtnCarInfoActionBinding btnCarInfoEditInfo;

  @NonNull
  public final BtnCarInfoActionBinding btnCarInfoRemoveCar;

  @NonNull
  public final BtnCarInfoActionBinding btnCarInfoWarrantyReservationList;

  @NonNull
  public final CarRankView carRankViewCarInfo;

  @NonNull
  public final ConstraintLayout clCarInfoStatus;

  @NonNull
  public final ImageView ivCarInfoArrow;

  @NonNull
  public final ImageView ivCarInfoCover;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final ScrollView svCarInfo;

  /**
   * A second nested binding, of a different class from loadingPage, so the two cannot be swapped
   * by mistake.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarInfoStatus;

  /**
   * Takes 17 arguments in the same order as the fields; positions two to eight all have type
   * BtnCarInfoActionBinding, so swapping two of them would still compile and would wire the wrong
   * button.
   */
  private FragmentCarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnCarInfoActionBinding btnCarInfoCarFootprint,
      @NonNull BtnCarInfoActionBinding btnCarInfoCheckOrder,
      @NonNull BtnCarInfoActionBinding btnCarInfoCrmHelper,
      @NonNull BtnCarInfoActionBinding btnCarInfoDefaultWashCarService,
      @NonNull BtnCarInfoActionBinding btnCarInfoEditInfo,
      @NonNull BtnCarInfoActionBinding btnCarInfoRemoveCar,
      @NonNull BtnCarInfoActionBinding btnCarInfoWarrantyReservationList,
      @NonNull CarRankView carRankViewCarInfo, @NonNull ConstraintLayout clCarInfoStatus,
      @NonNull ImageView ivCarInfoArrow, @NonNull ImageView ivCarInfoCover,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull ScrollView svCarInfo,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvCarInfo, @NonNull TextView tvCarInfoStatus) {
    this.rootView = rootView;
    this.btnCarInfoCarFootprint = btnCarInfoCarFootprint;
    this.btnCarInfoCheckOrder = btnCarInfoCheckOrder;
    this.btnCarInfoCrmHelper = btnCarInfoCrmHelper;
    this.btnCarInfoDefaultWashCarService = btnCarInfoDefaultWashCarService;
    this.btnCarInfoEditInfo = btnCarInfoEditInfo;
    this.btnCarInfoRemoveCar = btnCarInfoRemoveCar;
    this.btnCarInfoWarrantyReservationList = btnCarInfoWarrantyReservationList;
    this.carRankViewCarInfo = carRankViewCarInfo;
    this.clCarInfoStatus = clCarInfoStatus;
    this.ivCarInfoArrow = ivCarInfoArrow;
    this.ivCarInfoCover = ivCarInfoCover;
    this.loadingPage = loadingPage;
    this.svCarInfo = svCarInfo;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvCarInfo = tvCarInfo;
    this.tvCarInfoStatus = tvCarInfoStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns the new root, not the parent; the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_car_info, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any break below jumps past the return to the code after the block, with id left at the id of
    // the view that was not found.
    missingId: {
      // Each of the seven button lookups keeps its View only long enough to pass it to
      // BtnCarInfoActionBinding.bind.
      id = R.id.btn_car_info_carFootprint;
      View btnCarInfoCarFootprint = rootView.findViewById(id);
      if (btnCarInfoCarFootprint == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing button is reported under this
      // layout's id and never reaches BtnCarInfoActionBinding.bind.
      BtnCarInfoActionBinding binding_btnCarInfoCarFootprint = BtnCarInfoActionBinding.bind(btnCarInfoCarFootprint);

      id = R.id.btn_car_info_check_order;
      View btnCarInfoCheckOrder = rootView.findViewById(id);
      if (btnCarInfoCheckOrder == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnCarInfoCheckOrder = BtnCarInfoActionBinding.bind(btnCarInfoCheckOrder);

      id = R.id.btn_car_info_crm_helper;
      View btnCarInfoCrmHelper = rootView.findViewById(id);
      if (btnCarInfoCrmHelper == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnCarInfoCrmHelper = BtnCarInfoActionBinding.bind(btnCarInfoCrmHelper);

      id = R.id.btn_car_info_defaultWashCarService;
      View btnCarInfoDefaultWashCarService = rootView.findViewById(id);
      if (btnCarInfoDefaultWashCarService == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnCarInfoDefaultWashCarService = BtnCarInfoActionBinding.bind(btnCarInfoDefaultWashCarService);

      id = R.id.btn_car_info_edit_info;
      View btnCarInfoEditInfo = rootView.findViewById(id);
      if (btnCarInfoEditInfo == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnCarInfoEditInfo = BtnCarInfoActionBinding.bind(btnCarInfoEditInfo);

      id = R.id.btn_car_info_removeCar;
      View btnCarInfoRemoveCar = rootView.findViewById(id);
      if (btnCarInfoRemoveCar == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnCarInfoRemoveCar = BtnCarInfoActionBinding.bind(btnCarInfoRemoveCar);

      id = R.id.btn_car_info_warrantyReservationList;
      View btnCarInfoWarrantyReservationList = rootView.findViewById(id);
      if (btnCarInfoWarrantyReservationList == null) {
        break missingId;
      }
      BtnCarInfoActionBinding binding_btnCarInfoWarrantyReservationList = BtnCarInfoActionBinding.bind(btnCarInfoWarrantyReservationList);

      id = R.id.carRankView_car_info;
      // findViewById's generic result is cast to CarRankView at this assignment, so a view of
      // another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      CarRankView carRankViewCarInfo = rootView.findViewById(id);
      if (carRankViewCarInfo == null) {
        break missingId;
      }

      id = R.id.cl_car_info_status;
      ConstraintLayout clCarInfoStatus = rootView.findViewById(id);
      if (clCarInfoStatus == null) {
        break missingId;
      }

      id = R.id.iv_car_info_arrow;
      ImageView ivCarInfoArrow = rootView.findViewById(id);
      if (ivCarInfoArrow == null) {
        break missingId;
      }

      id = R.id.iv_car_info_cover;
      ImageView ivCarInfoCover = rootView.findViewById(id);
      if (ivCarInfoCover == null) {
        break missingId;
      }

      // R.id.loadingPage is also used by the list layout; that is allowed because findViewById
      // only searches under rootView.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.sv_carInfo;
      ScrollView svCarInfo = rootView.findViewById(id);
      if (svCarInfo == null) {
        break missingId;
      }

      // Handled like loadingPage: the found View is passed to its own binding class, and that
      // binding, not the View, is kept.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_car_info;
      TextView tvCarInfo = rootView.findViewById(id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_car_info_status;
      TextView tvCarInfoStatus = rootView.findViewById(id);
      if (tvCarInfoStatus == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a ConstraintLayout throws
      // ClassCastException even after all sixteen lookups succeed.
      return new FragmentCarInfoBinding((ConstraintLayout) rootView,
          binding_btnCarInfoCarFootprint, binding_btnCarInfoCheckOrder,
          binding_btnCarInfoCrmHelper, binding_btnCarInfoDefaultWashCarService,
          binding_btnCarInfoEditInfo, binding_btnCarInfoRemoveCar,
          binding_btnCarInfoWarrantyReservationList, carRankViewCarInfo, clCarInfoStatus,
          ivCarInfoArrow, ivCarInfoCover, binding_loadingPage, svCarInfo,
          binding_transparentLoadingPage, tvCarInfo, tvCarInfoStatus);
    }
    // id still holds the failed lookup, for example "com.ixronix.luna:id/tv_car_info_status", which
    // names the view instead of giving a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that a returned binding has every field set; there is no partly
    // bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
