/*
 * Binds the home container layout, whose only looked-up view is the ConstraintLayout with id
 * home_container, and exposes it alongside the root; inflation, attachment and the missing-view
 * error work the same way as in the home binding above.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentHomeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeContainer;

  private FragmentHomeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeContainer) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, even when attachment is requested, so inflate returns the new root
    // instead of parent.
    View root = inflater.inflate(R.layout.fragment_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContainerBinding bind(@NonNull View rootView) {
    // findViewById also checks rootView itself, so if the root carries home_container,
    // homeContainer and the root are the same object.
    ConstraintLayout homeContainer = rootView.findViewById(R.id.home_container);
    if (homeContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.home_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new FragmentHomeContainerBinding((ConstraintLayout) rootView, homeContainer);
  }
}
