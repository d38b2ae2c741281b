/*
 * Connects QueryPriceFragment to its inflated layout. The constructor finds each view by id,
 * stores it in the fragment's fields and attaches click listeners to the four selection and next
 * buttons, and unbind undoes all of that. The fragment keeps the instance returned by
 * ButterKnife.bind and calls unbind from onDestroyView, so each view is bound and unbound once.
 */
package com.ixronix.luna.ui.query_price;

import android.view.View;
import android.widget.Button;
import android.widget.TabHost;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.luna.R;

import me.relex.circleindicator.CircleIndicator;

public class QueryPriceFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target means the bindings are already released.
   */
  private QueryPriceFragment target;

  /**
   * The button views are kept separately so unbind can detach their listeners after the fragment
   * fields are cleared.
   */
  private View viewBuySelection;

  private View viewBuyNext;

  private View viewSellSelection;

  private View viewSellNext;

  public QueryPriceFragment_ViewBinding(final QueryPriceFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the description string names
    // the field in the error.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_queryPrice_banner, "field 'vpBanner'", ViewPager.class);
    target.indicator_banner = Utils.findRequiredViewAsType(source, R.id.indicator_queryPrice, "field 'indicator_banner'", CircleIndicator.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", TabHost.class);
    target.btnSell = Utils.findRequiredViewAsType(source, R.id.btnSell, "field 'btnSell'", Button.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btnBuy, "field 'btnBuy'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnBuySelection, "field 'btnBuySelection' and method 'onClickSelectBrandBuy'");
    target.btnBuySelection = Utils.castView(view, R.id.btnBuySelection, "field 'btnBuySelection'", Button.class);
    viewBuySelection = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // onClickSelectBrandBuy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectBrandBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyNext, "field 'btnBuyNext' and method 'onClickNextBuy'");
    target.btnBuyNext = Utils.castView(view, R.id.btnBuyNext, "field 'btnBuyNext'", Button.class);
    viewBuyNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNextBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSellSelection, "field 'btnSellSelection' and method 'onClickSelectBrandSell'");
    target.btnSellSelection = Utils.castView(view, R.id.btnSellSelection, "field 'btnSellSelection'", Button.class);
    viewSellSelection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectBrandSell();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSellNext, "field 'btnSellNext' and method 'onClickNextSell'");
    target.btnSellNext = Utils.castView(view, R.id.btnSellNext, "field 'btnSellNext'", Button.class);
    viewSellNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNextSell();
      }
    });
  }

  @Override
  public void unbind() {
    QueryPriceFragment target = this.target;
    // A second call to unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment fields releases the destroyed views; fragment code that runs later
    // sees null views, which BannerAutoScroller checks for vpBanner.
    target.vpBanner = null;
    target.indicator_banner = null;
    target.tabHost = null;
    target.btnSell = null;
    target.btnBuy = null;
    target.btnBuySelection = null;
    target.btnBuyNext = null;
    target.btnSellSelection = null;
    target.btnSellNext = null;

    // Removing the listeners drops the references that the views hold to the fragment through the
    // anonymous listener classes.
    viewBuySelection.setOnClickListener(null);
    viewBuySelection = null;
    viewBuyNext.setOnClickListener(null);
    viewBuyNext = null;
    viewSellSelection.setOnClickListener(null);
    viewSellSelection = null;
    viewSellNext.setOnClickListener(null);
    viewSellNext = null;
  }
}
