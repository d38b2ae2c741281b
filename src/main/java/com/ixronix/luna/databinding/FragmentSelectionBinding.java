/*
 * Gives typed access to the scroll view, list, progress-bar layout and two text views of the
 * fragment_selection layout. The progress-bar entry is an included layout, which bind wraps in its
 * own binding type; the other views are stored as found. Both inflate overloads end in bind, and
 * bind builds the instance only after all five ids resolve, so no field of an instance is null.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView ncvSelection;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvSelectionHint;

  @NonNull
  public final TextView tvSelectionTitle;

  private FragmentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView ncvSelection, @NonNull RecyclerView rvSelection,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvSelectionHint, @NonNull TextView tvSelectionTitle) {
    this.rootView = rootView;
    this.ncvSelection = ncvSelection;
    this.rvSelection = rvSelection;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvSelectionHint = tvSelectionHint;
    this.tvSelectionTitle = tvSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned on its own, with its XML layout
    // attributes not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout parameters of the parent's type
    // and leaves the attaching to addView; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ncv_selection;
      // findViewById searches the root and its descendants and returns the first match, so an id
      // used twice in the layout yields the first view found.
      NestedScrollView ncvSelection = rootView.findViewById(id);
      if (ncvSelection == null) {
        break missingId;
      }

      id = R.id.rv_selection;
      RecyclerView rvSelection = rootView.findViewById(id);
      if (rvSelection == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_selection_hint;
      TextView tvSelectionHint = rootView.findViewById(id);
      if (tvSelectionHint == null) {
        break missingId;
      }

      id = R.id.tv_selection_title;
      TextView tvSelectionTitle = rootView.findViewById(id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentSelectionBinding((ConstraintLayout) rootView, ncvSelection, rvSelection,
          binding_transparentLoadingPage, tvSelectionHint, tvSelectionTitle);
    }
    // Example: if tv_selection_hint is absent, the earlier lookups succeed, id holds
    // R.id.tv_selection_hint, and the message ends with id/tv_selection_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
