/*
 * Gives typed access to a layout whose root is a swipe-to-refresh container holding two
 * RecyclerViews and an included loading overlay. bind finds both lists and the overlay by id,
 * wraps the overlay in its own binding, and throws naming the first missing id; the refresh
 * container is the root itself.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentRoadTrafficPagerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRoadTraffic;

  @NonNull
  public final RecyclerView rvRoadTrafficType;

  /**
   * Same object as rootView: bind assigns the root to both fields instead of looking it up.
   */
  @NonNull
  public final SwipeRefreshLayout slRoadTraffic;

  /**
   * Nested binding created from the included view found by id in bind.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentRoadTrafficPagerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvRoadTraffic, @NonNull RecyclerView rvRoadTrafficType,
      @NonNull SwipeRefreshLayout slRoadTraffic,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.rvRoadTraffic = rvRoadTraffic;
    this.rvRoadTrafficType = rvRoadTrafficType;
    this.slRoadTraffic = slRoadTraffic;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadTrafficPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadTrafficPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches nothing itself; a true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_road_traffic_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadTrafficPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_roadTraffic;
      RecyclerView rvRoadTraffic = rootView.findViewById(id);
      if (rvRoadTraffic == null) {
        break missingId;
      }

      id = R.id.rv_roadTraffic_type;
      RecyclerView rvRoadTrafficType = rootView.findViewById(id);
      if (rvRoadTrafficType == null) {
        break missingId;
      }

      // Not looked up, so no null check: the root is the refresh layout and is cast directly,
      // throwing ClassCastException for a root of another type.
      SwipeRefreshLayout slRoadTraffic = (SwipeRefreshLayout) rootView;

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a found view.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new FragmentRoadTrafficPagerBinding((SwipeRefreshLayout) rootView, rvRoadTraffic,
          rvRoadTrafficType, slRoadTraffic, binding_transparentLoadingPage);
    }
    // id still holds the lookup that failed, since the block is left early only by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
