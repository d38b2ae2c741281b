/*
 * Binds the parking-lot list layout. inflate builds the view tree, and bind looks up a
 * loading-page include, a RecyclerView and a SwipeRefreshLayout by id. bind wraps the include in
 * its own LayoutLoadingPageBinding before passing all three, with the root, to the private
 * constructor. A missing view stops bind with a NullPointerException that names that view's id.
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
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentParkingLotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than a plain View, so callers reach the included layout's
   * children through loadingPage's own fields.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvParkingLotList;

  @NonNull
  public final SwipeRefreshLayout slParkingLotList;

  private FragmentParkingLotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvParkingLotList,
      @NonNull SwipeRefreshLayout slParkingLotList) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.rvParkingLotList = rvParkingLotList;
    this.slParkingLotList = slParkingLotList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Follows the same inflate-then-add pattern: parent only supplies layout params, and it must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentParkingLotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_lot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the two later lookups. Any
      // exception it throws therefore surfaces before a missing list or refresh view could be
      // reported.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_parkingLotList;
      RecyclerView rvParkingLotList = rootView.findViewById(id);
      if (rvParkingLotList == null) {
        break missingId;
      }

      id = R.id.sl_parkingLotList;
      SwipeRefreshLayout slParkingLotList = rootView.findViewById(id);
      if (slParkingLotList == null) {
        break missingId;
      }

      return new FragmentParkingLotListBinding((ConstraintLayout) rootView, binding_loadingPage,
          rvParkingLotList, slParkingLotList);
    }
    // id still holds whichever lookup came back null. For example, it holds R.id.rv_parkingLotList
    // if the include was present but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
