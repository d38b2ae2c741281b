/*
 * Wraps the custom-input layout, with a CoordinatorLayout root, and exposes its
 * customInput_container ConstraintLayout as a field. inflate creates the tree and calls bind. bind
 * finds the container by id and constructs the instance, or throws a NullPointerException naming
 * the id. Either way, no instance ever holds a null field.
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

public final class ActivityCustomInputBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout customInputContainer;

  private ActivityCustomInputBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout customInputContainer) {
    this.rootView = rootView;
    this.customInputContainer = customInputContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the layout root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomInputBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.customInput_container;
      // A null result here means the tree has no view with this id and leads to the exception
      // below.
      ConstraintLayout customInputContainer = (ConstraintLayout) rootView.findViewById(id);
      if (customInputContainer == null) {
        break missingId;
      }

      // Casts throw ClassCastException when the root or the container has another type.
      return new ActivityCustomInputBinding((CoordinatorLayout) rootView, customInputContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
