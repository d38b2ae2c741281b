/*
 * Binds the double circle layout. The inflate overloads create the layout, add it to a parent if
 * asked, and call bind. bind looks up the bottom and top image views by ID and wraps them, with
 * the ConstraintLayout root, in a holder whose fields are fixed once it is built. A missing view
 * makes bind throw instead of returning a partial binding.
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

public final class LayoutDoubleCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoubleCircleBottomCircle;

  @NonNull
  public final ImageView ivDoubleCircleTopCircle;

  private LayoutDoubleCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDoubleCircleBottomCircle, @NonNull ImageView ivDoubleCircleTopCircle) {
    this.rootView = rootView;
    this.ivDoubleCircleBottomCircle = ivDoubleCircleBottomCircle;
    this.ivDoubleCircleTopCircle = ivDoubleCircleTopCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, so the returned root must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the inflation identical whether or not the
    // view is attached. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_double_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleCircleBinding bind(@NonNull View rootView) {
    int id;
    // The bottom circle is looked up before the top one, so if both are missing the bottom
    // circle's ID is the one reported.
    missingId: {
      id = R.id.iv_doubleCircle_bottomCircle;
      ImageView ivDoubleCircleBottomCircle = rootView.findViewById(id);
      if (ivDoubleCircleBottomCircle == null) {
        break missingId;
      }

      id = R.id.iv_doubleCircle_topCircle;
      ImageView ivDoubleCircleTopCircle = rootView.findViewById(id);
      if (ivDoubleCircleTopCircle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException for any
      // other type.
      return new LayoutDoubleCircleBinding((ConstraintLayout) rootView,
          ivDoubleCircleBottomCircle, ivDoubleCircleTopCircle);
    }
    // id still holds the ID of the view that was not found, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
