/*
 * Exposes the views of fragment_news: a RecyclerView, a SwipeRefreshLayout and an included loading
 * layout held as its own binding. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding never holds a null view.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout slNews;

  private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvNews,
      @NonNull SwipeRefreshLayout slNews) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.rvNews = rvNews;
    this.slNews = slNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the attach decision in the branch below, where a null
    // parent with attachToParent true would throw.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The loading layout is wrapped before rv_news and sl_news are looked up, so the nested
      // binding is already built when a later lookup fails.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_news;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.sl_news;
      SwipeRefreshLayout slNews = rootView.findViewById(id);
      if (slNews == null) {
        break missingId;
      }

      return new FragmentNewsBinding((ConstraintLayout) rootView, binding_loadingPage, rvNews,
          slNews);
    }
    // Converts the numeric id of the absent child into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
