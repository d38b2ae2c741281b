/*
 * Binds the photo item layout to its three ImageViews. inflate builds R.layout.item_photo, and
 * bind looks up the cover indicator, cropping and photo views in that order, returning a binding
 * only when all three exist.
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

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPickPhotoCoverIndicator;

  @NonNull
  public final ImageView ivPickPhotoCropping;

  @NonNull
  public final ImageView ivPickPhotoPhoto;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private ItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPickPhotoCoverIndicator, @NonNull ImageView ivPickPhotoCropping,
      @NonNull ImageView ivPickPhotoPhoto) {
    this.rootView = rootView;
    this.ivPickPhotoCoverIndicator = ivPickPhotoCoverIndicator;
    this.ivPickPhotoCropping = ivPickPhotoCropping;
    this.ivPickPhotoPhoto = ivPickPhotoPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root; the parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_pickPhoto_coverIndicator is missing, the search stops at once, the other two IDs are
    // never checked, and only that first ID is reported.
    missingId: {
      id = R.id.iv_pickPhoto_coverIndicator;
      ImageView ivPickPhotoCoverIndicator = rootView.findViewById(id);
      if (ivPickPhotoCoverIndicator == null) {
        break missingId;
      }

      id = R.id.iv_pickPhoto_cropping;
      ImageView ivPickPhotoCropping = rootView.findViewById(id);
      if (ivPickPhotoCropping == null) {
        break missingId;
      }

      id = R.id.iv_pickPhoto_photo;
      ImageView ivPickPhotoPhoto = rootView.findViewById(id);
      if (ivPickPhotoPhoto == null) {
        break missingId;
      }

      return new ItemPhotoBinding((ConstraintLayout) rootView, ivPickPhotoCoverIndicator,
          ivPickPhotoCropping, ivPickPhotoPhoto);
    }
    // id still holds the ID whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
