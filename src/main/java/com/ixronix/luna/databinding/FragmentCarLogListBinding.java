/*
 * Binds the fragment_car_log_list layout to four typed members: an included loading page, the log
 * list, a refresh layout and an included empty-data layout. Unlike FragmentCarListBinding, the
 * refresh layout here is a child found by id under a ConstraintLayout root, not the root itself.
 * Both inflate overloads funnel into bind, which throws naming the first missing id, so every
 * member of a returned instance is set.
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

public final class FragmentCarLogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included loading layout, a different type from the transparent overlay used by
   * the car log and car info status screens.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvCarLogList;

  @NonNull
  public final SwipeRefreshLayout slCarLogList;

  @NonNull
  public final LayoutEmptyDataBinding viewCarLogListNoData;

  private FragmentCarLogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvCarLogList,
      @NonNull SwipeRefreshLayout slCarLogList,
      @NonNull LayoutEmptyDataBinding viewCarLogListNoData) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.rvCarLogList = rvCarLogList;
    this.slCarLogList = slCarLogList;
    this.viewCarLogListNoData = viewCarLogListNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself reaches bind. A non-null parent only provides layout
    // params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_car_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarLogListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The found include view is wrapped before being kept, and id is left as it was.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_carLogList;
      RecyclerView rvCarLogList = rootView.findViewById(id);
      if (rvCarLogList == null) {
        break missingId;
      }

      // Found by id under the root, because this layout's root is a ConstraintLayout rather than
      // the refresh layout.
      id = R.id.sl_carLogList;
      SwipeRefreshLayout slCarLogList = rootView.findViewById(id);
      if (slCarLogList == null) {
        break missingId;
      }

      id = R.id.view_carLogList_no_data;
      View viewCarLogListNoData = rootView.findViewById(id);
      if (viewCarLogListNoData == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_viewCarLogListNoData = LayoutEmptyDataBinding.bind(viewCarLogListNoData);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all four lookups succeeded.
      return new FragmentCarLogListBinding((ConstraintLayout) rootView, binding_loadingPage,
          rvCarLogList, slCarLogList, binding_viewCarLogListNoData);
    }
    // id still holds the last id assigned before the break, which is the one that was missing, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
