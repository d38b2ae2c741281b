/*
 * Wraps the deal-transfer layout, with a CoordinatorLayout root, and holds a typed reference to
 * its dealTransfer_container ConstraintLayout. inflate builds the tree and forwards it to bind.
 * bind locates the container by id and constructs the object, or throws a NullPointerException
 * naming the id, so the field is never null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ActivityDealTransferBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout dealTransferContainer;

  private ActivityDealTransferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout dealTransferContainer) {
    this.rootView = rootView;
    this.dealTransferContainer = dealTransferContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityDealTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root rather than the parent; attaching,
    // if asked, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deal_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealTransferBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dealTransfer_container;
      // findViewById gives null when no view with this id exists, which leads to the exception
      // below.
      ConstraintLayout dealTransferContainer = (ConstraintLayout) rootView.findViewById(id);
      if (dealTransferContainer == null) {
        break missingId;
      }

      // Both casts throw ClassCastException on a type mismatch.
      return new ActivityDealTransferBinding((CoordinatorLayout) rootView, dealTransferContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
