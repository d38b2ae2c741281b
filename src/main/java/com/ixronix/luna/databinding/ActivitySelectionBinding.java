/*
 * Gives typed access to the activity_selection layout, whose CoordinatorLayout root and one
 * selection container are resolved once in bind. The inflate overloads create the view tree and
 * hand it to bind. If the container id is absent, bind throws NullPointerException instead of
 * returning a binding that holds a null field.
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

public final class ActivitySelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout selectionContainer;

  private ActivitySelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout selectionContainer) {
    this.rootView = rootView;
    this.selectionContainer = selectionContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the caller must attach it,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the addView below does, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so the container may sit at any
      // depth.
      ConstraintLayout selectionContainer = rootView.findViewById(R.id.selection_container);
      if (selectionContainer == null) {
        id = R.id.selection_container;
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a different top-level view type throws
      // ClassCastException.
      return new ActivitySelectionBinding((CoordinatorLayout) rootView, selectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
