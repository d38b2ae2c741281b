/*
 * Binds the fragment_container_car_list layout, whose ConstraintLayout root has a ConstraintLayout
 * with id carList_container inside it. inflate builds the tree and hands its root to bind. bind
 * finds that one view or throws a NullPointerException naming its id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentContainerCarListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout carListContainer;

  private FragmentContainerCarListBinding(ConstraintLayout rootView,
      ConstraintLayout carListContainer) {
    this.rootView = rootView;
    this.carListContainer = carListContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentContainerCarListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContainerCarListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root. When attachToParent is
    // true, addView does the attach, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_container_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContainerCarListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.carList_container;
      ConstraintLayout carListContainer = rootView.findViewById(id);
      if (carListContainer == null) {
        break missingId;
      }

      // Both parameters are ConstraintLayout, so swapping them would still compile. The root comes
      // first and the found container second.
      return new FragmentContainerCarListBinding((ConstraintLayout) rootView, carListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
