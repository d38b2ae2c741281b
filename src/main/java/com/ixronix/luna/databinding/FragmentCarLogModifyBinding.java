/*
 * Connects the views of the fragment_car_log_modify layout to typed final fields, so callers can
 * reach them without looking each one up again. Both inflate overloads inflate that layout and
 * pass its root to bind, the only place the fields are filled. bind looks up each required id in a
 * fixed order, wraps each included sub-layout in its own binding type, and hands everything to the
 * private constructor. If any id is absent it throws a NullPointerException naming that id, so an
 * instance exists only with every field set.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class FragmentCarLogModifyBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout; bind finds every other field's view at or beneath it.
   */
  private final ConstraintLayout rootView;

  /**
   * Fields typed as a Binding class hold the binding object built for an included sub-layout, not
   * the View that findViewById returned.
   */
  public final BtnWordIconBinding btnCarLogModifyBottom;

  public final BtnLabelValueArrowBinding btnCarLogModifyDate;

  public final BtnLabelInputBinding btnCarLogModifyMilage;

  public final BtnLabelValueArrowBinding btnCarLogModifyPhoto;

  public final BtnLabelInputBinding btnCarLogModifyPrice;

  public final BtnLabelInputBinding btnCarLogModifyShop;

  public final BtnLabelValueArrowBinding btnCarLogModifyType;

  public final CustomEditText etCarLogModifyValueDescription;

  public final LayoutLoadingPageBinding loadingPage;

  public final ScrollView svCarLogModify;

  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  public final TextView tvCarLogModifyBasicInfo;

  public final TextView tvCarLogModifyTip;

  public final TextView tvCarLogModifyTitleDescription;

  public final View viewCarLogModifyBlockerFromPos;

  public final View viewCarLogModifyDescriptionDivider;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null; the
   * constructor only stores references and checks nothing itself.
   */
  private FragmentCarLogModifyBinding(ConstraintLayout rootView,
      BtnWordIconBinding btnCarLogModifyBottom, BtnLabelValueArrowBinding btnCarLogModifyDate,
      BtnLabelInputBinding btnCarLogModifyMilage, BtnLabelValueArrowBinding btnCarLogModifyPhoto,
      BtnLabelInputBinding btnCarLogModifyPrice, BtnLabelInputBinding btnCarLogModifyShop,
      BtnLabelValueArrowBinding btnCarLogModifyType,
      CustomEditText etCarLogModifyValueDescription, LayoutLoadingPageBinding loadingPage,
      ScrollView svCarLogModify, LayoutTransparentProgressBarBinding transparentLoadingPage,
      TextView tvCarLogModifyBasicInfo, TextView tvCarLogModifyTip,
      TextView tvCarLogModifyTitleDescription, View viewCarLogModifyBlockerFromPos,
      View viewCarLogModifyDescriptionDivider) {
    this.rootView = rootView;
    this.btnCarLogModifyBottom = btnCarLogModifyBottom;
    this.btnCarLogModifyDate = btnCarLogModifyDate;
    this.btnCarLogModifyMilage = btnCarLogModifyMilage;
    this.btnCarLogModifyPhoto = btnCarLogModifyPhoto;
    this.btnCarLogModifyPrice = btnCarLogModifyPrice;
    this.btnCarLogModifyShop = btnCarLogModifyShop;
    this.btnCarLogModifyType = btnCarLogModifyType;
    this.etCarLogModifyValueDescription = etCarLogModifyValueDescription;
    this.loadingPage = loadingPage;
    this.svCarLogModify = svCarLogModify;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvCarLogModifyBasicInfo = tvCarLogModifyBasicInfo;
    this.tvCarLogModifyTip = tvCarLogModifyTip;
    this.tvCarLogModifyTitleDescription = tvCarLogModifyTitleDescription;
    this.viewCarLogModifyBlockerFromPos = viewCarLogModifyBlockerFromPos;
    this.viewCarLogModifyDescriptionDivider = viewCarLogModifyDescriptionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, which declares View; returning ConstraintLayout
    // lets callers use layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCarLogModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_ attributes get no parent
    // LayoutParams, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarLogModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even though parent is passed, so the inflater still builds
    // matching LayoutParams for root while returning root itself; with true it would return the
    // parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_car_log_modify, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // An inflate that returns has therefore passed every check in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentCarLogModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks past the return to the throw below while id still
    // holds the constant that failed. Lookups run in this fixed order, so if several ids are
    // absent only the first in the sequence is reported. Example: if btn_carLogModify_bottom is
    // found but btn_carLogModify_date is not, id is R.id.btn_carLogModify_date at the break, and
    // the binding already built for the bottom view is dropped.
    missingId: {
      id = R.id.btn_carLogModify_bottom;
      View btnCarLogModifyBottom = rootView.findViewById(id);
      if (btnCarLogModifyBottom == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, before the next lookup runs.
      BtnWordIconBinding binding_btnCarLogModifyBottom = BtnWordIconBinding.bind(btnCarLogModifyBottom);

      id = R.id.btn_carLogModify_date;
      View btnCarLogModifyDate = rootView.findViewById(id);
      if (btnCarLogModifyDate == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnCarLogModifyDate = BtnLabelValueArrowBinding.bind(btnCarLogModifyDate);

      id = R.id.btn_carLogModify_milage;
      View btnCarLogModifyMilage = rootView.findViewById(id);
      if (btnCarLogModifyMilage == null) {
        break missingId;
      }
      BtnLabelInputBinding binding_btnCarLogModifyMilage = BtnLabelInputBinding.bind(btnCarLogModifyMilage);

      id = R.id.btn_carLogModify_photo;
      View btnCarLogModifyPhoto = rootView.findViewById(id);
      if (btnCarLogModifyPhoto == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnCarLogModifyPhoto = BtnLabelValueArrowBinding.bind(btnCarLogModifyPhoto);

      id = R.id.btn_carLogModify_price;
      View btnCarLogModifyPrice = rootView.findViewById(id);
      if (btnCarLogModifyPrice == null) {
        break missingId;
      }
      BtnLabelInputBinding binding_btnCarLogModifyPrice = BtnLabelInputBinding.bind(btnCarLogModifyPrice);

      id = R.id.btn_carLogModify_shop;
      View btnCarLogModifyShop = rootView.findViewById(id);
      if (btnCarLogModifyShop == null) {
        break missingId;
      }
      BtnLabelInputBinding binding_btnCarLogModifyShop = BtnLabelInputBinding.bind(btnCarLogModifyShop);

      id = R.id.btn_carLogModify_type;
      View btnCarLogModifyType = rootView.findViewById(id);
      if (btnCarLogModifyType == null) {
        break missingId;
      }
      BtnLabelValueArrowBinding binding_btnCarLogModifyType = BtnLabelValueArrowBinding.bind(btnCarLogModifyType);

      id = R.id.et_carLogModify_value_description;
      // findViewById is generic, so this assignment casts implicitly and throws ClassCastException
      // if the view under this id is not a CustomEditText.
      CustomEditText etCarLogModifyValueDescription = rootView.findViewById(id);
      if (etCarLogModifyValueDescription == null) {
        break missingId;
      }

      // R.id.loadingPage and R.id.transparent_loadingPage are the same constants the other
      // bindings in this package look up, so each of those layouts must contain both ids as well.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.sv_carLogModify;
      ScrollView svCarLogModify = rootView.findViewById(id);
      if (svCarLogModify == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_carLogModify_basicInfo;
      TextView tvCarLogModifyBasicInfo = rootView.findViewById(id);
      if (tvCarLogModifyBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_carLogModify_tip;
      TextView tvCarLogModifyTip = rootView.findViewById(id);
      if (tvCarLogModifyTip == null) {
        break missingId;
      }

      id = R.id.tv_carLogModify_title_description;
      TextView tvCarLogModifyTitleDescription = rootView.findViewById(id);
      if (tvCarLogModifyTitleDescription == null) {
        break missingId;
      }

      id = R.id.view_carLogModify_blockerFromPos;
      View viewCarLogModifyBlockerFromPos = rootView.findViewById(id);
      if (viewCarLogModifyBlockerFromPos == null) {
        break missingId;
      }

      id = R.id.view_carLogModify_descriptionDivider;
      View viewCarLogModifyDescriptionDivider = rootView.findViewById(id);
      if (viewCarLogModifyDescriptionDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast runs last, so a root that
      // is not a ConstraintLayout throws ClassCastException only after every id has been found.
      return new FragmentCarLogModifyBinding((ConstraintLayout) rootView, binding_btnCarLogModifyBottom,
          binding_btnCarLogModifyDate, binding_btnCarLogModifyMilage, binding_btnCarLogModifyPhoto,
          binding_btnCarLogModifyPrice, binding_btnCarLogModifyShop, binding_btnCarLogModifyType,
          etCarLogModifyValueDescription, binding_loadingPage, svCarLogModify,
          binding_transparentLoadingPage, tvCarLogModifyBasicInfo, tvCarLogModifyTip,
          tvCarLogModifyTitleDescription, viewCarLogModifyBlockerFromPos,
          viewCarLogModifyDescriptionDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with, for example, id/btn_carLogModify_date instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no throws clause on bind or inflate; a layout that
    // lacks any listed id fails here at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
