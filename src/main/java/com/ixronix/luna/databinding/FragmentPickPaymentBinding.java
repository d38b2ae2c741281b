/*
 * Holds typed references to the views of the R.layout.fragment_pick_payment layout, so callers do
 * not have to look each view up themselves. inflate builds the view tree and passes it to bind,
 * which looks up each required id in a fixed order. bind also wraps the two included loading
 * layouts in their own bindings and then calls the private constructor. If any id is absent, bind
 * throws instead of returning a partial object, so every public field of a returned instance is
 * non-null. getRoot exposes the top ConstraintLayout as the view to show.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

public final class FragmentPickPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPickPaymentConfirm;

  @NonNull
  public final ConstraintLayout clPickPaymentPlaceholder;

  @NonNull
  public final Group grpPickPaymentCoupon;

  @NonNull
  public final ImageView ivPickCreditCardEmptyDataIcon;

  /**
   * This is a nested binding, not a raw View: the views inside the included loading layout are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final CustomNestedScrollView nsvPickPayment;

  @NonNull
  public final RecyclerView rvPickPaymentCoupon;

  @NonNull
  public final RecyclerView rvPickPaymentPayment;

  /**
   * This is also a nested binding, built by LayoutTransparentProgressBarBinding.bind on the view
   * with id transparent_loadingPage.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvPickCreditCardEmptyDataSubtitle;

  @NonNull
  public final TextView tvPickCreditCardEmptyDataTitle;

  @NonNull
  public final TextView tvPickPaymentCouponTitle;

  @NonNull
  public final View vPickPaymentCouponTitleBottomDivider;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private FragmentPickPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPickPaymentConfirm, @NonNull ConstraintLayout clPickPaymentPlaceholder,
      @NonNull Group grpPickPaymentCoupon, @NonNull ImageView ivPickCreditCardEmptyDataIcon,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull CustomNestedScrollView nsvPickPayment,
      @NonNull RecyclerView rvPickPaymentCoupon, @NonNull RecyclerView rvPickPaymentPayment,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvPickCreditCardEmptyDataSubtitle,
      @NonNull TextView tvPickCreditCardEmptyDataTitle, @NonNull TextView tvPickPaymentCouponTitle,
      @NonNull View vPickPaymentCouponTitleBottomDivider) {
    this.rootView = rootView;
    this.btnPickPaymentConfirm = btnPickPaymentConfirm;
    this.clPickPaymentPlaceholder = clPickPaymentPlaceholder;
    this.grpPickPaymentCoupon = grpPickPaymentCoupon;
    this.ivPickCreditCardEmptyDataIcon = ivPickCreditCardEmptyDataIcon;
    this.loadingPage = loadingPage;
    this.nsvPickPayment = nsvPickPayment;
    this.rvPickPaymentCoupon = rvPickPaymentCoupon;
    this.rvPickPaymentPayment = rvPickPaymentPayment;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvPickCreditCardEmptyDataSubtitle = tvPickCreditCardEmptyDataSubtitle;
    this.tvPickCreditCardEmptyDataTitle = tvPickCreditCardEmptyDataTitle;
    this.tvPickPaymentCouponTitle = tvPickPaymentCouponTitle;
    this.vPickPaymentCouponTitleBottomDivider = vPickPaymentCouponTitleBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container, and the caller must
    // attach it before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_pick_payment, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException, so true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in this order, and the first one that fails decides the reported id. For
    // example, if both loadingPage and nsv_pickPayment are missing, the break happens while id
    // still holds R.id.loadingPage.
    missingId: {
      id = R.id.btn_pickPayment_confirm;
      Button btnPickPaymentConfirm = rootView.findViewById(id);
      if (btnPickPaymentConfirm == null) {
        break missingId;
      }

      id = R.id.cl_pickPayment_placeholder;
      ConstraintLayout clPickPaymentPlaceholder = rootView.findViewById(id);
      if (clPickPaymentPlaceholder == null) {
        break missingId;
      }

      id = R.id.grp_pickPayment_coupon;
      Group grpPickPaymentCoupon = rootView.findViewById(id);
      if (grpPickPaymentCoupon == null) {
        break missingId;
      }

      id = R.id.iv_pickCreditCard_emptyData_icon;
      ImageView ivPickCreditCardEmptyDataIcon = rootView.findViewById(id);
      if (ivPickCreditCardEmptyDataIcon == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The include is bound only after its root is found; LayoutLoadingPageBinding.bind does its
      // own lookups inside that subtree.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_pickPayment;
      CustomNestedScrollView nsvPickPayment = rootView.findViewById(id);
      if (nsvPickPayment == null) {
        break missingId;
      }

      id = R.id.rv_pickPayment_coupon;
      RecyclerView rvPickPaymentCoupon = rootView.findViewById(id);
      if (rvPickPaymentCoupon == null) {
        break missingId;
      }

      id = R.id.rv_pickPayment_payment;
      RecyclerView rvPickPaymentPayment = rootView.findViewById(id);
      if (rvPickPaymentPayment == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_pickCreditCard_emptyData_subtitle;
      TextView tvPickCreditCardEmptyDataSubtitle = rootView.findViewById(id);
      if (tvPickCreditCardEmptyDataSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pickCreditCard_emptyData_title;
      TextView tvPickCreditCardEmptyDataTitle = rootView.findViewById(id);
      if (tvPickCreditCardEmptyDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_pickPayment_coupon_title;
      TextView tvPickPaymentCouponTitle = rootView.findViewById(id);
      if (tvPickPaymentCouponTitle == null) {
        break missingId;
      }

      id = R.id.v_pickPayment_coupon_title_bottomDivider;
      View vPickPaymentCouponTitleBottomDivider = rootView.findViewById(id);
      if (vPickPaymentCouponTitleBottomDivider == null) {
        break missingId;
      }

      // Even when every id is found, a rootView that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
      return new FragmentPickPaymentBinding((ConstraintLayout) rootView, btnPickPaymentConfirm,
          clPickPaymentPlaceholder, grpPickPaymentCoupon, ivPickCreditCardEmptyDataIcon,
          binding_loadingPage, nsvPickPayment, rvPickPaymentCoupon, rvPickPaymentPayment,
          binding_transparentLoadingPage, tvPickCreditCardEmptyDataSubtitle,
          tvPickCreditCardEmptyDataTitle, tvPickPaymentCouponTitle,
          vPickPaymentCouponTitleBottomDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:id/entry, for example one ending in id/cl_pickPayment_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a missing view must catch NullPointerException, whose message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
