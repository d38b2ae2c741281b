/*
 * Gives typed access to an ImageView and a TextView inside a ConstraintLayout root. inflate
 * creates the layout, adds it to a parent only on request, and passes the root to bind. bind
 * checks iv_info before tv_notice and throws naming whichever is absent first.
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

public final class ViewNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvNotice;

  private ViewNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfo,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_notice, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null. Adding here
      // rather than inside inflate keeps the value handed to bind the inflated view itself, not
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = (ImageView) rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // When both lookups succeed, a root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new ViewNoticeBinding((ConstraintLayout) rootView, ivInfo, tvNotice);
    }
    // With both views missing, the message names iv_info, because the lookup stops at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
