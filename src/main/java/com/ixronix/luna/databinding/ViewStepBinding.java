/*
 * Gives typed access to one LinearLayout inside a ConstraintLayout root. inflate builds the layout
 * and optionally attaches it, and bind finds ll_step or throws naming it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ViewStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llStep;

  private ViewStepBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llStep) {
    this.rootView = rootView;
    this.llStep = llStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the inflated view itself, not the parent.
    // attachToParent is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ll_step;
      LinearLayout llStep = (LinearLayout) rootView.findViewById(id);
      if (llStep == null) {
        break missingId;
      }

      // Besides the lookup, this cast requires the root to be a ConstraintLayout.
      return new ViewStepBinding((ConstraintLayout) rootView, llStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
