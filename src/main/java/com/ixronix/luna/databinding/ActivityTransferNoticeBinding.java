/*
 * Gives typed access to the views of the activity_transfer_notice layout. The inflate methods
 * create the tree and delegate to bind. bind looks up the single required container and wraps it
 * with the root, which must be a CoordinatorLayout. A tree that is already inflated can be bound
 * without inflating.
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

public final class ActivityTransferNoticeBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to CoordinatorLayout and throws ClassCastException for
   * other types.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout transferNoticeContainer;

  private ActivityTransferNoticeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout transferNoticeContainer) {
    this.rootView = rootView;
    this.transferNoticeContainer = transferNoticeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferNoticeBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing.
    String missingId;
    missingId: {
      // findViewById checks the root and all of its descendants.
      ConstraintLayout transferNoticeContainer = rootView.findViewById(R.id.transferNotice_container);
      if (transferNoticeContainer == null) {
        // Builds the message name, for example com.ixronix.luna:id/transferNotice_container.
        missingId = rootView.getResources().getResourceName(R.id.transferNotice_container);
        break missingId;
      }
      // Reached only when the container exists, so the binding never holds null.
      return new ActivityTransferNoticeBinding((CoordinatorLayout) rootView,
          transferNoticeContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
