/*
 * Binds the gas station list layout: a RecyclerView, a SwipeRefreshLayout and a nested binding for
 * an included loading page. inflate hands the root to bind, which resolves the three ids in order
 * and throws a NullPointerException naming the first one absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentGasStationListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as the loading page's own binding, so the loading page's inner views are reached through
   * it rather than through fields here.
   */
  public final LayoutLoadingPageBinding loadingPage;

  public final RecyclerView rvGasStationList;

  public final SwipeRefreshLayout slGasStationList;

  private FragmentGasStationListBinding(ConstraintLayout rootView,
      LayoutLoadingPageBinding loadingPage, RecyclerView rvGasStationList,
      SwipeRefreshLayout slGasStationList) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.rvGasStationList = rvGasStationList;
    this.slGasStationList = slGasStationList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGasStationListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGasStationListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand keeps the returned view the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gas_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGasStationListBinding bind(View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.loadingPage;
      // Found as a plain View because it is the root of an included layout; its binding is built
      // from it on the next line.
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // Built before the list and refresh lookups, so any exception from
      // LayoutLoadingPageBinding.bind stops this bind before those ids are checked.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_gasStationList;
      RecyclerView rvGasStationList = rootView.findViewById(id);
      if (rvGasStationList == null) {
        break missingId;
      }

      id = R.id.sl_gasStationList;
      SwipeRefreshLayout slGasStationList = rootView.findViewById(id);
      if (slGasStationList == null) {
        break missingId;
      }

      return new FragmentGasStationListBinding((ConstraintLayout) rootView, binding_loadingPage,
          rvGasStationList, slGasStationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
