/*
 * Holds the tire-state dialog's root ConstraintLayout and two ImageViews, a close control and the
 * displayed image. inflate builds R.layout.fragment_tire_state_dialog and delegates to bind, which
 * resolves both children by id before the private constructor runs. Any missing child stops
 * construction with a NullPointerException naming its id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentTireStateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTireStateDialogClose;

  @NonNull
  public final ImageView ivTireStateDialogImage;

  private FragmentTireStateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTireStateDialogClose, @NonNull ImageView ivTireStateDialogImage) {
    this.rootView = rootView;
    this.ivTireStateDialogClose = ivTireStateDialogClose;
    this.ivTireStateDialogImage = ivTireStateDialogImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTireStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTireStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView below, so bind receives the inflated root and not the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tire_state_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTireStateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The close view is checked first. If both views are missing, the message names only
    // R.id.iv_tireStateDialog_close.
    missingId: {
      id = R.id.iv_tireStateDialog_close;
      ImageView ivTireStateDialogClose = rootView.findViewById(id);
      if (ivTireStateDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_tireStateDialog_image;
      ImageView ivTireStateDialogImage = rootView.findViewById(id);
      if (ivTireStateDialogImage == null) {
        break missingId;
      }

      // Reached only when both ImageViews were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentTireStateDialogBinding((ConstraintLayout) rootView,
          ivTireStateDialogClose, ivTireStateDialogImage);
    }
    // Converts the stored id into its package:id/entry name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
