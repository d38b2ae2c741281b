/*
 * Gives typed access to the views of the activity_transfer_instruction layout. The inflate methods
 * create the tree and hand its root to bind. bind finds the one required container and combines it
 * with the root cast to CoordinatorLayout. Callers holding an inflated tree can call bind
 * directly.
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

public final class ActivityTransferInstructionBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is the same view instance that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout transferInstructionContainer;

  private ActivityTransferInstructionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout transferInstructionContainer) {
    this.rootView = rootView;
    this.transferInstructionContainer = transferInstructionContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, because that call would return the parent. The
    // manual addView below keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.activity_transfer_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferInstructionBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing.
    String missingId;
    missingId: {
      // The search covers the root and the whole subtree under it.
      ConstraintLayout transferInstructionContainer = rootView.findViewById(R.id.transferInstruction_container);
      if (transferInstructionContainer == null) {
        // The resource name, such as com.ixronix.luna:id/transferInstruction_container, is built
        // only when the view is missing.
        missingId = rootView.getResources().getResourceName(R.id.transferInstruction_container);
        break missingId;
      }
      // The root is cast after the container check, so a missing container is reported first.
      return new ActivityTransferInstructionBinding((CoordinatorLayout) rootView,
          transferInstructionContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
