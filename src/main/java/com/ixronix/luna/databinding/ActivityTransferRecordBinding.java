/*
 * Gives typed access to the views of the activity_transfer_record layout. The inflate methods
 * create the tree and pass its root to bind. bind requires the record container and builds the
 * binding from it and the root, cast to CoordinatorLayout. bind can be called alone on an inflated
 * tree.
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

public final class ActivityTransferRecordBinding implements ViewBinding {
  /**
   * The top view, returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout transferRecordContainer;

  private ActivityTransferRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout transferRecordContainer) {
    this.rootView = rootView;
    this.transferRecordContainer = transferRecordContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned view is the layout root rather than
    // the parent. addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferRecordBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing.
    String missingId;
    missingId: {
      // The lookup matches the root itself or any descendant carrying this ID.
      ConstraintLayout transferRecordContainer = rootView.findViewById(R.id.transferRecord_container);
      if (transferRecordContainer == null) {
        // Resolves to a name such as com.ixronix.luna:id/transferRecord_container for the
        // exception.
        missingId = rootView.getResources().getResourceName(R.id.transferRecord_container);
        break missingId;
      }
      // The cast to CoordinatorLayout throws ClassCastException if the root is another type.
      return new ActivityTransferRecordBinding((CoordinatorLayout) rootView,
          transferRecordContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
