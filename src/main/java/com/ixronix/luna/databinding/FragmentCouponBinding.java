/*
 * Binds the fragment_coupon layout to typed fields, among them a TabLayout and ViewPager pair, a
 * SwipeRefreshLayout and two included layouts exposed through their own bindings. inflate builds
 * the tree and hands it to bind. bind looks up each ID in a fixed order, wraps the two includes,
 * and constructs the binding only after all lookups succeed. The first missing ID aborts bind with
 * a NullPointerException that names it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

/**
 * ViewBinding for {@code R.layout.fragment_coupon}
 */
public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCouponReceive;

  @NonNull
  public final CustomEditText etCouponInput;

  /**
   * The binding of the layout included under loadingPage, separate from transparentLoadingPage
   * below. The two wrap different included layouts with different binding classes.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final SwipeRefreshLayout slCoupon;

  @NonNull
  public final TabLayout tlCouponType;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvMyCoupon;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View vCouponTabBottomDivider;

  @NonNull
  public final ViewPager vpCoupon;

  private FragmentCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCouponReceive, @NonNull CustomEditText etCouponInput,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull SwipeRefreshLayout slCoupon,
      @NonNull TabLayout tlCouponType,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvMyCoupon, @NonNull View vCouponTabBottomDivider,
      @NonNull ViewPager vpCoupon) {
    this.rootView = rootView;
    this.btnCouponReceive = btnCouponReceive;
    this.etCouponInput = etCouponInput;
    this.loadingPage = loadingPage;
    this.slCoupon = slCoupon;
    this.tlCouponType = tlCouponType;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvMyCoupon = tvMyCoupon;
    this.vCouponTabBottomDivider = vCouponTabBottomDivider;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The false flag leaves attaching to the addView below,
    // which runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    // A single failure exit: each null lookup breaks here with id holding the failed ID. Lookup
    // order decides what is reported, so if both sl_coupon and vp_coupon are missing, the message
    // names sl_coupon.
    missingId: {
      id = R.id.btn_coupon_receive;
      Button btnCouponReceive = rootView.findViewById(id);
      if (btnCouponReceive == null) {
        break missingId;
      }

      id = R.id.et_coupon_input;
      CustomEditText etCouponInput = rootView.findViewById(id);
      if (etCouponInput == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The include's own binding is built right after its null check, before the later IDs are
      // looked up.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.sl_coupon;
      SwipeRefreshLayout slCoupon = rootView.findViewById(id);
      if (slCoupon == null) {
        break missingId;
      }

      id = R.id.tl_couponType;
      TabLayout tlCouponType = rootView.findViewById(id);
      if (tlCouponType == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The second included layout is wrapped the same way. Each nested binding is created from
      // the view found under its own ID.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_my_coupon;
      TextView tvMyCoupon = rootView.findViewById(id);
      if (tvMyCoupon == null) {
        break missingId;
      }

      id = R.id.v_coupon_tabBottomDivider;
      View vCouponTabBottomDivider = rootView.findViewById(id);
      if (vCouponTabBottomDivider == null) {
        break missingId;
      }

      id = R.id.vp_coupon;
      ViewPager vpCoupon = rootView.findViewById(id);
      if (vpCoupon == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root. The nested bindings are passed rather than their
      // raw views, so callers reach included children through loadingPage and
      // transparentLoadingPage.
      return new FragmentCouponBinding((ConstraintLayout) rootView, btnCouponReceive, etCouponInput,
          binding_loadingPage, slCoupon, tlCouponType, binding_transparentLoadingPage, tvMyCoupon,
          vCouponTabBottomDivider, vpCoupon);
    }
    // getResourceName gives the full resource name, so a missing tab layout yields a message
    // ending in id/tl_couponType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
