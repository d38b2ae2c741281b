/*
 * Binds the empty data layout. inflate builds the layout, adds it to a parent if asked, and hands
 * the root to bind. bind looks up the icon image and the hint text by ID and wraps them, with the
 * ConstraintLayout root, in a holder whose fields are fixed once it is built. It throws if either
 * view is absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyDataIcon;

  @NonNull
  public final TextView tvEmptyDataHint;

  private LayoutEmptyDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmptyDataIcon,
      @NonNull TextView tvEmptyDataHint) {
    this.rootView = rootView;
    this.ivEmptyDataIcon = ivEmptyDataIcon;
    this.tvEmptyDataHint = tvEmptyDataHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached root to add wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and attachToParent alone controls adding it. That
    // flag must be false when parent is null.
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw below, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.iv_emptyData_icon;
      ImageView ivEmptyDataIcon = rootView.findViewById(id);
      if (ivEmptyDataIcon == null) {
        break missingId;
      }

      id = R.id.tv_emptyData_hint;
      TextView tvEmptyDataHint = rootView.findViewById(id);
      if (tvEmptyDataHint == null) {
        break missingId;
      }

      // This cast only holds when the root view is a ConstraintLayout.
      return new LayoutEmptyDataBinding((ConstraintLayout) rootView, ivEmptyDataIcon,
          tvEmptyDataHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: the icon is found but the hint is not, so id holds the hint's ID and its resource
    // name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
