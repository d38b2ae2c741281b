/*
 * Binds the fragment_confirm_wash_car layout to typed fields, nine views in all. Two of them are
 * included layouts, which are stored as their own nested bindings. inflate builds the tree from
 * the layout and passes its root to bind. bind finds each view by id in a fixed order and passes
 * them all to the private constructor. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

public final class FragmentConfirmWashCarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ElevatedButtonView ebvButtons;

  /**
   * A nested binding made from the view under the id loadingPage. It is kept apart from
   * transparentLoadingPage, which wraps a different included layout class.
   */
  public final LayoutLoadingPageBinding loadingPage;

  public final CustomNestedScrollView nsvConfirmWashCar;

  public final RecyclerView rvConfirmWashCarCoupon;

  public final RecyclerView rvConfirmWashCarPayment;

  public final Space spaceConfirmWashCarBottomMargin;

  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  public final TextView tvConfirmWashCarSelectCouponTitle;

  public final TextView tvConfirmWashCarSelectPaymentTitle;

  /**
   * Reachable only from bind. The parameter order matches the field order and the lookup order.
   */
  private FragmentConfirmWashCarBinding(ConstraintLayout rootView,
      ElevatedButtonView ebvButtons, LayoutLoadingPageBinding loadingPage,
      CustomNestedScrollView nsvConfirmWashCar, RecyclerView rvConfirmWashCarCoupon,
      RecyclerView rvConfirmWashCarPayment, Space spaceConfirmWashCarBottomMargin,
      LayoutTransparentProgressBarBinding transparentLoadingPage,
      TextView tvConfirmWashCarSelectCouponTitle,
      TextView tvConfirmWashCarSelectPaymentTitle) {
    this.rootView = rootView;
    this.ebvButtons = ebvButtons;
    this.loadingPage = loadingPage;
    this.nsvConfirmWashCar = nsvConfirmWashCar;
    this.rvConfirmWashCarCoupon = rvConfirmWashCarCoupon;
    this.rvConfirmWashCarPayment = rvConfirmWashCarPayment;
    this.spaceConfirmWashCarBottomMargin = spaceConfirmWashCarBottomMargin;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvConfirmWashCarSelectCouponTitle = tvConfirmWashCarSelectCouponTitle;
    this.tvConfirmWashCarSelectPaymentTitle = tvConfirmWashCarSelectPaymentTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentConfirmWashCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConfirmWashCarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true the inflater would return the parent and
    // bind would search the wrong view. The parent still supplies layout params, and addView
    // attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_wash_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConfirmWashCarBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed check breaks to the shared throw after the block. Only when all nine views are
    // found is the return inside the block reached.
    missingId: {
      id = R.id.ebv_buttons;
      ElevatedButtonView ebvButtons = rootView.findViewById(id);
      if (ebvButtons == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // Any exception raised by the nested bind passes out of this method as is.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_confirmWashCar;
      CustomNestedScrollView nsvConfirmWashCar = rootView.findViewById(id);
      if (nsvConfirmWashCar == null) {
        break missingId;
      }

      id = R.id.rv_confirmWashCar_coupon;
      // Both RecyclerViews are found by id alone. No adapter or layout manager is set here, so the
      // caller has to supply them before lists show anything.
      RecyclerView rvConfirmWashCarCoupon = rootView.findViewById(id);
      if (rvConfirmWashCarCoupon == null) {
        break missingId;
      }

      id = R.id.rv_confirmWashCar_payment;
      RecyclerView rvConfirmWashCarPayment = rootView.findViewById(id);
      if (rvConfirmWashCarPayment == null) {
        break missingId;
      }

      id = R.id.space_confirmWashCar_bottomMargin;
      Space spaceConfirmWashCarBottomMargin = rootView.findViewById(id);
      if (spaceConfirmWashCarBottomMargin == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_confirmWashCar_selectCoupon_title;
      TextView tvConfirmWashCarSelectCouponTitle = rootView.findViewById(id);
      if (tvConfirmWashCarSelectCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmWashCar_selectPayment_title;
      TextView tvConfirmWashCarSelectPaymentTitle = rootView.findViewById(id);
      if (tvConfirmWashCarSelectPaymentTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only at this point, after every lookup has passed. A
      // root of another type throws ClassCastException here, not a missing-view error.
      return new FragmentConfirmWashCarBinding((ConstraintLayout) rootView, ebvButtons,
          binding_loadingPage, nsvConfirmWashCar, rvConfirmWashCarCoupon, rvConfirmWashCarPayment,
          spaceConfirmWashCarBottomMargin, binding_transparentLoadingPage,
          tvConfirmWashCarSelectCouponTitle, tvConfirmWashCarSelectPaymentTitle);
    }
    // The id holds the value set just before the lookup that failed. For example, if only
    // rv_confirmWashCar_payment were absent, its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
