/*
 * Binds a layout holding a single CustomProgressBar under a ConstraintLayout root. inflate builds
 * the view detached, attaches it only on request, then calls bind, which looks up the bar by ID
 * and throws a NullPointerException naming that ID when it is absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomProgressBar;

public final class LayoutTransparentProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomProgressBar transparentProgressBar;

  private LayoutTransparentProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgressBar transparentProgressBar) {
    this.rootView = rootView;
    this.transparentProgressBar = transparentProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransparentProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransparentProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater from attaching makes root the progress layout itself, which the
    // ConstraintLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.layout_transparent_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransparentProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transparent_progressBar;
      CustomProgressBar transparentProgressBar = (CustomProgressBar) rootView.findViewById(id);
      // With only one lookup, id can only hold R.id.transparent_progressBar when the error path
      // runs, so the message always names that ID.
      if (transparentProgressBar == null) {
        break missingId;
      }

      return new LayoutTransparentProgressBarBinding((ConstraintLayout) rootView,
          transparentProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
