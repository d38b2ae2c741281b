/*
 * Binds the fragment_car_list layout, whose top element is a SwipeRefreshLayout, to typed fields.
 * The fields hold a banner pager with its circle indicator, two buttons, a scroll view, two lists
 * and an included empty-data layout. Both inflate overloads inflate, attach if asked, then hand
 * the root to bind. bind looks up each id under the root and throws on the first one it cannot
 * find, so a returned instance has every field set.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentCarListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final Button btnCarListBuy;

  @NonNull
  public final Button btnCarListSell;

  @NonNull
  public final NestedScrollView nsvCarList;

  @NonNull
  public final RecyclerView rvCarListCars;

  @NonNull
  public final RecyclerView rvCarListIcons;

  /**
   * Refers to the same object as rootView. bind takes it from the root rather than finding it by
   * id.
   */
  @NonNull
  public final SwipeRefreshLayout slCarList;

  /**
   * Binding of the included empty-data layout rather than the raw view.
   */
  @NonNull
  public final LayoutEmptyDataBinding viewCarListNoData;

  @NonNull
  public final ViewPager vpCarListsBanner;

  private FragmentCarListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CircleIndicator bannerIndicator, @NonNull Button btnCarListBuy,
      @NonNull Button btnCarListSell, @NonNull NestedScrollView nsvCarList,
      @NonNull RecyclerView rvCarListCars, @NonNull RecyclerView rvCarListIcons,
      @NonNull SwipeRefreshLayout slCarList, @NonNull LayoutEmptyDataBinding viewCarListNoData,
      @NonNull ViewPager vpCarListsBanner) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.btnCarListBuy = btnCarListBuy;
    this.btnCarListSell = btnCarListSell;
    this.nsvCarList = nsvCarList;
    this.rvCarListCars = rvCarListCars;
    this.rvCarListIcons = rvCarListIcons;
    this.slCarList = slCarList;
    this.viewCarListNoData = viewCarListNoData;
    this.vpCarListsBanner = vpCarListsBanner;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not parent, is returned and passed to bind.
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      CircleIndicator bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.btn_car_list_buy;
      Button btnCarListBuy = rootView.findViewById(id);
      if (btnCarListBuy == null) {
        break missingId;
      }

      id = R.id.btn_car_list_sell;
      Button btnCarListSell = rootView.findViewById(id);
      if (btnCarListSell == null) {
        break missingId;
      }

      id = R.id.nsv_carList;
      NestedScrollView nsvCarList = rootView.findViewById(id);
      if (nsvCarList == null) {
        break missingId;
      }

      id = R.id.rv_car_list_cars;
      RecyclerView rvCarListCars = rootView.findViewById(id);
      if (rvCarListCars == null) {
        break missingId;
      }

      id = R.id.rv_car_list_icons;
      RecyclerView rvCarListIcons = rootView.findViewById(id);
      if (rvCarListIcons == null) {
        break missingId;
      }

      // There is no lookup because the root itself is the refresh layout, so this step cannot
      // break out and leaves id unchanged. A root of any other type throws ClassCastException
      // here.
      SwipeRefreshLayout slCarList = (SwipeRefreshLayout) rootView;

      id = R.id.view_car_list_no_data;
      View viewCarListNoData = rootView.findViewById(id);
      if (viewCarListNoData == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before being stored.
      LayoutEmptyDataBinding binding_viewCarListNoData = LayoutEmptyDataBinding.bind(viewCarListNoData);

      id = R.id.vp_car_lists_banner;
      ViewPager vpCarListsBanner = rootView.findViewById(id);
      if (vpCarListsBanner == null) {
        break missingId;
      }

      return new FragmentCarListBinding((SwipeRefreshLayout) rootView, bannerIndicator, btnCarListBuy,
          btnCarListSell, nsvCarList, rvCarListCars, rvCarListIcons, slCarList, binding_viewCarListNoData,
          vpCarListsBanner);
    }
    // id names the lookup that broke out. For example, a layout missing rv_car_list_icons passes
    // the first five lookups and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
