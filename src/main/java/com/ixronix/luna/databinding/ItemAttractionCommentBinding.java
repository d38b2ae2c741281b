/*
 * Binds the item_attraction_comment layout, exposing a custom AttractionRatingView, a
 * ConstraintLayout Barrier, an avatar image, comment, date and name text views, and a top divider
 * view. bind looks the seven ids up in order under the given root and builds the holder only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 * The inflate overloads only supply that root, which must be a ConstraintLayout, and the final
 * fields keep the same view references for the binding's lifetime.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.AttractionRatingView;

public final class ItemAttractionCommentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttractionRatingView attractionRatingViewAttractionComment;

  /**
   * A Barrier is a ConstraintLayout helper that positions other children and draws nothing. Its id
   * is still required here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierAttractionCommentDate;

  @NonNull
  public final ImageView ivAttractionCommentAvatar;

  @NonNull
  public final TextView tvAttractionCommentComment;

  @NonNull
  public final TextView tvAttractionCommentDate;

  @NonNull
  public final TextView tvAttractionCommentName;

  /**
   * Held as a plain View, so the lookup accepts any view type under that id.
   */
  @NonNull
  public final View vAttractionCommentTopDivider;

  private ItemAttractionCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttractionRatingView attractionRatingViewAttractionComment,
      @NonNull Barrier barrierAttractionCommentDate, @NonNull ImageView ivAttractionCommentAvatar,
      @NonNull TextView tvAttractionCommentComment, @NonNull TextView tvAttractionCommentDate,
      @NonNull TextView tvAttractionCommentName, @NonNull View vAttractionCommentTopDivider) {
    this.rootView = rootView;
    this.attractionRatingViewAttractionComment = attractionRatingViewAttractionComment;
    this.barrierAttractionCommentDate = barrierAttractionCommentDate;
    this.ivAttractionCommentAvatar = ivAttractionCommentAvatar;
    this.tvAttractionCommentComment = tvAttractionCommentComment;
    this.tvAttractionCommentDate = tvAttractionCommentDate;
    this.tvAttractionCommentName = tvAttractionCommentName;
    this.vAttractionCommentTopDivider = vAttractionCommentTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttractionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttractionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attraction_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttractionCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.attractionRatingView_attraction_comment;
      // The assignment compiles for any view type. A different view class under this id would
      // therefore fail with ClassCastException rather than the missing-view exception.
      AttractionRatingView attractionRatingViewAttractionComment = rootView.findViewById(id);
      if (attractionRatingViewAttractionComment == null) {
        break missingId;
      }

      id = R.id.barrier_attraction_comment_date;
      Barrier barrierAttractionCommentDate = rootView.findViewById(id);
      if (barrierAttractionCommentDate == null) {
        break missingId;
      }

      id = R.id.iv_attraction_comment_avatar;
      ImageView ivAttractionCommentAvatar = rootView.findViewById(id);
      if (ivAttractionCommentAvatar == null) {
        break missingId;
      }

      id = R.id.tv_attraction_comment_comment;
      TextView tvAttractionCommentComment = rootView.findViewById(id);
      if (tvAttractionCommentComment == null) {
        break missingId;
      }

      id = R.id.tv_attraction_comment_date;
      TextView tvAttractionCommentDate = rootView.findViewById(id);
      if (tvAttractionCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_attraction_comment_name;
      TextView tvAttractionCommentName = rootView.findViewById(id);
      if (tvAttractionCommentName == null) {
        break missingId;
      }

      // Example: a layout without the top divider passes the first six lookups, sets id to
      // v_attraction_comment_topDivider here and breaks, so the exception names that id.
      id = R.id.v_attraction_comment_topDivider;
      View vAttractionCommentTopDivider = rootView.findViewById(id);
      if (vAttractionCommentTopDivider == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The date, comment and name
      // TextViews share a type, so their positions must be kept exactly.
      return new ItemAttractionCommentBinding((ConstraintLayout) rootView,
          attractionRatingViewAttractionComment, barrierAttractionCommentDate,
          ivAttractionCommentAvatar, tvAttractionCommentComment, tvAttractionCommentDate,
          tvAttractionCommentName, vAttractionCommentTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
