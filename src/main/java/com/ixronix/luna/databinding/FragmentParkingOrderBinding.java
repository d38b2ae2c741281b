/*
 * Binds the parking-order layout, which needs two children: a FrameLayout and a TabLayout. inflate
 * builds the tree and passes its root to bind. bind finds both children by id and builds the
 * binding, or throws a NullPointerException naming the first one missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.luna.R;

public final class FragmentParkingOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the FrameLayout itself is bound; views placed inside it are not looked up by this class.
   */
  @NonNull
  public final FrameLayout layoutOrder;

  @NonNull
  public final TabLayout tabLayoutOrder;

  private FragmentParkingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutOrder, @NonNull TabLayout tabLayoutOrder) {
    this.rootView = rootView;
    this.layoutOrder = layoutOrder;
    this.tabLayoutOrder = tabLayoutOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and attaching is done afterwards by
   * addView. parent must therefore be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentParkingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_order;
      FrameLayout layoutOrder = rootView.findViewById(id);
      if (layoutOrder == null) {
        break missingId;
      }

      // Reached only if layout_order was found, so when both views are missing the error names
      // layout_order.
      id = R.id.tab_layout_order;
      TabLayout tabLayoutOrder = rootView.findViewById(id);
      if (tabLayoutOrder == null) {
        break missingId;
      }

      return new FragmentParkingOrderBinding((ConstraintLayout) rootView, layoutOrder,
          tabLayoutOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
