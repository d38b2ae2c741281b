/*
 * Binds the fragment_add_comment layout: two custom views from the app's custom_view package, an
 * image view, two text views and an included progress layout. Inflation leads into bind, which
 * looks up each child by id in a fixed order, converts the include into a nested binding, and
 * fills the final fields through the private constructor. The first absent child stops binding
 * with a NullPointerException naming its resource.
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

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.AttractionRatingView;
import com.ixronix.luna.util.custom_view.CustomEditText;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddCommentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the custom AttractionRatingView. The generic findViewById result is assigned to
   * this type in bind, so a view of another class under this id fails there with a
   * ClassCastException.
   */
  @NonNull
  public final AttractionRatingView attractionRatingViewAttractionAddComment;

  /**
   * Typed as CustomEditText rather than a platform EditText, so callers get that class's own
   * methods directly.
   */
  @NonNull
  public final CustomEditText etAttractionAddCommentComment;

  @NonNull
  public final ImageView ivAttractionAddCommentAvatar;

  /**
   * Uses the same included id, transparent_loadingPage, as the car-footprint binding. Here too the
   * field holds a nested binding, not a view.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvAttractionAddCommentAccessibility;

  @NonNull
  public final TextView tvAttractionAddCommentName;

  private FragmentAddCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttractionRatingView attractionRatingViewAttractionAddComment,
      @NonNull CustomEditText etAttractionAddCommentComment,
      @NonNull ImageView ivAttractionAddCommentAvatar,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvAttractionAddCommentAccessibility,
      @NonNull TextView tvAttractionAddCommentName) {
    this.rootView = rootView;
    this.attractionRatingViewAttractionAddComment = attractionRatingViewAttractionAddComment;
    this.etAttractionAddCommentComment = etAttractionAddCommentComment;
    this.ivAttractionAddCommentAvatar = ivAttractionAddCommentAvatar;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvAttractionAddCommentAccessibility = tvAttractionAddCommentAccessibility;
    this.tvAttractionAddCommentName = tvAttractionAddCommentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root without parent-derived layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which is what bind expects. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCommentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    // The rating view is checked first. If it is absent, the message names it even when other
    // views are also absent.
    missingId: {
      id = R.id.attractionRatingView_attraction_addComment;
      AttractionRatingView attractionRatingViewAttractionAddComment = rootView.findViewById(id);
      if (attractionRatingViewAttractionAddComment == null) {
        break missingId;
      }

      id = R.id.et_attraction_addComment_comment;
      CustomEditText etAttractionAddCommentComment = rootView.findViewById(id);
      if (etAttractionAddCommentComment == null) {
        break missingId;
      }

      id = R.id.iv_attraction_addComment_avatar;
      ImageView ivAttractionAddCommentAvatar = rootView.findViewById(id);
      if (ivAttractionAddCommentAvatar == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Runs only once the include's root is known to be non-null. The nested binding then
      // resolves its own children from that root.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_attraction_addComment_accessibility;
      TextView tvAttractionAddCommentAccessibility = rootView.findViewById(id);
      if (tvAttractionAddCommentAccessibility == null) {
        break missingId;
      }

      id = R.id.tv_attraction_addComment_name;
      TextView tvAttractionAddCommentName = rootView.findViewById(id);
      if (tvAttractionAddCommentName == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires a ConstraintLayout at the top of the layout.
      return new FragmentAddCommentBinding((ConstraintLayout) rootView,
          attractionRatingViewAttractionAddComment, etAttractionAddCommentComment,
          ivAttractionAddCommentAvatar, binding_transparentLoadingPage,
          tvAttractionAddCommentAccessibility, tvAttractionAddCommentName);
    }
    // id is the last id assigned before the break. For example, if the avatar image is absent, the
    // message names R.id.iv_attraction_addComment_avatar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
