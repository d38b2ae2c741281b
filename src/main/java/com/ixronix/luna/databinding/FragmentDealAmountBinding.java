/*
 * Binds the fragment_deal_amount layout: an amount input, four image views, five text views, two
 * dividers, a scroll view, and two included layouts, a send button and a loading overlay, each
 * wrapped in its own binding class. Callers get an instance through inflate, which creates the
 * root and delegates to bind, or call bind directly on a root inflated elsewhere. bind runs
 * fifteen lookups in a fixed order and constructs the object only when every one succeeds, so each
 * public field is non-null for the life of the binding.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentDealAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included send-button layout's binding rather than the button view itself.
   */
  @NonNull
  public final BtnWordIconBinding btnDealAmountSend;

  /**
   * The only editable field here; this class holds the reference and never reads or writes its
   * text.
   */
  @NonNull
  public final EditText etDealAmountAmount;

  @NonNull
  public final ImageView ivDealAmountIcon;

  @NonNull
  public final ImageView ivDealAmountInsurance;

  @NonNull
  public final ImageView ivDealAmountLoanAdvisory;

  @NonNull
  public final ImageView ivDealAmountLoanCalc;

  @NonNull
  public final ScrollView svDealAmount;

  /**
   * Uses the same include id, R.id.transparent_loadingPage, and the same binding type as the
   * warranty result binding, so both screens reach their overlay the same way.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvDealAmountBrand;

  @NonNull
  public final TextView tvDealAmountOrderNumber;

  @NonNull
  public final TextView tvDealAmountSeries;

  @NonNull
  public final TextView tvDealAmountTitle;

  @NonNull
  public final TextView tvDealAmountYearMile;

  /**
   * Dividers are typed as plain View, so any view class in the layout with this id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDealAmountDivider;

  @NonNull
  public final View viewDealAmountDivider2;

  /**
   * Private, so instances come only from bind, which passes nothing until every lookup has
   * succeeded.
   */
  private FragmentDealAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnWordIconBinding btnDealAmountSend, @NonNull EditText etDealAmountAmount,
      @NonNull ImageView ivDealAmountIcon, @NonNull ImageView ivDealAmountInsurance,
      @NonNull ImageView ivDealAmountLoanAdvisory, @NonNull ImageView ivDealAmountLoanCalc,
      @NonNull ScrollView svDealAmount,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvDealAmountBrand, @NonNull TextView tvDealAmountOrderNumber,
      @NonNull TextView tvDealAmountSeries, @NonNull TextView tvDealAmountTitle,
      @NonNull TextView tvDealAmountYearMile, @NonNull View viewDealAmountDivider,
      @NonNull View viewDealAmountDivider2) {
    this.rootView = rootView;
    this.btnDealAmountSend = btnDealAmountSend;
    this.etDealAmountAmount = etDealAmountAmount;
    this.ivDealAmountIcon = ivDealAmountIcon;
    this.ivDealAmountInsurance = ivDealAmountInsurance;
    this.ivDealAmountLoanAdvisory = ivDealAmountLoanAdvisory;
    this.ivDealAmountLoanCalc = ivDealAmountLoanCalc;
    this.svDealAmount = svDealAmount;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvDealAmountBrand = tvDealAmountBrand;
    this.tvDealAmountOrderNumber = tvDealAmountOrderNumber;
    this.tvDealAmountSeries = tvDealAmountSeries;
    this.tvDealAmountTitle = tvDealAmountTitle;
    this.tvDealAmountYearMile = tvDealAmountYearMile;
    this.viewDealAmountDivider = viewDealAmountDivider;
    this.viewDealAmountDivider2 = viewDealAmountDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the root itself is returned; parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.fragment_deal_amount, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes id before its lookup, so a break leaves id naming the view that was not
      // found.
      id = R.id.btn_dealAmount_send;
      View btnDealAmountSend = rootView.findViewById(id);
      if (btnDealAmountSend == null) {
        break missingId;
      }
      // Binding the include happens before the next lookup, so any failure inside
      // BtnWordIconBinding.bind surfaces before the amount field is checked.
      BtnWordIconBinding binding_btnDealAmountSend = BtnWordIconBinding.bind(btnDealAmountSend);

      id = R.id.et_dealAmount_amount;
      EditText etDealAmountAmount = rootView.findViewById(id);
      if (etDealAmountAmount == null) {
        break missingId;
      }

      id = R.id.iv_dealAmount_icon;
      ImageView ivDealAmountIcon = rootView.findViewById(id);
      if (ivDealAmountIcon == null) {
        break missingId;
      }

      id = R.id.iv_dealAmount_insurance;
      ImageView ivDealAmountInsurance = rootView.findViewById(id);
      if (ivDealAmountInsurance == null) {
        break missingId;
      }

      id = R.id.iv_dealAmount_loan_advisory;
      ImageView ivDealAmountLoanAdvisory = rootView.findViewById(id);
      if (ivDealAmountLoanAdvisory == null) {
        break missingId;
      }

      id = R.id.iv_dealAmount_loan_calc;
      ImageView ivDealAmountLoanCalc = rootView.findViewById(id);
      if (ivDealAmountLoanCalc == null) {
        break missingId;
      }

      id = R.id.sv_dealAmount;
      ScrollView svDealAmount = rootView.findViewById(id);
      if (svDealAmount == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The overlay include is bound on its own just after it is found, in the same way as the
      // send button.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_dealAmount_brand;
      TextView tvDealAmountBrand = rootView.findViewById(id);
      if (tvDealAmountBrand == null) {
        break missingId;
      }

      id = R.id.tv_dealAmount_orderNumber;
      TextView tvDealAmountOrderNumber = rootView.findViewById(id);
      if (tvDealAmountOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_dealAmount_series;
      TextView tvDealAmountSeries = rootView.findViewById(id);
      if (tvDealAmountSeries == null) {
        break missingId;
      }

      id = R.id.tv_dealAmount_title;
      TextView tvDealAmountTitle = rootView.findViewById(id);
      if (tvDealAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_dealAmount_yearMile;
      TextView tvDealAmountYearMile = rootView.findViewById(id);
      if (tvDealAmountYearMile == null) {
        break missingId;
      }

      id = R.id.view_dealAmount_divider;
      View viewDealAmountDivider = rootView.findViewById(id);
      if (viewDealAmountDivider == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below requires all fifteen views to be present.
      id = R.id.view_dealAmount_divider2;
      View viewDealAmountDivider2 = rootView.findViewById(id);
      if (viewDealAmountDivider2 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentDealAmountBinding((ConstraintLayout) rootView, binding_btnDealAmountSend,
          etDealAmountAmount, ivDealAmountIcon, ivDealAmountInsurance, ivDealAmountLoanAdvisory,
          ivDealAmountLoanCalc, svDealAmount, binding_transparentLoadingPage, tvDealAmountBrand,
          tvDealAmountOrderNumber, tvDealAmountSeries, tvDealAmountTitle, tvDealAmountYearMile,
          viewDealAmountDivider, viewDealAmountDivider2);
    }
    // Reached only by a break. For example, if the first thirteen lookups succeed but
    // view_dealAmount_divider is missing, id is R.id.view_dealAmount_divider, the message ends in
    // id/view_dealAmount_divider, and divider2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
