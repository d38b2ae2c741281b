/*
 * Gives callers typed, final fields for the views of the price query layout. That layout holds a
 * TabHost with buy and sell pages, a banner ViewPager with a CircleIndicator, and an included
 * progress layout. Either inflate overload creates the layout and passes its root to bind, which
 * looks up each child by id in a fixed order. Two of those ids come from the platform rather than
 * the app, because TabHost looks for its tab strip and content frame under android.R.id.tabs and
 * android.R.id.tabcontent. A missing view aborts with a NullPointerException naming it; otherwise
 * one instance wraps the whole tree.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentQueryPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout once every child
   * has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup accepts whatever widget class the layout uses for this id.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final MaterialButton btnBuyNext;

  @NonNull
  public final Button btnBuySelection;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final MaterialButton btnSellNext;

  @NonNull
  public final Button btnSellSelection;

  @NonNull
  public final CircleIndicator indicatorQueryPrice;

  @NonNull
  public final ConstraintLayout tabBuy;

  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final ConstraintLayout tabSell;

  /**
   * Looked up under android.R.id.tabcontent, the id TabHost.setup requires for the frame that
   * holds the tab pages.
   */
  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Looked up under android.R.id.tabs, the id TabHost.setup requires for its tab strip.
   */
  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView titleBuy;

  @NonNull
  public final TextView titleSale;

  /**
   * A nested binding for the included progress layout rather than a view, created by that
   * binding's own bind during the lookup below.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final ViewPager vpQueryPriceBanner;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private FragmentQueryPriceBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull Button btnBuy, @NonNull MaterialButton btnBuyNext, @NonNull Button btnBuySelection,
      @NonNull Button btnSell, @NonNull MaterialButton btnSellNext,
      @NonNull Button btnSellSelection, @NonNull CircleIndicator indicatorQueryPrice,
      @NonNull ConstraintLayout tabBuy, @NonNull TabHost tabHost, @NonNull ConstraintLayout tabSell,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs, @NonNull TextView titleBuy,
      @NonNull TextView titleSale,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull ViewPager vpQueryPriceBanner) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnBuy = btnBuy;
    this.btnBuyNext = btnBuyNext;
    this.btnBuySelection = btnBuySelection;
    this.btnSell = btnSell;
    this.btnSellNext = btnSellNext;
    this.btnSellSelection = btnSellSelection;
    this.indicatorQueryPrice = indicatorQueryPrice;
    this.tabBuy = tabBuy;
    this.tabHost = tabHost;
    this.tabSell = tabSell;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.titleBuy = titleBuy;
    this.titleSale = titleSale;
    this.transparentLoadingPage = transparentLoadingPage;
    this.vpQueryPriceBanner = vpQueryPriceBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here. Passing true to the inflater would return the parent,
    // whereas bind needs the layout's own root; the view is added by hand below only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_query_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryPriceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups stop at the first failure. For example, if both btnSell and tabs are absent, only
    // btnSell is reported, because its check comes earlier in the block.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnBuyNext;
      MaterialButton btnBuyNext = rootView.findViewById(id);
      if (btnBuyNext == null) {
        break missingId;
      }

      id = R.id.btnBuySelection;
      Button btnBuySelection = rootView.findViewById(id);
      if (btnBuySelection == null) {
        break missingId;
      }

      id = R.id.btnSell;
      Button btnSell = rootView.findViewById(id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.btnSellNext;
      MaterialButton btnSellNext = rootView.findViewById(id);
      if (btnSellNext == null) {
        break missingId;
      }

      id = R.id.btnSellSelection;
      Button btnSellSelection = rootView.findViewById(id);
      if (btnSellSelection == null) {
        break missingId;
      }

      id = R.id.indicator_queryPrice;
      CircleIndicator indicatorQueryPrice = rootView.findViewById(id);
      if (indicatorQueryPrice == null) {
        break missingId;
      }

      id = R.id.tabBuy;
      ConstraintLayout tabBuy = rootView.findViewById(id);
      if (tabBuy == null) {
        break missingId;
      }

      id = R.id.tabHost;
      TabHost tabHost = rootView.findViewById(id);
      if (tabHost == null) {
        break missingId;
      }

      id = R.id.tabSell;
      ConstraintLayout tabSell = rootView.findViewById(id);
      if (tabSell == null) {
        break missingId;
      }

      // Uses the platform's android.R.id instead of the app's R.id, so a failure here names a
      // resource in the android package.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBuy;
      TextView titleBuy = rootView.findViewById(id);
      if (titleBuy == null) {
        break missingId;
      }

      id = R.id.titleSale;
      TextView titleSale = rootView.findViewById(id);
      if (titleSale == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // The included layout's root is found as a plain View first, so a missing include is
      // reported like any other missing id before it is wrapped.
      View transparent_loadingPage = rootView.findViewById(id);
      if (transparent_loadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparent_loadingPage = LayoutTransparentProgressBarBinding.bind(transparent_loadingPage);

      id = R.id.vp_queryPrice_banner;
      ViewPager vpQueryPriceBanner = rootView.findViewById(id);
      if (vpQueryPriceBanner == null) {
        break missingId;
      }

      // Runs only after all lookups have succeeded. The cast means bind also requires a
      // ConstraintLayout root, or a ClassCastException is thrown.
      return new FragmentQueryPriceBinding((ConstraintLayout) rootView, bgView, btnBuy, btnBuyNext,
          btnBuySelection, btnSell, btnSellNext, btnSellSelection, indicatorQueryPrice, tabBuy,
          tabHost, tabSell, tabcontent, tabs, titleBuy, titleSale, binding_transparent_loadingPage,
          vpQueryPriceBanner);
    }
    // Resolves the id left by the failing check into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
