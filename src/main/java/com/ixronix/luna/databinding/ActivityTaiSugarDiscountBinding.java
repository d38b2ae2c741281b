/*
 * Binds the activity_tai_sugar_discount layout to a typed field for its content container, keeping
 * its CoordinatorLayout root for getRoot. inflate creates the tree and hands it to bind. bind
 * looks up the single required view and throws NullPointerException with the resource name of the
 * missing id when that view is absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTaiSugarDiscountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout taiSugarDiscountContainer;

  private ActivityTaiSugarDiscountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout taiSugarDiscountContainer) {
    this.rootView = rootView;
    this.taiSugarDiscountContainer = taiSugarDiscountContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaiSugarDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns a detached root that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaiSugarDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs unattached; the addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tai_sugar_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaiSugarDiscountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      ConstraintLayout taiSugarDiscountContainer = rootView.findViewById(R.id.taiSugarDiscount_container);
      if (taiSugarDiscountContainer == null) {
        // With one lookup, id is assigned only on this failure path, right before the break.
        id = R.id.taiSugarDiscount_container;
        break missingId;
      }

      // The root cast requires a CoordinatorLayout as the layout's top-level element.
      return new ActivityTaiSugarDiscountBinding((CoordinatorLayout) rootView,
          taiSugarDiscountContainer);
    }
    // getResourceName turns the id into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
