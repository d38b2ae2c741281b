/*
 * Binds the fragment_search_hint layout, whose root is itself a RecyclerView, so there are no
 * child lookups: bind only checks for null, casts the root and stores it twice.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentSearchHintBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * rvSearchHint and rootView are the same object, reachable both through this field and through
   * getRoot.
   */
  @NonNull
  public final RecyclerView rvSearchHint;

  private FragmentSearchHintBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSearchHint) {
    this.rootView = rootView;
    this.rvSearchHint = rvSearchHint;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHintBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and would
    // yield a binding with null fields; a root of any other type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvSearchHint = (RecyclerView) rootView;

    return new FragmentSearchHintBinding((RecyclerView) rootView, rvSearchHint);
  }
}
