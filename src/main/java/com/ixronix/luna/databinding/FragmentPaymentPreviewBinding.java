/*
 * Gives typed access to every required view of the fragment_payment_preview layout. These include
 * two project custom views, a ConstraintLayout Group and two included layouts held as nested
 * bindings. Both inflate methods funnel into bind, which looks each view up by id beneath the
 * given root. It stops at the first missing view and reports that view's resource name in a
 * NullPointerException. When every lookup succeeds, bind passes all the views to the private
 * constructor in one call, and the instance only hands them out afterward. Callers therefore never
 * see a partly filled binding.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;
import com.ixronix.luna.util.custom_view.WashCarTicketOrderView;

/**
 * All references are fixed at construction. A freshly inflated layout needs a new instance from
 * inflate or bind, since the fields cannot be reassigned.
 */
public final class FragmentPaymentPreviewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; callers read it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentPreviewCoupon;

  @NonNull
  public final ConstraintLayout clPaymentPreviewWashCarTicketOrder;

  /**
   * Held as the ElevatedButtonView type. The generic findViewById in bind returns it with that
   * type, so a view with this id but another class would fail there with ClassCastException.
   */
  @NonNull
  public final ElevatedButtonView ebvButtons;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group grpPaymentPreviewPaymentType;

  /**
   * Nested binding for the included item_paymentPreview_washCarProgram view; its inner views are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final ItemWashCarPlanBinding itemPaymentPreviewWashCarProgram;

  @NonNull
  public final WashCarTicketOrderView itemSelectWashCarTicket;

  @NonNull
  public final ImageView ivPaymentPreviewCouponIcon;

  @NonNull
  public final ImageView ivPaymentPreviewPaymentTypeIcon;

  @NonNull
  public final Space spacePaymentPreviewBottomMargin;

  /**
   * The id transparent_loadingPage also appears in the payment hint layout. It does not clash
   * because bind searches only beneath its own root.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvPaymentPreviewCoupon;

  @NonNull
  public final TextView tvPaymentPreviewCouponNumber;

  @NonNull
  public final TextView tvPaymentPreviewCouponTitle;

  @NonNull
  public final TextView tvPaymentPreviewCouponValue;

  @NonNull
  public final TextView tvPaymentPreviewCouponValueTitle;

  @NonNull
  public final TextView tvPaymentPreviewPaymentTitle;

  @NonNull
  public final TextView tvPaymentPreviewPaymentType;

  @NonNull
  public final TextView tvPaymentPreviewPaymentTypeTitle;

  @NonNull
  public final TextView tvPaymentPreviewProgramCost;

  @NonNull
  public final TextView tvPaymentPreviewProgramCostTitle;

  @NonNull
  public final TextView tvPaymentPreviewTotalCost;

  @NonNull
  public final TextView tvPaymentPreviewTotalCostTitle;

  @NonNull
  public final TextView tvPaymentPreviewWashCarTicketOrderTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dividers are kept as plain View, so only general View methods such as visibility are
   * available without a cast.
   */
  @NonNull
  public final View vPaymentPreviewBottomDivider;

  @NonNull
  public final View vPaymentPreviewCouponValueDivider;

  @NonNull
  public final View vPaymentPreviewPaymentTypeDivider;

  @NonNull
  public final View vPaymentPreviewProgramCostDivider;

  /**
   * Reached only from bind, after each argument has been checked against null. The argument order
   * must match the call in bind: many parameters share the TextView type, so a swap would still
   * compile.
   */
  private FragmentPaymentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentPreviewCoupon,
      @NonNull ConstraintLayout clPaymentPreviewWashCarTicketOrder,
      @NonNull ElevatedButtonView ebvButtons, @NonNull Group grpPaymentPreviewPaymentType,
      @NonNull ItemWashCarPlanBinding itemPaymentPreviewWashCarProgram,
      @NonNull WashCarTicketOrderView itemSelectWashCarTicket,
      @NonNull ImageView ivPaymentPreviewCouponIcon,
      @NonNull ImageView ivPaymentPreviewPaymentTypeIcon,
      @NonNull Space spacePaymentPreviewBottomMargin,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvPaymentPreviewCoupon, @NonNull TextView tvPaymentPreviewCouponNumber,
      @NonNull TextView tvPaymentPreviewCouponTitle,
      @NonNull TextView tvPaymentPreviewCouponValue,
      @NonNull TextView tvPaymentPreviewCouponValueTitle,
      @NonNull TextView tvPaymentPreviewPaymentTitle,
      @NonNull TextView tvPaymentPreviewPaymentType,
      @NonNull TextView tvPaymentPreviewPaymentTypeTitle,
      @NonNull TextView tvPaymentPreviewProgramCost,
      @NonNull TextView tvPaymentPreviewProgramCostTitle,
      @NonNull TextView tvPaymentPreviewTotalCost,
      @NonNull TextView tvPaymentPreviewTotalCostTitle,
      @NonNull TextView tvPaymentPreviewWashCarTicketOrderTitle, @NonNull TextView tvTitle,
      @NonNull View vPaymentPreviewBottomDivider,
      @NonNull View vPaymentPreviewCouponValueDivider,
      @NonNull View vPaymentPreviewPaymentTypeDivider,
      @NonNull View vPaymentPreviewProgramCostDivider) {
    this.rootView = rootView;
    this.clPaymentPreviewCoupon = clPaymentPreviewCoupon;
    this.clPaymentPreviewWashCarTicketOrder = clPaymentPreviewWashCarTicketOrder;
    this.ebvButtons = ebvButtons;
    this.grpPaymentPreviewPaymentType = grpPaymentPreviewPaymentType;
    this.itemPaymentPreviewWashCarProgram = itemPaymentPreviewWashCarProgram;
    this.itemSelectWashCarTicket = itemSelectWashCarTicket;
    this.ivPaymentPreviewCouponIcon = ivPaymentPreviewCouponIcon;
    this.ivPaymentPreviewPaymentTypeIcon = ivPaymentPreviewPaymentTypeIcon;
    this.spacePaymentPreviewBottomMargin = spacePaymentPreviewBottomMargin;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvPaymentPreviewCoupon = tvPaymentPreviewCoupon;
    this.tvPaymentPreviewCouponNumber = tvPaymentPreviewCouponNumber;
    this.tvPaymentPreviewCouponTitle = tvPaymentPreviewCouponTitle;
    this.tvPaymentPreviewCouponValue = tvPaymentPreviewCouponValue;
    this.tvPaymentPreviewCouponValueTitle = tvPaymentPreviewCouponValueTitle;
    this.tvPaymentPreviewPaymentTitle = tvPaymentPreviewPaymentTitle;
    this.tvPaymentPreviewPaymentType = tvPaymentPreviewPaymentType;
    this.tvPaymentPreviewPaymentTypeTitle = tvPaymentPreviewPaymentTypeTitle;
    this.tvPaymentPreviewProgramCost = tvPaymentPreviewProgramCost;
    this.tvPaymentPreviewProgramCostTitle = tvPaymentPreviewProgramCostTitle;
    this.tvPaymentPreviewTotalCost = tvPaymentPreviewTotalCost;
    this.tvPaymentPreviewTotalCostTitle = tvPaymentPreviewTotalCostTitle;
    this.tvPaymentPreviewWashCarTicketOrderTitle = tvPaymentPreviewWashCarTicketOrderTitle;
    this.tvTitle = tvTitle;
    this.vPaymentPreviewBottomDivider = vPaymentPreviewBottomDivider;
    this.vPaymentPreviewCouponValueDivider = vPaymentPreviewCouponValueDivider;
    this.vPaymentPreviewPaymentTypeDivider = vPaymentPreviewPaymentTypeDivider;
    this.vPaymentPreviewProgramCostDivider = vPaymentPreviewProgramCostDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout parameters are
   * not applied until the caller adds it to a container.
   */
  @NonNull
  public static FragmentPaymentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build suitable layout parameters. Attachment is
    // always false here and done by the addView below, so the method returns the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_payment_preview, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, or the cast in the final return throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentPaymentPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order of the constructor's parameters. id is overwritten before each one,
    // so on a break it holds exactly the id that returned null.
    missingId: {
      id = R.id.cl_paymentPreview_coupon;
      ConstraintLayout clPaymentPreviewCoupon = rootView.findViewById(id);
      if (clPaymentPreviewCoupon == null) {
        break missingId;
      }

      id = R.id.cl_paymentPreview_washCarTicketOrder;
      ConstraintLayout clPaymentPreviewWashCarTicketOrder = rootView.findViewById(id);
      if (clPaymentPreviewWashCarTicketOrder == null) {
        break missingId;
      }

      id = R.id.ebv_buttons;
      ElevatedButtonView ebvButtons = rootView.findViewById(id);
      if (ebvButtons == null) {
        break missingId;
      }

      id = R.id.grp_paymentPreview_paymentType;
      Group grpPaymentPreviewPaymentType = rootView.findViewById(id);
      if (grpPaymentPreviewPaymentType == null) {
        break missingId;
      }

      id = R.id.item_paymentPreview_washCarProgram;
      View itemPaymentPreviewWashCarProgram = rootView.findViewById(id);
      if (itemPaymentPreviewWashCarProgram == null) {
        break missingId;
      }
      // The included view is bound right after its null check, so the nested bind never receives
      // null; any failure inside it comes from its own lookups.
      ItemWashCarPlanBinding binding_itemPaymentPreviewWashCarProgram = ItemWashCarPlanBinding.bind(itemPaymentPreviewWashCarProgram);

      id = R.id.item_select_wash_car_ticket;
      WashCarTicketOrderView itemSelectWashCarTicket = rootView.findViewById(id);
      if (itemSelectWashCarTicket == null) {
        break missingId;
      }

      id = R.id.iv_paymentPreview_coupon_icon;
      ImageView ivPaymentPreviewCouponIcon = rootView.findViewById(id);
      if (ivPaymentPreviewCouponIcon == null) {
        break missingId;
      }

      id = R.id.iv_paymentPreview_paymentType_icon;
      ImageView ivPaymentPreviewPaymentTypeIcon = rootView.findViewById(id);
      if (ivPaymentPreviewPaymentTypeIcon == null) {
        break missingId;
      }

      id = R.id.space_paymentPreview_bottomMargin;
      Space spacePaymentPreviewBottomMargin = rootView.findViewById(id);
      if (spacePaymentPreviewBottomMargin == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // The coupon TextView ids differ only by suffix and underscores (coupon, couponNumber,
      // coupon_title, couponValue, couponValue_title), so each R.id constant must pair with the
      // field of the same name.
      id = R.id.tv_paymentPreview_coupon;
      TextView tvPaymentPreviewCoupon = rootView.findViewById(id);
      if (tvPaymentPreviewCoupon == null) {
        break missingId;
      }

      id = R.id.tv_paymentPreview_couponNumber;
      TextView tvPaymentPreviewCouponNumber = rootView.findViewById(id);
      if (tvPaymentPreviewCouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_paymentPreview_coupon_title;
      TextView tvPaymentPreviewCouponTitle = rootView.findViewById(id);
      if (tvPaymentPreviewCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentPreview_couponValue;
      TextView tvPaymentPreviewCouponValue = rootView.findViewById(id);
      if (tvPaymentPreviewCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_paymentPreview_couponValue_title;
      TextView tvPaymentPreviewCouponValueTitle = rootView.findViewById(id);
      if (tvPaymentPreviewCouponValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentPreview_payment_title;
      TextView tvPaymentPreviewPaymentTitle = rootView.findViewById(id);
      if (tvPaymentPreviewPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentPreview_paymentType;
      TextView tvPaymentPreviewPaymentType = rootView.findViewById(id);
      if (tvPaymentPreviewPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_paymentPreview_paymentType_title;
      TextView tvPaymentPreviewPaymentTypeTitle = rootView.findViewById(id);
      if (tvPaymentPreviewPaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentPreview_programCost;
      TextView tvPaymentPreviewProgramCost = rootView.findViewById(id);
      if (tvPaymentPreviewProgramCost == null) {
        break missingId;
      }

      id = R.id.tv_paymentPreview_programCost_title;
      TextView tvPaymentPreviewProgramCostTitle = rootView.findViewById(id);
      if (tvPaymentPreviewProgramCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentPreview_totalCost;
      TextView tvPaymentPreviewTotalCost = rootView.findViewById(id);
      if (tvPaymentPreviewTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_paymentPreview_totalCost_title;
      TextView tvPaymentPreviewTotalCostTitle = rootView.findViewById(id);
      if (tvPaymentPreviewTotalCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentPreview_washCarTicketOrder_title;
      TextView tvPaymentPreviewWashCarTicketOrderTitle = rootView.findViewById(id);
      if (tvPaymentPreviewWashCarTicketOrderTitle == null) {
        break missingId;
      }

      // tv_title lacks the paymentPreview prefix the other ids carry, but it is just as required
      // and fails bind the same way when absent.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each divider is required as well; a layout without one makes bind throw even though
      // nothing else in this class uses it.
      id = R.id.v_paymentPreview_bottomDivider;
      View vPaymentPreviewBottomDivider = rootView.findViewById(id);
      if (vPaymentPreviewBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_paymentPreview_couponValue_divider;
      View vPaymentPreviewCouponValueDivider = rootView.findViewById(id);
      if (vPaymentPreviewCouponValueDivider == null) {
        break missingId;
      }

      id = R.id.v_paymentPreview_paymentType_divider;
      View vPaymentPreviewPaymentTypeDivider = rootView.findViewById(id);
      if (vPaymentPreviewPaymentTypeDivider == null) {
        break missingId;
      }

      id = R.id.v_paymentPreview_programCost_divider;
      View vPaymentPreviewProgramCostDivider = rootView.findViewById(id);
      if (vPaymentPreviewProgramCostDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null; the cast is
      // the last point where bind can still fail.
      return new FragmentPaymentPreviewBinding((ConstraintLayout) rootView, clPaymentPreviewCoupon,
          clPaymentPreviewWashCarTicketOrder, ebvButtons, grpPaymentPreviewPaymentType,
          binding_itemPaymentPreviewWashCarProgram, itemSelectWashCarTicket,
          ivPaymentPreviewCouponIcon, ivPaymentPreviewPaymentTypeIcon,
          spacePaymentPreviewBottomMargin, binding_transparentLoadingPage, tvPaymentPreviewCoupon,
          tvPaymentPreviewCouponNumber, tvPaymentPreviewCouponTitle, tvPaymentPreviewCouponValue,
          tvPaymentPreviewCouponValueTitle, tvPaymentPreviewPaymentTitle,
          tvPaymentPreviewPaymentType, tvPaymentPreviewPaymentTypeTitle, tvPaymentPreviewProgramCost,
          tvPaymentPreviewProgramCostTitle, tvPaymentPreviewTotalCost, tvPaymentPreviewTotalCostTitle,
          tvPaymentPreviewWashCarTicketOrderTitle, tvTitle, vPaymentPreviewBottomDivider,
          vPaymentPreviewCouponValueDivider, vPaymentPreviewPaymentTypeDivider,
          vPaymentPreviewProgramCostDivider);
    }
    // Runs only after a break. For example, a layout lacking only
    // v_paymentPreview_programCost_divider passes every earlier lookup and breaks at the last
    // check, so the message ends with id/v_paymentPreview_programCost_divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned as null, so no caller can hold a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
