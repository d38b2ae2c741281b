/*
 * Holds typed references for the activity_add_comment layout: inflate creates the view tree and
 * bind looks up the required ConstraintLayout, returning a holder only when it is present. getRoot
 * gives back the CoordinatorLayout that was bound.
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

public final class ActivityAddCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout addCommentContainer;

  private ActivityAddCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addCommentContainer) {
    this.rootView = rootView;
    this.addCommentContainer = addCommentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; when asked, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns null if no view carries
      // this id.
      ConstraintLayout addCommentContainer = rootView.findViewById(R.id.addComment_container);
      if (addCommentContainer == null) {
        id = R.id.addComment_container;
        break missingId;
      }
      return new ActivityAddCommentBinding((CoordinatorLayout) rootView, addCommentContainer);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
