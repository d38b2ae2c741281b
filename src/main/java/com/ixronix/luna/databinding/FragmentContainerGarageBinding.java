/*
 * Holds typed references to the fragment_container_garage layout: its root and the child with ID
 * garage_container, both ConstraintLayouts. Both inflate overloads build the view tree and hand it
 * to bind. bind looks the child up once and throws if it is absent, so callers can then read the
 * fields without further lookups or null checks.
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

/**
 * ViewBinding for {@code R.layout.fragment_container_garage}
 */
public final class FragmentContainerGarageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout garageContainer;

  private FragmentContainerGarageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout garageContainer) {
    this.rootView = rootView;
    this.garageContainer = garageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params here. Attaching
    // happens below only when attachToParent is set, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.fragment_container_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerGarageBinding bind(@NonNull View rootView) {
    int id = R.id.garage_container;
    ConstraintLayout garageContainer = rootView.findViewById(id);
    if (garageContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting assumes the layout root is a ConstraintLayout. Any other root type throws
    // ClassCastException here.
    return new FragmentContainerGarageBinding((ConstraintLayout) rootView, garageContainer);
  }
}
