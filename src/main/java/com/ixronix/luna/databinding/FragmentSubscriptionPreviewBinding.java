/*
 * Binds every view of the fragment_subscription_preview layout to a final field, so fragment code
 * reads them directly. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind runs twenty-two lookups in a fixed order and builds a nested
 * LayoutTransparentProgressBarBinding for the included overlay. It stops at the first absent id
 * and throws with that id's resource name. Only a tree with every required view present produces
 * an instance. The root must be a ConstraintLayout, because bind casts it after the lookups.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.WashCarProgramView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from inflate or bind. The private constructor keeps every public field
 * non-null once an object exists.
 */
public final class FragmentSubscriptionPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It has the same type as the two nested ConstraintLayout fields but is
   * never looked up by id: bind casts the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscriptionPreviewBackToConfirmPage;

  @NonNull
  public final Button btnSubscriptionPreviewConfirmPayment;

  /**
   * A nested container found by id. Like clSubscriptionPreviewProgramDivider, it is a
   * ConstraintLayout distinct from rootView even though all three share a type.
   */
  @NonNull
  public final ConstraintLayout clSubscriptionPreviewBottomButtons;

  @NonNull
  public final ConstraintLayout clSubscriptionPreviewProgramDivider;

  @NonNull
  public final ImageView ivSubscriptionPreviewPaymentTypeIcon;

  /**
   * A Space view bound like any other. bind fails if it is absent, so a layout change that removes
   * it breaks binding.
   */
  @NonNull
  public final Space spaceSubscriptionPreviewBottomMargin;

  /**
   * Stores the nested binding built from the include with id transparent_loadingPage, not the
   * include's View. That nested bind runs as soon as the include is found.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  /**
   * The cost, coupon and payment-type values each have a separate title TextView. Value and title
   * are looked up by different ids and are never the same object.
   */
  @NonNull
  public final TextView tvSubscriptionPreviewCouponValue;

  @NonNull
  public final TextView tvSubscriptionPreviewCouponValueTitle;

  @NonNull
  public final TextView tvSubscriptionPreviewPaymentTitle;

  @NonNull
  public final TextView tvSubscriptionPreviewPaymentType;

  @NonNull
  public final TextView tvSubscriptionPreviewPaymentTypeTitle;

  @NonNull
  public final TextView tvSubscriptionPreviewProgramCost;

  @NonNull
  public final TextView tvSubscriptionPreviewProgramCostTitle;

  @NonNull
  public final TextView tvSubscriptionPreviewSubtitle;

  @NonNull
  public final TextView tvSubscriptionPreviewTotalCost;

  @NonNull
  public final TextView tvSubscriptionPreviewTotalCostTitle;

  @NonNull
  public final View vSubscriptionPreviewBottomDivider;

  @NonNull
  public final View vSubscriptionPreviewPaymentDivider;

  @NonNull
  public final View vSubscriptionPreviewPaymentTypeDivider;

  @NonNull
  public final View vSubscriptionPreviewTopDivider;

  /**
   * A WashCarProgramView, found last in bind's order. A tree missing only this view fails after
   * all twenty-one earlier lookups succeed.
   */
  @NonNull
  public final WashCarProgramView washCarProgramViewSubscriptionPreview;

  /**
   * Plain assignment of twenty-two checked references plus the root. bind is the only caller and
   * performs every null check, so nothing is checked here.
   */
  private FragmentSubscriptionPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubscriptionPreviewBackToConfirmPage,
      @NonNull Button btnSubscriptionPreviewConfirmPayment,
      @NonNull ConstraintLayout clSubscriptionPreviewBottomButtons,
      @NonNull ConstraintLayout clSubscriptionPreviewProgramDivider,
      @NonNull ImageView ivSubscriptionPreviewPaymentTypeIcon,
      @NonNull Space spaceSubscriptionPreviewBottomMargin,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvSubscriptionPreviewCouponValue,
      @NonNull TextView tvSubscriptionPreviewCouponValueTitle,
      @NonNull TextView tvSubscriptionPreviewPaymentTitle,
      @NonNull TextView tvSubscriptionPreviewPaymentType,
      @NonNull TextView tvSubscriptionPreviewPaymentTypeTitle,
      @NonNull TextView tvSubscriptionPreviewProgramCost,
      @NonNull TextView tvSubscriptionPreviewProgramCostTitle,
      @NonNull TextView tvSubscriptionPreviewSubtitle,
      @NonNull TextView tvSubscriptionPreviewTotalCost,
      @NonNull TextView tvSubscriptionPreviewTotalCostTitle,
      @NonNull View vSubscriptionPreviewBottomDivider,
      @NonNull View vSubscriptionPreviewPaymentDivider,
      @NonNull View vSubscriptionPreviewPaymentTypeDivider,
      @NonNull View vSubscriptionPreviewTopDivider,
      @NonNull WashCarProgramView washCarProgramViewSubscriptionPreview) {
    this.rootView = rootView;
    this.btnSubscriptionPreviewBackToConfirmPage = btnSubscriptionPreviewBackToConfirmPage;
    this.btnSubscriptionPreviewConfirmPayment = btnSubscriptionPreviewConfirmPayment;
    this.clSubscriptionPreviewBottomButtons = clSubscriptionPreviewBottomButtons;
    this.clSubscriptionPreviewProgramDivider = clSubscriptionPreviewProgramDivider;
    this.ivSubscriptionPreviewPaymentTypeIcon = ivSubscriptionPreviewPaymentTypeIcon;
    this.spaceSubscriptionPreviewBottomMargin = spaceSubscriptionPreviewBottomMargin;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvSubscriptionPreviewCouponValue = tvSubscriptionPreviewCouponValue;
    this.tvSubscriptionPreviewCouponValueTitle = tvSubscriptionPreviewCouponValueTitle;
    this.tvSubscriptionPreviewPaymentTitle = tvSubscriptionPreviewPaymentTitle;
    this.tvSubscriptionPreviewPaymentType = tvSubscriptionPreviewPaymentType;
    this.tvSubscriptionPreviewPaymentTypeTitle = tvSubscriptionPreviewPaymentTypeTitle;
    this.tvSubscriptionPreviewProgramCost = tvSubscriptionPreviewProgramCost;
    this.tvSubscriptionPreviewProgramCostTitle = tvSubscriptionPreviewProgramCostTitle;
    this.tvSubscriptionPreviewSubtitle = tvSubscriptionPreviewSubtitle;
    this.tvSubscriptionPreviewTotalCost = tvSubscriptionPreviewTotalCost;
    this.tvSubscriptionPreviewTotalCostTitle = tvSubscriptionPreviewTotalCostTitle;
    this.vSubscriptionPreviewBottomDivider = vSubscriptionPreviewBottomDivider;
    this.vSubscriptionPreviewPaymentDivider = vSubscriptionPreviewPaymentDivider;
    this.vSubscriptionPreviewPaymentTypeDivider = vSubscriptionPreviewPaymentTypeDivider;
    this.vSubscriptionPreviewTopDivider = vSubscriptionPreviewTopDivider;
    this.washCarProgramViewSubscriptionPreview = washCarProgramViewSubscriptionPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, so getRoot().getParent() tells whether inflate
    // attached it.
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-specific layout params and no attachment. The caller must place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself.
    // parent is passed only so layout params match its type.
    View root = inflater.inflate(R.layout.fragment_subscription_preview, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on the next
      // line, since parent is not checked.
      parent.addView(root);
    }
    // Binding happens after the optional addView. A missing view therefore throws with root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup and read only after a break, so it always holds the
    // first id that findViewById could not resolve. For example, if both
    // tv_subscriptionPreview_couponValue and tv_subscriptionPreview_totalCost are missing, the
    // coupon id is checked first and is the only one named in the exception.
    missingId: {
      id = R.id.btn_subscriptionPreview_backToConfirmPage;
      // findViewById searches rootView and all descendants. The result is cast to Button, so a
      // non-Button view with this id throws ClassCastException rather than breaking out.
      Button btnSubscriptionPreviewBackToConfirmPage = rootView.findViewById(id);
      if (btnSubscriptionPreviewBackToConfirmPage == null) {
        break missingId;
      }

      id = R.id.btn_subscriptionPreview_confirmPayment;
      Button btnSubscriptionPreviewConfirmPayment = rootView.findViewById(id);
      if (btnSubscriptionPreviewConfirmPayment == null) {
        break missingId;
      }

      id = R.id.cl_subscriptionPreview_bottomButtons;
      ConstraintLayout clSubscriptionPreviewBottomButtons = rootView.findViewById(id);
      if (clSubscriptionPreviewBottomButtons == null) {
        break missingId;
      }

      id = R.id.cl_subscriptionPreview_programDivider;
      ConstraintLayout clSubscriptionPreviewProgramDivider = rootView.findViewById(id);
      if (clSubscriptionPreviewProgramDivider == null) {
        break missingId;
      }

      id = R.id.iv_subscriptionPreview_paymentType_icon;
      ImageView ivSubscriptionPreviewPaymentTypeIcon = rootView.findViewById(id);
      if (ivSubscriptionPreviewPaymentTypeIcon == null) {
        break missingId;
      }

      id = R.id.space_subscriptionPreview_bottomMargin;
      Space spaceSubscriptionPreviewBottomMargin = rootView.findViewById(id);
      if (spaceSubscriptionPreviewBottomMargin == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The nested bind checks the include's own children. A failure inside it propagates from
      // here and skips the remaining lookups.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_subscriptionPreview_couponValue;
      TextView tvSubscriptionPreviewCouponValue = rootView.findViewById(id);
      if (tvSubscriptionPreviewCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_subscriptionPreview_couponValue_title;
      TextView tvSubscriptionPreviewCouponValueTitle = rootView.findViewById(id);
      if (tvSubscriptionPreviewCouponValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscriptionPreview_payment_title;
      TextView tvSubscriptionPreviewPaymentTitle = rootView.findViewById(id);
      if (tvSubscriptionPreviewPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscriptionPreview_paymentType;
      TextView tvSubscriptionPreviewPaymentType = rootView.findViewById(id);
      if (tvSubscriptionPreviewPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_subscriptionPreview_paymentType_title;
      TextView tvSubscriptionPreviewPaymentTypeTitle = rootView.findViewById(id);
      if (tvSubscriptionPreviewPaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscriptionPreview_programCost;
      TextView tvSubscriptionPreviewProgramCost = rootView.findViewById(id);
      if (tvSubscriptionPreviewProgramCost == null) {
        break missingId;
      }

      id = R.id.tv_subscriptionPreview_programCost_title;
      TextView tvSubscriptionPreviewProgramCostTitle = rootView.findViewById(id);
      if (tvSubscriptionPreviewProgramCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscriptionPreview_subtitle;
      TextView tvSubscriptionPreviewSubtitle = rootView.findViewById(id);
      if (tvSubscriptionPreviewSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subscriptionPreview_totalCost;
      TextView tvSubscriptionPreviewTotalCost = rootView.findViewById(id);
      if (tvSubscriptionPreviewTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_subscriptionPreview_totalCost_title;
      TextView tvSubscriptionPreviewTotalCostTitle = rootView.findViewById(id);
      if (tvSubscriptionPreviewTotalCostTitle == null) {
        break missingId;
      }

      id = R.id.v_subscriptionPreview_bottomDivider;
      View vSubscriptionPreviewBottomDivider = rootView.findViewById(id);
      if (vSubscriptionPreviewBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_subscriptionPreview_payment_divider;
      View vSubscriptionPreviewPaymentDivider = rootView.findViewById(id);
      if (vSubscriptionPreviewPaymentDivider == null) {
        break missingId;
      }

      id = R.id.v_subscriptionPreview_paymentType_divider;
      View vSubscriptionPreviewPaymentTypeDivider = rootView.findViewById(id);
      if (vSubscriptionPreviewPaymentTypeDivider == null) {
        break missingId;
      }

      id = R.id.v_subscriptionPreview_topDivider;
      View vSubscriptionPreviewTopDivider = rootView.findViewById(id);
      if (vSubscriptionPreviewTopDivider == null) {
        break missingId;
      }

      id = R.id.washCarProgramView_subscriptionPreview;
      WashCarProgramView washCarProgramViewSubscriptionPreview = rootView.findViewById(id);
      if (washCarProgramViewSubscriptionPreview == null) {
        break missingId;
      }

      // Reached only when all twenty-two views were found. The argument order must match the
      // constructor's: ten TextViews, four Views, two Buttons and two ConstraintLayouts share
      // types, so a swapped argument would still compile.
      return new FragmentSubscriptionPreviewBinding((ConstraintLayout) rootView,
          btnSubscriptionPreviewBackToConfirmPage, btnSubscriptionPreviewConfirmPayment,
          clSubscriptionPreviewBottomButtons, clSubscriptionPreviewProgramDivider,
          ivSubscriptionPreviewPaymentTypeIcon, spaceSubscriptionPreviewBottomMargin,
          binding_transparentLoadingPage, tvSubscriptionPreviewCouponValue,
          tvSubscriptionPreviewCouponValueTitle, tvSubscriptionPreviewPaymentTitle,
          tvSubscriptionPreviewPaymentType, tvSubscriptionPreviewPaymentTypeTitle,
          tvSubscriptionPreviewProgramCost, tvSubscriptionPreviewProgramCostTitle,
          tvSubscriptionPreviewSubtitle, tvSubscriptionPreviewTotalCost,
          tvSubscriptionPreviewTotalCostTitle, vSubscriptionPreviewBottomDivider,
          vSubscriptionPreviewPaymentDivider, vSubscriptionPreviewPaymentTypeDivider,
          vSubscriptionPreviewTopDivider, washCarProgramViewSubscriptionPreview);
    }
    // Converts the failing numeric id to its full resource name for the message. The exception
    // type is NullPointerException although no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
