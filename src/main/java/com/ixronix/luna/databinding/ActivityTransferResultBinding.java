/*
 * Gives typed access to the views of the activity_transfer_result layout. The inflate methods
 * create the tree and hand its root to bind. bind finds the one required container and wraps it
 * with the root cast to CoordinatorLayout. It throws a NullPointerException naming the ID when the
 * container is absent.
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

public final class ActivityTransferResultBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same instance that was given to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout transferResultContainer;

  private ActivityTransferResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout transferResultContainer) {
    this.rootView = rootView;
    this.transferResultContainer = transferResultContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Manual attaching keeps bind working on the layout
    // root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferResultBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing.
    String missingId;
    missingId: {
      // The search covers the root and its whole subtree.
      ConstraintLayout transferResultContainer = rootView.findViewById(R.id.transferResult_container);
      if (transferResultContainer == null) {
        // The name looks like com.ixronix.luna:id/transferResult_container. It is computed only on
        // this failure path.
        missingId = rootView.getResources().getResourceName(R.id.transferResult_container);
        break missingId;
      }
      // The cast happens after the lookup, so a missing container is reported before a wrong root
      // type.
      return new ActivityTransferResultBinding((CoordinatorLayout) rootView,
          transferResultContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
