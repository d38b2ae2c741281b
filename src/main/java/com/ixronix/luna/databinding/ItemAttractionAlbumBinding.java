/*
 * Holds the item_attraction_album layout: a ConstraintLayout root containing one ImageView for the
 * album photo. inflate creates the root, either detached or added to a parent. bind checks that
 * the image exists before building the holder and otherwise throws a NullPointerException carrying
 * the id's resource name.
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

public final class ItemAttractionAlbumBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttractionAlbumPhoto;

  private ItemAttractionAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttractionAlbumPhoto) {
    this.rootView = rootView;
    this.ivAttractionAlbumPhoto = ivAttractionAlbumPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttractionAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttractionAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attraction_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout. The view must itself be the ConstraintLayout
   * root, because it is cast rather than searched for.
   */
  @NonNull
  public static ItemAttractionAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_attraction_album_photo;
      ImageView ivAttractionAlbumPhoto = rootView.findViewById(id);
      if (ivAttractionAlbumPhoto == null) {
        break missingId;
      }

      return new ItemAttractionAlbumBinding((ConstraintLayout) rootView, ivAttractionAlbumPhoto);
    }
    // Only a failed lookup reaches here; a successful lookup returns from inside the labelled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
