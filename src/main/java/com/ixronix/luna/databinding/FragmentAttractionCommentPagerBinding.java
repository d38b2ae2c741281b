/*
 * Binds the fragment_attraction_comment_pager layout, rooted in a ConstraintLayout, exposing a
 * RecyclerView, a floating action button and two included layouts, an empty-data hint and a
 * loading page, each wrapped in its own binding. Both inflate overloads end in bind, which looks
 * up each id, wraps the included roots and calls the private constructor. The first absent id ends
 * in a NullPointerException that names it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixronix.luna.R;

public final class FragmentAttractionCommentPagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The empty hint and the loading page are held as nested bindings, so their inner views are
   * reached through these objects; nothing in this class shows or hides either of them.
   */
  public final LayoutEmptyDataBinding clAttractionCommentEmptyHint;

  public final FloatingActionButton fabAttractionComment;

  public final LayoutLoadingPageBinding loadingPage;

  public final RecyclerView rvAttractionComment;

  private FragmentAttractionCommentPagerBinding(ConstraintLayout rootView,
      LayoutEmptyDataBinding clAttractionCommentEmptyHint,
      FloatingActionButton fabAttractionComment, LayoutLoadingPageBinding loadingPage,
      RecyclerView rvAttractionComment) {
    this.rootView = rootView;
    this.clAttractionCommentEmptyHint = clAttractionCommentEmptyHint;
    this.fabAttractionComment = fabAttractionComment;
    this.loadingPage = loadingPage;
    this.rvAttractionComment = rvAttractionComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttractionCommentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttractionCommentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attraction_comment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttractionCommentPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break jumps past the return to the throw. The order of the checks decides which id is
    // reported when several are absent, for example cl_attraction_comment_emptyHint before
    // loadingPage.
    missingId: {
      id = R.id.cl_attraction_comment_emptyHint;
      View clAttractionCommentEmptyHint = rootView.findViewById(id);
      if (clAttractionCommentEmptyHint == null) {
        break missingId;
      }
      // The nested bind runs right after its own null check, so any exception it raises happens
      // before fab_attraction_comment is even looked up.
      LayoutEmptyDataBinding binding_clAttractionCommentEmptyHint = LayoutEmptyDataBinding.bind(clAttractionCommentEmptyHint);

      id = R.id.fab_attraction_comment;
      FloatingActionButton fabAttractionComment = rootView.findViewById(id);
      if (fabAttractionComment == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_attraction_comment;
      RecyclerView rvAttractionComment = rootView.findViewById(id);
      if (rvAttractionComment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed, so a root
      // of another class throws ClassCastException at this point.
      return new FragmentAttractionCommentPagerBinding((ConstraintLayout) rootView,
          binding_clAttractionCommentEmptyHint, fabAttractionComment, binding_loadingPage,
          rvAttractionComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
