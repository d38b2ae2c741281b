/*
 * Wraps the inflated fragment_deal_transfer layout in one object whose public fields hold each
 * required child view with its concrete type. Either inflate method inflates the layout and passes
 * the root to bind. bind finds every child by ID under that root and wraps the two button includes
 * and the loading-page include in their own binding classes. It then builds the instance through
 * the private constructor. If any view is missing, binding stops with a NullPointerException that
 * names that view's ID, so every returned instance has all fields set.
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

public final class FragmentDealTransferBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts whatever view it receives to ConstraintLayout, so a
   * root of any other type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View: BtnWordIconBinding.bind builds it from the view found
   * under btn_dealTransfer_apply, and the included button's children are reached through it.
   */
  @NonNull
  public final BtnWordIconBinding btnDealTransferApply;

  /**
   * Built the same way as the apply binding, from the view with ID btn_dealTransfer_pass.
   */
  @NonNull
  public final BtnWordIconBinding btnDealTransferPass;

  @NonNull
  public final ImageView ivDealTransferIcon;

  @NonNull
  public final ImageView ivDealTransferInsurance;

  @NonNull
  public final ImageView ivDealTransferLoanAdvisory;

  @NonNull
  public final ImageView ivDealTransferLoanCalc;

  @NonNull
  public final ScrollView svDealTransfer;

  /**
   * A nested binding for the included transparent progress-bar layout, built from the view with ID
   * transparent_loadingPage.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvDealTransferBrand;

  @NonNull
  public final TextView tvDealTransferOrderNumber;

  @NonNull
  public final TextView tvDealTransferSeries;

  @NonNull
  public final TextView tvDealTransferTitle;

  @NonNull
  public final TextView tvDealTransferTransfer;

  @NonNull
  public final TextView tvDealTransferTransferContent;

  @NonNull
  public final TextView tvDealTransferYearMile;

  @NonNull
  public final View viewDealTransferDivider;

  @NonNull
  public final View viewDealTransferDivider2;

  /**
   * Private, so bind is the only way to get an instance. Its parameters come in the same order as
   * the field declarations, and bind null-checks every view before passing it in.
   */
  private FragmentDealTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnWordIconBinding btnDealTransferApply,
      @NonNull BtnWordIconBinding btnDealTransferPass, @NonNull ImageView ivDealTransferIcon,
      @NonNull ImageView ivDealTransferInsurance, @NonNull ImageView ivDealTransferLoanAdvisory,
      @NonNull ImageView ivDealTransferLoanCalc, @NonNull ScrollView svDealTransfer,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvDealTransferBrand, @NonNull TextView tvDealTransferOrderNumber,
      @NonNull TextView tvDealTransferSeries, @NonNull TextView tvDealTransferTitle,
      @NonNull TextView tvDealTransferTransfer, @NonNull TextView tvDealTransferTransferContent,
      @NonNull TextView tvDealTransferYearMile, @NonNull View viewDealTransferDivider,
      @NonNull View viewDealTransferDivider2) {
    this.rootView = rootView;
    this.btnDealTransferApply = btnDealTransferApply;
    this.btnDealTransferPass = btnDealTransferPass;
    this.ivDealTransferIcon = ivDealTransferIcon;
    this.ivDealTransferInsurance = ivDealTransferInsurance;
    this.ivDealTransferLoanAdvisory = ivDealTransferLoanAdvisory;
    this.ivDealTransferLoanCalc = ivDealTransferLoanCalc;
    this.svDealTransfer = svDealTransfer;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvDealTransferBrand = tvDealTransferBrand;
    this.tvDealTransferOrderNumber = tvDealTransferOrderNumber;
    this.tvDealTransferSeries = tvDealTransferSeries;
    this.tvDealTransferTitle = tvDealTransferTitle;
    this.tvDealTransferTransfer = tvDealTransferTransfer;
    this.tvDealTransferTransferContent = tvDealTransferTransferContent;
    this.tvDealTransferYearMile = tvDealTransferYearMile;
    this.viewDealTransferDivider = viewDealTransferDivider;
    this.viewDealTransferDivider2 = viewDealTransferDivider2;
  }

  /**
   * Returns the exact ConstraintLayout that bind received, so callers get the layout's root with
   * its concrete type instead of a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout parameters
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDealTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent only supplies the
    // root's layout parameters, and attaching is done below. That way root stays the inflated
    // layout itself, not the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_deal_transfer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealTransferBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip the return and jump to the error path, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.btn_dealTransfer_apply;
      View btnDealTransferApply = rootView.findViewById(id);
      if (btnDealTransferApply == null) {
        break missingId;
      }
      // Each nested binding is created as soon as its view is found, before the later lookups run.
      BtnWordIconBinding binding_btnDealTransferApply = BtnWordIconBinding.bind(btnDealTransferApply);

      id = R.id.btn_dealTransfer_pass;
      View btnDealTransferPass = rootView.findViewById(id);
      if (btnDealTransferPass == null) {
        break missingId;
      }
      BtnWordIconBinding binding_btnDealTransferPass = BtnWordIconBinding.bind(btnDealTransferPass);

      id = R.id.iv_dealTransfer_icon;
      ImageView ivDealTransferIcon = rootView.findViewById(id);
      if (ivDealTransferIcon == null) {
        break missingId;
      }

      id = R.id.iv_dealTransfer_insurance;
      ImageView ivDealTransferInsurance = rootView.findViewById(id);
      if (ivDealTransferInsurance == null) {
        break missingId;
      }

      id = R.id.iv_dealTransfer_loan_advisory;
      ImageView ivDealTransferLoanAdvisory = rootView.findViewById(id);
      if (ivDealTransferLoanAdvisory == null) {
        break missingId;
      }

      id = R.id.iv_dealTransfer_loan_calc;
      ImageView ivDealTransferLoanCalc = rootView.findViewById(id);
      if (ivDealTransferLoanCalc == null) {
        break missingId;
      }

      id = R.id.sv_dealTransfer;
      ScrollView svDealTransfer = rootView.findViewById(id);
      if (svDealTransfer == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_dealTransfer_brand;
      TextView tvDealTransferBrand = rootView.findViewById(id);
      if (tvDealTransferBrand == null) {
        break missingId;
      }

      id = R.id.tv_dealTransfer_orderNumber;
      TextView tvDealTransferOrderNumber = rootView.findViewById(id);
      if (tvDealTransferOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_dealTransfer_series;
      TextView tvDealTransferSeries = rootView.findViewById(id);
      if (tvDealTransferSeries == null) {
        break missingId;
      }

      id = R.id.tv_dealTransfer_title;
      TextView tvDealTransferTitle = rootView.findViewById(id);
      if (tvDealTransferTitle == null) {
        break missingId;
      }

      id = R.id.tv_dealTransfer_transfer;
      TextView tvDealTransferTransfer = rootView.findViewById(id);
      if (tvDealTransferTransfer == null) {
        break missingId;
      }

      id = R.id.tv_dealTransfer_transfer_content;
      TextView tvDealTransferTransferContent = rootView.findViewById(id);
      if (tvDealTransferTransferContent == null) {
        break missingId;
      }

      id = R.id.tv_dealTransfer_yearMile;
      TextView tvDealTransferYearMile = rootView.findViewById(id);
      if (tvDealTransferYearMile == null) {
        break missingId;
      }

      id = R.id.view_dealTransfer_divider;
      View viewDealTransferDivider = rootView.findViewById(id);
      if (viewDealTransferDivider == null) {
        break missingId;
      }

      id = R.id.view_dealTransfer_divider2;
      View viewDealTransferDivider2 = rootView.findViewById(id);
      if (viewDealTransferDivider2 == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups succeeded. The root is cast here, so a root
      // of the wrong type surfaces only after every child was found.
      return new FragmentDealTransferBinding((ConstraintLayout) rootView, binding_btnDealTransferApply,
          binding_btnDealTransferPass, ivDealTransferIcon, ivDealTransferInsurance,
          ivDealTransferLoanAdvisory, ivDealTransferLoanCalc, svDealTransfer,
          binding_transparentLoadingPage, tvDealTransferBrand, tvDealTransferOrderNumber,
          tvDealTransferSeries, tvDealTransferTitle, tvDealTransferTransfer,
          tvDealTransferTransferContent, tvDealTransferYearMile, viewDealTransferDivider,
          viewDealTransferDivider2);
    }
    // Turns the numeric ID into its full resource name, so the message names the view instead of
    // giving a number. For example, a missing scroll view would be reported as
    // package:id/sv_dealTransfer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
