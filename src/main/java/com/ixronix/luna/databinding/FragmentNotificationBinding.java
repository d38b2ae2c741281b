/*
 * Holds typed references to the views of fragment_notification: a RecyclerView, a
 * SwipeRefreshLayout and two included layouts, a loading page and an empty-data view, each exposed
 * as its own binding. The inflate overloads inflate the layout and delegate to bind, which callers
 * with an existing root may call directly. bind resolves the children in field order and wraps
 * each included view once it is found. It throws a NullPointerException naming the first missing
 * id, so a returned instance has no null fields.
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

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout slNotification;

  /**
   * Bound through LayoutEmptyDataBinding, so the empty state's inner views are reached through
   * this field rather than by lookup.
   */
  @NonNull
  public final LayoutEmptyDataBinding viewNotificationNoData;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvNotification,
      @NonNull SwipeRefreshLayout slNotification,
      @NonNull LayoutEmptyDataBinding viewNotificationNoData) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.rvNotification = rvNotification;
    this.slNotification = slNotification;
    this.viewNotificationNoData = viewNotificationNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attachment in the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_notification;
      RecyclerView rvNotification = rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.sl_notification;
      SwipeRefreshLayout slNotification = rootView.findViewById(id);
      if (slNotification == null) {
        break missingId;
      }

      id = R.id.view_notification_no_data;
      View viewNotificationNoData = rootView.findViewById(id);
      if (viewNotificationNoData == null) {
        break missingId;
      }
      // The empty-data view is wrapped last, after the loading page, the list and the refresh
      // layout have all been found.
      LayoutEmptyDataBinding binding_viewNotificationNoData = LayoutEmptyDataBinding.bind(viewNotificationNoData);

      return new FragmentNotificationBinding((ConstraintLayout) rootView, binding_loadingPage,
          rvNotification, slNotification, binding_viewNotificationNoData);
    }
    // id holds the failed lookup's id; for example, if sl_notification is absent, the message
    // names sl_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
