/*
 * Provides typed access to the fragment_warranty_plan_list layout. It holds a RecyclerView, a
 * SwipeRefreshLayout, and two included layouts, the loading page and the empty-data view, each
 * wrapped in its own binding. inflate creates the root and calls bind. bind finds the four ids in
 * order, binds the two includes, and throws a NullPointerException naming the first missing id
 * instead of returning a partly filled object.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWarrantyPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and vWarrantyPlanListEmptyData hold bindings, not views; their inner views are
   * reached through them.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvWarrantyPlanList;

  @NonNull
  public final SwipeRefreshLayout slWarrantyPlanList;

  @NonNull
  public final LayoutEmptyDataBinding vWarrantyPlanListEmptyData;

  private FragmentWarrantyPlanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvWarrantyPlanList,
      @NonNull SwipeRefreshLayout slWarrantyPlanList,
      @NonNull LayoutEmptyDataBinding vWarrantyPlanListEmptyData) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.rvWarrantyPlanList = rvWarrantyPlanList;
    this.slWarrantyPlanList = slWarrantyPlanList;
    this.vWarrantyPlanListEmptyData = vWarrantyPlanListEmptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached by the inflater. The addView below
    // attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_warranty_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyPlanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: loading page, list, refresh layout, empty-data view. The first
      // null ends the block with id pointing at that resource.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_warrantyPlanList;
      RecyclerView rvWarrantyPlanList = rootView.findViewById(id);
      if (rvWarrantyPlanList == null) {
        break missingId;
      }

      id = R.id.sl_warrantyPlanList;
      SwipeRefreshLayout slWarrantyPlanList = rootView.findViewById(id);
      if (slWarrantyPlanList == null) {
        break missingId;
      }

      id = R.id.v_warrantyPlanList_emptyData;
      View vWarrantyPlanListEmptyData = rootView.findViewById(id);
      if (vWarrantyPlanListEmptyData == null) {
        break missingId;
      }
      // Created only after the other three views are found, just before the instance is built.
      LayoutEmptyDataBinding binding_vWarrantyPlanListEmptyData = LayoutEmptyDataBinding.bind(vWarrantyPlanListEmptyData);

      return new FragmentWarrantyPlanListBinding((ConstraintLayout) rootView, binding_loadingPage,
          rvWarrantyPlanList, slWarrantyPlanList, binding_vWarrantyPlanListEmptyData);
    }
    // Reached only through a break. Throwing here instead of returning null means callers never
    // receive a binding with an unset field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
