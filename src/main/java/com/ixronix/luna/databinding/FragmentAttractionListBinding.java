/*
 * Wraps the attraction list layout, a RecyclerView plus an included loading overlay wrapped in its
 * own binding, in one object. inflate creates the layout and passes the root to bind, which finds
 * both views by id and throws a NullPointerException naming the first one missing.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAttractionListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAttractionList;

  /**
   * A binding over the included overlay, created in bind, so the overlay's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentAttractionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAttractionList,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.rvAttractionList = rvAttractionList;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttractionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttractionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, is returned and passed to bind; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_attraction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttractionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_attraction_list;
      RecyclerView rvAttractionList = rootView.findViewById(id);
      if (rvAttractionList == null) {
        break missingId;
      }

      // Found as a plain View; only the binding built over it on the next line is stored.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // The cast requires rootView to be a ConstraintLayout, or it throws ClassCastException even
      // though both views were found.
      return new FragmentAttractionListBinding((ConstraintLayout) rootView, rvAttractionList,
          binding_transparentLoadingPage);
    }
    // id still holds whichever lookup failed, the list's or the overlay's, so the message names
    // exactly that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
