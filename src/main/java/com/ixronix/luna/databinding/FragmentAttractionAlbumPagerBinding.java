/*
 * Binds R.layout.fragment_attraction_album_pager: a RecyclerView plus two views that are each
 * wrapped in their own binding class. bind finds every required view and throws a
 * NullPointerException naming the first missing ID, while the inflate overloads inflate the layout
 * and go through bind.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAttractionAlbumPagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds a LayoutEmptyDataBinding, not a view; the view found under cl_attraction_album_emptyHint
   * is passed to that class's bind and only the result is kept.
   */
  public final LayoutEmptyDataBinding clAttractionAlbumEmptyHint;

  public final LayoutLoadingPageBinding loadingPage;

  public final RecyclerView rvAttractionAlbum;

  private FragmentAttractionAlbumPagerBinding(ConstraintLayout rootView,
      LayoutEmptyDataBinding clAttractionAlbumEmptyHint, LayoutLoadingPageBinding loadingPage,
      RecyclerView rvAttractionAlbum) {
    this.rootView = rootView;
    this.clAttractionAlbumEmptyHint = clAttractionAlbumEmptyHint;
    this.loadingPage = loadingPage;
    this.rvAttractionAlbum = rvAttractionAlbum;
  }

  public static FragmentAttractionAlbumPagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_attraction_album_emptyHint;
      View clAttractionAlbumEmptyHint = rootView.findViewById(id);
      if (clAttractionAlbumEmptyHint == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so an exception it throws surfaces
      // before loadingPage or rv_attraction_album are checked.
      LayoutEmptyDataBinding binding_clAttractionAlbumEmptyHint = LayoutEmptyDataBinding.bind(clAttractionAlbumEmptyHint);

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_attraction_album;
      RecyclerView rvAttractionAlbum = rootView.findViewById(id);
      if (rvAttractionAlbum == null) {
        break missingId;
      }

      // The RecyclerView is stored as found; this binding sets no adapter or layout manager, so it
      // shows no items until the caller configures it.
      return new FragmentAttractionAlbumPagerBinding((ConstraintLayout) rootView,
          binding_clAttractionAlbumEmptyHint, binding_loadingPage, rvAttractionAlbum);
    }
    // Same reporting path as the other bindings: id holds whichever of the three lookups returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentAttractionAlbumPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAttractionAlbumPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attraction_album_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
