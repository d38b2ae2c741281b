/*
 * Gives typed access to the six views of the fragment_bonus_pager layout: an empty-hint container
 * with its icon and two texts, a RecyclerView, and an included loading page exposed as its own
 * binding. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by id, wraps the included view, and calls the private constructor. A missing child makes
 * bind throw a NullPointerException that names it, so no partly filled instance is ever created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentBonusPagerBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts it to ConstraintLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBonusPagerEmptyHint;

  @NonNull
  public final ImageView ivBonusPagerEmptyHintIcon;

  /**
   * This is the binding of the included loading-page layout, not a View; its children are reached
   * through it.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvBonusPager;

  @NonNull
  public final TextView tvBonusPagerEmptyHintContent;

  @NonNull
  public final TextView tvBonusPagerEmptyHintTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentBonusPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBonusPagerEmptyHint,
      @NonNull ImageView ivBonusPagerEmptyHintIcon, @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull RecyclerView rvBonusPager, @NonNull TextView tvBonusPagerEmptyHintContent,
      @NonNull TextView tvBonusPagerEmptyHintTitle) {
    this.rootView = rootView;
    this.clBonusPagerEmptyHint = clBonusPagerEmptyHint;
    this.ivBonusPagerEmptyHintIcon = ivBonusPagerEmptyHintIcon;
    this.loadingPage = loadingPage;
    this.rvBonusPager = rvBonusPager;
    this.tvBonusPagerEmptyHintContent = tvBonusPagerEmptyHintContent;
    this.tvBonusPagerEmptyHintTitle = tvBonusPagerEmptyHintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attachToRoot is false, and attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.fragment_bonus_pager, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id holding that lookup's id; success returns inside the
    // block, so the throw below runs only on failure.
    missingId: {
      // The order of the lookups decides which id is reported when several views are missing: only
      // the first one in this sequence.
      id = R.id.cl_bonusPager_emptyHint;
      ConstraintLayout clBonusPagerEmptyHint = rootView.findViewById(id);
      if (clBonusPagerEmptyHint == null) {
        break missingId;
      }

      id = R.id.iv_bonusPager_emptyHint_icon;
      ImageView ivBonusPagerEmptyHintIcon = rootView.findViewById(id);
      if (ivBonusPagerEmptyHintIcon == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      // Looked up as a plain View because the id marks an included layout; it is converted to its
      // binding only after the null check.
      View loadingPage = rootView.findViewById(id);
      LayoutLoadingPageBinding binding_loadingPage;
      if (loadingPage == null) {
        break missingId;
      }
      binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_bonusPager;
      RecyclerView rvBonusPager = rootView.findViewById(id);
      if (rvBonusPager == null) {
        break missingId;
      }

      id = R.id.tv_bonusPager_emptyHint_content;
      TextView tvBonusPagerEmptyHintContent = rootView.findViewById(id);
      if (tvBonusPagerEmptyHintContent == null) {
        break missingId;
      }

      id = R.id.tv_bonusPager_emptyHint_title;
      TextView tvBonusPagerEmptyHintTitle = rootView.findViewById(id);
      if (tvBonusPagerEmptyHintTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentBonusPagerBinding((ConstraintLayout) rootView, clBonusPagerEmptyHint,
          ivBonusPagerEmptyHintIcon, binding_loadingPage, rvBonusPager, tvBonusPagerEmptyHintContent,
          tvBonusPagerEmptyHintTitle);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
