/*
 * Gives typed access to the subscribe button, loading page, scroll container and list of the
 * fragment_service_pager layout. The scroll container is typed as the app's
 * CustomNestedScrollView, so the layout must declare that class under its id, and the loading page
 * is an included layout wrapped in its own binding. Inflate builds the tree and passes the root to
 * bind, which checks each id in field order before calling the private constructor.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

public final class FragmentServicePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWashCarSubscriptionServiceSubscribe;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final CustomNestedScrollView nsvNsvWashCarSubscriptionService;

  @NonNull
  public final RecyclerView rvWashCarSubscriptionService;

  private FragmentServicePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWashCarSubscriptionServiceSubscribe,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull CustomNestedScrollView nsvNsvWashCarSubscriptionService,
      @NonNull RecyclerView rvWashCarSubscriptionService) {
    this.rootView = rootView;
    this.btnWashCarSubscriptionServiceSubscribe = btnWashCarSubscriptionServiceSubscribe;
    this.loadingPage = loadingPage;
    this.nsvNsvWashCarSubscriptionService = nsvNsvWashCarSubscriptionService;
    this.rvWashCarSubscriptionService = rvWashCarSubscriptionService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicePagerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_washCarSubscription_service_subscribe;
      Button btnWashCarSubscriptionServiceSubscribe = rootView.findViewById(id);
      if (btnWashCarSubscriptionServiceSubscribe == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The wrapper, not the raw view, is what the constructor stores.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_nsvWashCarSubscription_service;
      // The generic findViewById casts to CustomNestedScrollView; if the layout declares another
      // view class under this id, the assignment throws ClassCastException.
      CustomNestedScrollView nsvNsvWashCarSubscriptionService = rootView.findViewById(id);
      if (nsvNsvWashCarSubscriptionService == null) {
        break missingId;
      }

      id = R.id.rv_washCarSubscription_service;
      RecyclerView rvWashCarSubscriptionService = rootView.findViewById(id);
      if (rvWashCarSubscriptionService == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout.
      return new FragmentServicePagerBinding((ConstraintLayout) rootView,
          btnWashCarSubscriptionServiceSubscribe, binding_loadingPage,
          nsvNsvWashCarSubscriptionService, rvWashCarSubscriptionService);
    }
    // Example: if loadingPage is absent, only btn_washCarSubscription_service_subscribe has been
    // checked, and the message ends with id/loadingPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
